/*
 * Configures a Fresco SimpleDraweeView hierarchy and then sets its URI, which starts the load.
 * Each display method takes the view's rounding parameters, or new ones when there are none, and
 * sets circle or corner rounding, a 300 ms fade, a failure image and a scale type. The circle
 * variants, displayDrawable and the plain display use a fixed drawable resource as the failure
 * image. The corner-radius variants build a rounded GradientDrawable of matching shape instead.
 * saveImageFromUrl separately fetches a decoded bitmap through the image pipeline.
 */
package com.dalnotra.uicore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import com.dalnotra.uicore.R;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 说明：FrescoUtils
 */
public class FrescoUtils {

    /**
     * 显示圆形图片
     * @param context 上下文
     * @param dv      显示控件
     * @param url     图片地址
     */
    public static void displayCircle(Context context, SimpleDraweeView dv, String url) {
        // A null url becomes "" so Uri.parse is never handed null.
        if (null == url) {
            url = "";
        }
        // Existing rounding settings on the view are changed in place of being replaced; new ones
        // are made only when the hierarchy has none.
        RoundingParams roundingParams = dv.getHierarchy().getRoundingParams();
        if (null == roundingParams) {
            roundingParams = new RoundingParams();
        }
        roundingParams.setRoundAsCircle(true);

        GenericDraweeHierarchy hierarchy = dv.getHierarchy();
        hierarchy.setRoundingParams(roundingParams);
        hierarchy.setFadeDuration(300);
        hierarchy.setFailureImage(R.drawable.ui_core_default_circle_pic);
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        dv.setImageURI(Uri.parse(url));
    }

    /**
     * 显示圆形图片
     * @param context 上下文
     * @param dv      显示控件
     * @param url     图片地址
     */
    public static void displayCircle(Context context, SimpleDraweeView dv, String url, ScalingUtils.ScaleType type) {
        if (null == url) {
            url = "";
        }
        RoundingParams roundingParams = dv.getHierarchy().getRoundingParams();
        if (null == roundingParams) {
            roundingParams = new RoundingParams();
        }
        roundingParams.setRoundAsCircle(true);

        GenericDraweeHierarchy hierarchy = dv.getHierarchy();
        hierarchy.setRoundingParams(roundingParams);
        hierarchy.setFadeDuration(300);
        hierarchy.setFailureImage(R.drawable.ui_core_default_circle_pic);
        hierarchy.setActualImageScaleType(type);
        // Focus point (0.5, 0.3) is centered horizontally and 30% down from the top; Fresco uses
        // it when type is FOCUS_CROP, so the crop keeps the upper part of the image.
        hierarchy.setActualImageFocusPoint(new PointF(0.5f, 0.3f));
        dv.setImageURI(Uri.parse(url));
    }

    public static void display(Context context, SimpleDraweeView dv, String url) {
        if (null == url) {
            url = "";
        }

        GenericDraweeHierarchy hierarchy = dv.getHierarchy();
        RoundingParams roundingParams = dv.getHierarchy().getRoundingParams();
        if (null == roundingParams) {
            roundingParams = new RoundingParams();
        }

        // Only the circle flag is switched off; a corner radius set on these params by an earlier
        // call on the same view stays in effect.
        roundingParams.setRoundAsCircle(false);
        hierarchy.setRoundingParams(roundingParams);
        hierarchy.setFadeDuration(300);
        hierarchy.setFailureImage(R.drawable.ui_core_default_failure);
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        dv.setImageURI(Uri.parse(url));
    }

