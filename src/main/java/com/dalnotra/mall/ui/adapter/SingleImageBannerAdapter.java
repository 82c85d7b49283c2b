/*
 * Shows one banner per ImageResource, with its image and its title as caption text. The
 * constructor installs a linear layout helper built from a config whose numeric arrays are all
 * zero. Binding reads only the item at the given position.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class SingleImageBannerAdapter extends UiCoreAdapter<ImageResource, SingleImageBannerAdapter.SingleImageBannerHolder> {

    public SingleImageBannerAdapter(Context context) {
        super(context);

        HelperConfig helperConfig = new HelperConfig(1, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff");
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(helperConfig);
    }

    @Override
    public SingleImageBannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SingleImageBannerHolder(mInflater.inflate(R.layout.item_single_image_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(SingleImageBannerHolder holder, int position) {

        ImageResource image = mDatas.get(position);

        // The trailing 5 is passed through to FrescoUtils as is, where RebateOrderAdapter passes 4
        // and other adapters pass nothing.
        FrescoUtils.display(mContext, holder.ivPic, image.getImageUrl(), 5);

        // The title is set on every bind, so a recycled holder never shows a previous banner's
        // caption.
        holder.tvDesc.setText(image.getTitle());

    }

    public static class SingleImageBannerHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivPic;
        TextView tvDesc;

        public SingleImageBannerHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            tvDesc = itemView.findViewById(R.id.tvDesc);
        }
    }
}
