/*
 * Renders one header row per RebateOrderTitle in a single-layout section. The title goes in the
 * date view, the total spent goes in parentheses after 共消费, and the pending or returned rebate
 * follows 待（已）返还.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.RebateOrderTitle;
import com.dalnotra.mall.utils.LayoutHelperUtils;

public class MyRebateOrderTitleAdapter extends UiCoreAdapter<RebateOrderTitle, MyRebateOrderTitleAdapter.MyRebateOrderTitleHolder> {

    public MyRebateOrderTitleAdapter(Context context) {
        super(context);
        // Only the helper type is chosen here; no margins are set, unlike the Miyuan single
        // section.
        mHelper = LayoutHelperUtils.createSingleLayoutHelper();
    }

    @Override
    public MyRebateOrderTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyRebateOrderTitleHolder(mInflater.inflate(R.layout.item_rebate_title, parent, false));
    }

    @Override
    public void onBindViewHolder(MyRebateOrderTitleHolder holder, int position) {
        RebateOrderTitle rebateOrderTitle = mDatas.get(position);
        holder.tvDate.setText(rebateOrderTitle.getTitle());
        // Values are joined by string concatenation with no number formatting, so a total of 12.5
        // shows as (共消费：12.5).
        holder.tvTotal.setText("(共消费：" + rebateOrderTitle.getTotalMoney() + ")");
        holder.tvRebateMoney.setText("待（已）返还" + rebateOrderTitle.getRebateMoney());
    }

    /**
     * Caches the three text views of item_rebate_title.
     */
    public static class MyRebateOrderTitleHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvTotal;
        TextView tvRebateMoney;

        public MyRebateOrderTitleHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTotal = itemView.findViewById(R.id.tvTotal);
            tvRebateMoney = itemView.findViewById(R.id.tvRebateMoney);
        }
    }

}
