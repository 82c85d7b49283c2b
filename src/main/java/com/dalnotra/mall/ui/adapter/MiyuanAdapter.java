/*
 * Builds a themed block per outer item: a banner image with an optional caption from the shared
 * MiyuanTitle, above a horizontal strip of MGoods drawn by an injected innerAdapter. Each bind
 * reloads that inner adapter with the row's goods and gives the strip a fresh horizontal layout
 * manager and over-scroll bounce. The banner tap opens a common page with the title's url. The
 * title can be swapped through setTitle, and a row shows the new title after its next rebind.
 */
package com.dalnotra.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.ui.bean.MiyuanTitle;
import com.dalnotra.mall.ui.widget.SyLinearLayoutManager;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.DensityUtil;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class MiyuanAdapter extends UiCoreAdapter<List<MGoods>,
        MiyuanAdapter.MiyuanHolder> implements Constant {

    /**
     * One title serves all rows, and it must be non-null before any bind because its getters are
     * called there.
     */
    private MiyuanTitle title;
    private UiCoreAdapter innerAdapter;

    public void setTitle(MiyuanTitle title) {
        this.title = title;
    }

    public MiyuanAdapter(Context context, MiyuanTitle title, UiCoreAdapter innerAdapter) {
        super(context);
        this.title = title;
        this.innerAdapter = innerAdapter;
        // The next line casts mHelper to SingleLayoutHelper, so createSingleLayoutHelper must
        // return that type; the cast then adds 10dp of top margin.
        mHelper = LayoutHelperUtils.createSingleLayoutHelper();
        ((SingleLayoutHelper) mHelper).setMargin(0, DensityUtil.dip2px(context, 10), 0, 0);
    }

    @NonNull
    @Override
    public MiyuanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MiyuanHolder(
                mInflater.inflate(R.layout.item_miyuan_view, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_miyuan_view;
    }

    @Override
    public void onBindViewHolder(@NonNull MiyuanHolder holder, int position) {
        FrescoUtils.display(mContext, holder.ivFashionTitle, title.getPicUrl(), new int[]{4, 4, 0, 0});
        // TextUtils.isEmpty is true for null or an empty string, which hides the caption in either
        // case. The VISIBLE branch is needed to undo that on a recycled holder.
        if (TextUtils.isEmpty(title.getTitle())) {
            holder.tvFashionTitle.setVisibility(View.GONE);
        } else {
            holder.tvFashionTitle.setVisibility(View.VISIBLE);
            holder.tvFashionTitle.setText(title.getTitle());
        }
        SyLinearLayoutManager layoutManager = new SyLinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.hrvData.setLayoutManager(layoutManager);
        // Height is forced to WRAP_CONTENT so the strip sizes to its tiles, whatever the inflated
        // layout declared.
        holder.hrvData.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        innerAdapter.clear();
        innerAdapter.addList(mDatas.get(position));
        holder.hrvData.setAdapter(innerAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(
                holder.hrvData, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        holder.ivFashionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is read from the field when tapped, so calling setTitle after binding
                // changes what this click sends. FlagFragment is 1 here, against 0 in
                // LikeAdapter's item taps.
                Bundle bundle = new Bundle();
                bundle.putString("title", title.getTitle());
                bundle.putInt("FlagFragment", 1);
                bundle.putBoolean("showToolBar", false);
                bundle.putString("url", title.getUrl());
                IntentUtils.startCommonActivity((Activity) mContext, bundle);
            }
        });
    }

    public static class MiyuanHolder extends RecyclerView.ViewHolder {

        RecyclerView hrvData;
        TextView tvFashionTitle;
        SimpleDraweeView ivFashionTitle;

        public MiyuanHolder(View itemView) {
            super(itemView);
            ivFashionTitle = itemView.findViewById(R.id.ivFashionTitle);
            tvFashionTitle = itemView.findViewById(R.id.tvFashionTitle);
            hrvData = itemView.findViewById(R.id.hrvData);
        }
    }
}
