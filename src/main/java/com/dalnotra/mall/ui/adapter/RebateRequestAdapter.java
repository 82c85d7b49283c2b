/*
 * Lists monthly rebate entries, with each month key shown as a readable title, the total amount, a
 * description, a tip and a request button. The button's state comes from the entry's status and
 * from today's date: status 0 rows become requestable only once their month is old enough, status
 * 1 shows a pending tip, and any other status shows as done. The two shared date formats turn a
 * yyyyMM key into a title and build keys for this month and last month.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.RebateRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RebateRequestAdapter extends UiCoreAdapter<RebateRequest, RebateRequestAdapter.RebateRequestHolder> {

    /**
     * Month keys are compared as yyyyMM strings, so request.getDate() must use exactly this
     * six-digit form for the equality checks below to match.
     */
    SimpleDateFormat monthKeyFormat = new SimpleDateFormat("yyyyMM");
    SimpleDateFormat monthTitleFormat = new SimpleDateFormat("yyyy年MM月");

    public RebateRequestAdapter(Context context) {
        super(context);
    }

    @Override
    public RebateRequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RebateRequestHolder(mInflater.inflate(R.layout.item_rebate_request, parent, false));
    }

    @Override
    public void onBindViewHolder(RebateRequestHolder holder, int position) {
        RebateRequest request = mDatas.get(position);

        try {
            // If the key fails to parse, the exception is only printed and tvTime keeps its
            // previous text.
            holder.tvTime.setText(monthTitleFormat.format(monthKeyFormat.parse(request.getDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tvRebateMoney.setText("共" + request.getRebateMoney() + "元");
        holder.tvDesc.setText(request.getDealDesc());
        // Cleared first, so a recycled holder keeps no tip from another row.
        holder.tvTips.setText("");
        if (request.getRebateStatus() == 0) {
            String currentDate = monthKeyFormat.format(new Date());
            Calendar calendar = Calendar.getInstance();
            // Calendar rolls the year back as needed, so in January the key built from it names
            // December of the previous year.
            calendar.add(Calendar.MONTH, -1);
            // The current month, and last month before the 21st, cannot be requested yet
            if (currentDate.equals(request.getDate())
                    || monthKeyFormat.format(calendar.getTime()).equals(request.getDate())
                    && new Date().getDate() < 21) {
                // For example, when bound on the 10th, last month's row is disabled and shows the
                // second tip; the same row bound on the 21st goes to the enabled branch.
                holder.btnRequest.setEnabled(false);
                holder.btnRequest.setText("时间未到");
                if (currentDate.equals(request.getDate())) {
                    holder.tvTips.setText("当月返现需要等到下个月21号之后才能申请哦");

                } else {

                    holder.tvTips.setText("需要等到这个月21号之后才能申请哦");
                }

            } else {
                holder.btnRequest.setText("我要申请");
                holder.btnRequest.setEnabled(true);

            }
        } else {
            // Any status other than 0 and 1 counts as finished, and both of these non-zero cases
            // leave the button disabled.
            if (request.getRebateStatus() == 1) {
                holder.tvTips.setText("您以成功提交申请，耐心等待哦，将会在2个工作日完成");
                holder.btnRequest.setText("申请中");
            } else {
                holder.btnRequest.setText("已完成");
            }
            holder.btnRequest.setEnabled(false);

        }
    }

    public static class RebateRequestHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvRebateMoney;
        TextView tvDesc;
        TextView tvTips;
        Button btnRequest;

        public RebateRequestHolder(View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tvTime);
            tvRebateMoney = itemView.findViewById(R.id.tvRebateMoney);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvTips = itemView.findViewById(R.id.tvTips);
            btnRequest = itemView.findViewById(R.id.btnRequest);
        }
    }
}