    public static void displayDrawable(Context context, SimpleDraweeView dv, int resId, int cornersRadius) {
        String url = "res:///" + resId;

        GenericDraweeHierarchy hierarchy = dv.getHierarchy();
        RoundingParams roundingParams = dv.getHierarchy().getRoundingParams();
        if (null == roundingParams) {
            roundingParams = new RoundingParams();
        }

        roundingParams.setRoundAsCircle(false);
        // cornersRadius goes through DensityUtil.dip2px before reaching Fresco, and the one value
        // rounds all four corners.
        roundingParams.setCornersRadius(DensityUtil.dip2px(context, cornersRadius));
        hierarchy.setRoundingParams(roundingParams);
        hierarchy.setFadeDuration(300);
        hierarchy.setFailureImage(R.drawable.ui_core_default_circle_pic);
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        dv.setImageURI(Uri.parse(url));
    }

    public static void display(Context context, SimpleDraweeView dv, final String url, int cornersRadius) {
        String nonNullUrl = url == null ? "" : url;
        String imgUrl = nonNullUrl.startsWith("http")?nonNullUrl:("http:"+nonNullUrl);

        GenericDraweeHierarchy hierarchy = dv.getHierarchy();
        RoundingParams roundingParams = dv.getHierarchy().getRoundingParams();
        if (null == roundingParams) {
            roundingParams = new RoundingParams();
        }

        roundingParams.setRoundAsCircle(false);
        roundingParams.setCornersRadius(DensityUtil.dip2px(context, cornersRadius));
        // The failure placeholder has the same radius and a fixed color, so a failed load still
        // shows a rounded shape the size of the image.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(context.getResources().getColor(R.color.bg_default_fresco_color));
        drawable.setCornerRadius(DensityUtil.dip2px(context, cornersRadius));
        hierarchy.setRoundingParams(roundingParams);
        hierarchy.setFadeDuration(300);
        hierarchy.setFailureImage(drawable);
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        dv.setImageURI(Uri.parse(imgUrl));
    }

    /**
     * cornersRadius needs at least four entries, read as top-left, top-right, bottom-right,
     * bottom-left; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static void display(Context context, SimpleDraweeView dv, String url, int[] cornersRadius) {
        String nonNullUrl = url == null ? "" : url;
        String imgUrl = nonNullUrl.startsWith("http")?nonNullUrl:("http:"+nonNullUrl);

        GenericDraweeHierarchy hierarchy = dv.getHierarchy();
        RoundingParams roundingParams = dv.getHierarchy().getRoundingParams();
        if (null == roundingParams) {
            roundingParams = new RoundingParams();
        }

        roundingParams.setRoundAsCircle(false);
        roundingParams.setCornersRadii(
                DensityUtil.dip2px(context, cornersRadius[0]), DensityUtil.dip2px(context, cornersRadius[1]),
                DensityUtil.dip2px(context, cornersRadius[2]), DensityUtil.dip2px(context, cornersRadius[3]));
        // The placeholder gets the same four corners in the same order as the rounding params.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(context.getResources().getColor(R.color.bg_default_fresco_color));
        // GradientDrawable takes an x and a y radius for each corner.
        drawable.setCornerRadii(
                new float[]{
                        DensityUtil.dip2px(context, cornersRadius[0]), DensityUtil.dip2px(context, cornersRadius[0]),
                        DensityUtil.dip2px(context, cornersRadius[1]), DensityUtil.dip2px(context, cornersRadius[1]),
                        DensityUtil.dip2px(context, cornersRadius[2]), DensityUtil.dip2px(context, cornersRadius[2]),
                        DensityUtil.dip2px(context, cornersRadius[3]), DensityUtil.dip2px(context, cornersRadius[3])
                }
        );

        hierarchy.setRoundingParams(roundingParams);
        hierarchy.setFadeDuration(300);
        hierarchy.setFailureImage(drawable);
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        dv.setImageURI(Uri.parse(imgUrl));
    }

    public static void saveImageFromUrl(String url, final String fileName, final Context context) {

        // Progressive rendering lets progressive JPEGs show in passes as bytes arrive.
        ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setProgressiveRenderingEnabled(true)
                        .build();

        // context is passed as the caller context; CallerThreadExecutor runs the subscriber on
        // whichever thread delivers the result.
        DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }
        }, CallerThreadExecutor.getInstance());
    }
}
