/*
 * Shows a fixed set of navigation shortcuts, each an icon and a name that opens a target URL. The
 * constructor fills mDatas with five maps keyed by KEY_URL (icon), TARGET_URL (address to open)
 * and KEY_NAME (label), and sets a grid layout helper created with 5. Binding loads the icon as a
 * circle and shows the name. On tap it hands the title, url and display flags to
 * IntentUtils.startCommonActivity.
 */
package com.dalnotra.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.DensityUtil;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

public class TaobaoNavigationAdapter extends UiCoreAdapter<Map<String, String>, TaobaoNavigationAdapter.TaobaoNavigationHolder> {

    public TaobaoNavigationAdapter(Context context) {
        super(context);
        // The cast below requires createGridLayout(int) to return a GridLayoutHelper; it adds 10dp
        // of padding at the top and bottom only.
        mHelper = LayoutHelperUtils.createGridLayout(5);
        ((GridLayoutHelper) mHelper).setPadding(0, DensityUtil.dip2px(context, 10),0, DensityUtil.dip2px(context, 10));

        // The entries go into the inherited mDatas list after super(), and the order they are
        // added in is the order they are shown.
        Map<String, String> map = new HashMap<>();
        map.put("KEY_URL", "https://gw.alicdn.com/tfs/TB1Wxi2trsrBKNjSZFpXXcXhFXa-183-144.png_.webp");
        map.put("TARGET_URL", "https://pages.tmall.com/wow/rais/act/tmall-home?scm=2019.1.2.1000#/main");
        map.put("KEY_NAME", "天猫");
        mDatas.add(map);


        // A fresh map for each entry keeps the entries separate; reusing the first map would put
        // the same object in mDatas five times.
        map = new HashMap<>();
        map.put("KEY_URL", "https://img.alicdn.com/tfs/TB10UHQaNjaK1RjSZKzXXXVwXXa-183-144.png?getAvatar=1_.webp");
        map.put("TARGET_URL", "http://tb.cn/x/ju/?scm=2019.1.2.1001");
        map.put("KEY_NAME", "聚划算");
        mDatas.add(map);


        map = new HashMap<>();
        map.put("KEY_URL", "https://gw.alicdn.com/tfs/TB1IKqDtpooBKNjSZFPXXXa2XXa-183-144.png_.webp");
        map.put("TARGET_URL", "https://chaoshi.m.tmall.com/?scm=2019.1.2.1007&_ig=shoutao");
        map.put("KEY_NAME", "天猫超市");
        mDatas.add(map);


        map = new HashMap<>();
        map.put("KEY_URL", "https://gw.alicdn.com/tfs/TB1BqystrZnBKNjSZFrXXaRLFXa-183-144.png?getAvatar=1_.webp");
        map.put("TARGET_URL", "https://market.m.taobao.com/app/tmall-wireless/tjb-2018/index/index.html?scm=2019.1.2.1004&disableNav=YES#/tjb");
        map.put("KEY_NAME", "淘金币");
        mDatas.add(map);

        map = new HashMap<>();
        map.put("KEY_URL", "https://gw.alicdn.com/tfs/TB11rTqtj7nBKNjSZLeXXbxCFXa-183-144.png?getAvatar=1.webp");
        map.put("TARGET_URL", "https://pages.tmall.com/wow/jinkou/act/zhiying?scm=2019.4.1.16&wh_from=icon");
        map.put("KEY_NAME", "天猫国际");
        mDatas.add(map);

    }

    @NonNull
    @Override
    public TaobaoNavigationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaobaoNavigationHolder(mInflater.inflate(R.layout.item_taobao_navigation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaobaoNavigationHolder holder, int position) {
        Map<String, String> map = mDatas.get(position);

        FrescoUtils.displayCircle(mContext, holder.ivPic, map.get("KEY_URL"));
        holder.tvName.setText(map.get("KEY_NAME"));
        // The listener reads the map captured at bind time, so a tap on a recycled holder opens
        // the entry it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String targetUrl = map.get("TARGET_URL");
                Bundle bundle = new Bundle();
                bundle.putString("title", map.get("KEY_NAME"));
                // These bundle keys are read by the activity that startCommonActivity opens, so
                // their names must match the ones used there.
                bundle.putInt("FlagFragment", 1);
                bundle.putBoolean("showToolBar", false);
                bundle.putString("url", targetUrl);
                // The cast requires mContext to be an Activity.
                IntentUtils.startCommonActivity((Activity) mContext, bundle);
            }
        });
    }

    /**
     * Returns the layout id as the view type, so every row shares one type and a holder can be
     * reused at any position.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_taobao_navigation;
    }

    public static class TaobaoNavigationHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivPic;
        TextView tvName;

        public TaobaoNavigationHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
