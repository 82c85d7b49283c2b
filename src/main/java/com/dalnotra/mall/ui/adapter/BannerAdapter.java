/*
 * Shows one auto-playing image carousel with a row of dot indicators under it. The adapter's data
 * is JSON text, and only its first entry is read. That entry is parsed into a list of image
 * resources, and their URLs become the carousel pages drawn by CustomViewHolder. Each bind
 * rebuilds the dots and sets a new page listener, which moves the highlighted dot using the
 * lastPosition field it shares with the bind step. Tapping a page reads a "url" value from that
 * image's params JSON and opens the common activity with it.
 */
package com.dalnotra.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.dalnotra.uicore.utils.GsonUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerAdapter extends UiCoreAdapter<String, BannerAdapter.BannerHolder> {
    /**
     * Dot drawables: the first for the current page, the second for all other pages.
     */
    private int mIndicatorSelectedResId = R.mipmap.indicator;
    private int mIndicatorUnselectedResId = R.mipmap.indicator2;

    public BannerAdapter(Context context) {
        super(context);
        mHelper = LayoutHelperUtils.createSingleLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type; onCreateViewHolder ignores it and always
        // inflates item_banner.
        return R.layout.item_banner;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerHolder(mInflater.inflate(R.layout.item_banner, parent, false));
    }

    /**
     * Index of the page whose dot is highlighted; the page listener reads and updates it, and each
     * bind resets it to 0.
     */
    int lastPosition = 0;

    @Override
    public void onBindViewHolder(@NonNull final BannerHolder holder, int position) {
        final List<ImageResource> images;
        final List<ImageView> indicatorImages = new ArrayList<>();
        // Dots from an earlier bind of this recycled holder are removed, so the row doesn't grow
        // on every rebind.
        holder.indicator.removeAllViews();
        // Only the first data entry is used, and it must be a JSON list of image resources.
        images = GsonUtils.parseList(mDatas.get(0), ImageResource.class);
        final List<String> bannerData = new ArrayList<>();
        for (ImageResource imageResource : images) {
            bannerData.add(imageResource.getImageUrl());
        }
        // Pages are the image URLs in list order, so a page position indexes the same entry in
        // images; pages rotate on their own with a delay of 3000 between them.
        holder.banner.setAutoPlay(true)
                .setPages(bannerData, new CustomViewHolder())
                .setBannerStyle(0)
                .setBannerAnimation(Transformer.Scale)
                .setDelayTime(3000)
                .setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(List pages, int position) {
                        ImageResource imageResource = images.get(position);
                        String url = null;
                        try {
                            JSONObject jsonObject = new JSONObject(imageResource.getParams());
                            url = jsonObject.getString("url");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putInt("FlagFragment", 1);
                        bundle.putString("url", url);
                        // The adapter's context must be an Activity, or this cast throws
                        // ClassCastException.
                        IntentUtils.startCommonActivity((Activity) mContext, bundle);
                    }
                })
                .start();
        holder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are wrapped into the dot range: with 3 images, position 4 gives (4 +
                // 3) % 3 = 1, the second dot. The old dot is cleared before the new one is set.
                indicatorImages.get((lastPosition + bannerData.size()) % bannerData.size()).setImageResource(mIndicatorUnselectedResId);
                indicatorImages.get((position + bannerData.size()) % bannerData.size()).setImageResource(mIndicatorSelectedResId);
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This reset pairs with the loop below, which highlights dot 0, so the listener's first
        // clear hits the dot that is actually lit.
        lastPosition = 0;
        for (int i = 0; i < bannerData.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp.
            layoutParams.leftMargin = 2;
            layoutParams.rightMargin = 2;
            if (i == 0) {
                imageView.setImageResource(mIndicatorSelectedResId);
            } else {
                imageView.setImageResource(mIndicatorUnselectedResId);
            }
            indicatorImages.add(imageView);
            holder.indicator.addView(imageView, layoutParams);
        }
    }

    /**
     * Builds each carousel page from an inflated layout holding one drawee image and loads the
     * page URL into it. createView stores the image view in a field that onBind then reads, so
     * createView must run before onBind.
     */
    public class CustomViewHolder implements BannerViewHolder<String> {
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = view.findViewById(R.id.image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            FrescoUtils.display(context, imageView, data);
        }
    }

    /**
     * Holds the carousel and the dot container found in item_banner.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {
        Banner banner;
        LinearLayout indicator;

        BannerHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            indicator = itemView.findViewById(R.id.indicator);
        }
    }
}
