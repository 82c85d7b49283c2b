/*
 * Shows a list of RebateOrder rows, one inflated item layout per order, with a picture, title,
 * paid amount, returned amount and creation time. The constructor installs a linear layout helper
 * on mHelper. Binding reads only the order at the given position and sets every shown field, so a
 * recycled holder carries nothing over from its previous row.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.RebateOrder;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class RebateOrderAdapter extends UiCoreAdapter<RebateOrder, RebateOrderAdapter.RebateOrderHolder> {


    public RebateOrderAdapter(Context context) {
        super(context);
        // The 20 here is passed as a raw value, without the dip2px conversion that
        // OnePlusTwoAdapter applies to the same slot.
        HelperConfig helperConfig = new HelperConfig(1, new int[]{0, 20, 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff");
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(helperConfig);
    }

    @Override
    public RebateOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RebateOrderHolder(mInflater.inflate(R.layout.item_rebate_oreder, parent, false));
    }

    @Override
    public void onBindViewHolder(RebateOrderHolder holder, int position) {

        RebateOrder rebateOrder = mDatas.get(position);

        FrescoUtils.display(mContext, holder.ivPic, rebateOrder.getGoodPic(), 4);

        holder.tvTitle.setText(rebateOrder.getGoodTitle());
        holder.tvPayMoney.setText("付款金额：" + rebateOrder.getPayPrice() + "元");
        // An empty or null commission string is shown as 0.00 instead of a blank amount, since
        // TextUtils.isEmpty is true for both.
        holder.tvRebateMoney.setText("返还金额:" + (TextUtils.isEmpty(rebateOrder.getCommissionMoney()) ? "0.00" : rebateOrder.getCommissionMoney()));
        holder.tvCreateTime.setText("创建时间：" + rebateOrder.getPayTime());
    }

    /**
     * Caches the views of one order row so binding only has to set their content.
     */
    public static class RebateOrderHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView ivPic;

        TextView tvTitle;
        TextView tvPayMoney;
        TextView tvRebateMoney;
        TextView tvOrderId;
        TextView tvCreateTime;

        public RebateOrderHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPayMoney = itemView.findViewById(R.id.tvPayMoney);
            tvRebateMoney = itemView.findViewById(R.id.tvRebateMoney);
            tvOrderId = itemView.findViewById(R.id.tvOrderId);
            tvCreateTime = itemView.findViewById(R.id.tvCreateTime);
        }
    }
}
