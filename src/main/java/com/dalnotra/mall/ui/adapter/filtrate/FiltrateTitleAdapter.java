/*
 * Renders one price-filter row per FiltrateTitleBean: three preset range labels built from the
 * bean's start and end prices, plus two editable fields for a custom range. The chosen preset is
 * kept only in the label views' selected state. A click toggles one label, clears the other two
 * and calls notifyDataSetChanged, and the rebind copies the chosen range into the edit fields.
 * Text watchers on those fields mirror their latest contents into lowPrice and endPrice, which
 * callers read through the getters.
 */
package com.dalnotra.mall.ui.adapter.filtrate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.FiltrateTitleBean;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.OnSearchListener;
import com.dalnotra.mall.utils.LayoutHelperUtils;

public class FiltrateTitleAdapter extends UiCoreAdapter<FiltrateTitleBean, FiltrateTitleAdapter.FiltrateTitleHoder> {

    private OnSearchListener mSearchListener;

    /**
     * Holds the last text seen in the start-price field, including text written by
     * onBindViewHolder itself. It stays null until that field first changes.
     */
    private String lowPrice;
    private String endPrice;

    public void setSearchListener(OnSearchListener searchListener) {
        mSearchListener = searchListener;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public FiltrateTitleAdapter(Context context) {
        super(context);
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(new HelperConfig(1,
                new int[]{0, 0, 0, 0},
                new int[]{0, 0, 0, 0},
                "#ffffff"));
    }

    @Override
    public FiltrateTitleHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FiltrateTitleHoder(mInflater.inflate(R.layout.item_filtrate_title, parent, false));
    }

    @Override
    public void onBindViewHolder(final FiltrateTitleHoder holder, int position) {
        final FiltrateTitleBean titleBean = mDatas.get(position);
        // With a start price of 100 and an end price of 500, the labels read 低于100, 100-500 and
        // 高于500.
        holder.tvPrice1.setText("低于" + titleBean.getStartPrice());
        holder.tvPrice2.setText(titleBean.getStartPrice() + "-" + titleBean.getEndPrice());
        holder.tvPrice3.setText("高于" + titleBean.getEndPrice());

        // A bean flagged for reset clears all three selections and both fields before the checks
        // below, so none of those branches fills the fields afterwards.
        if (titleBean.isReset()) {
            holder.tvPrice1.setSelected(false);
            holder.tvPrice2.setSelected(false);
            holder.tvPrice3.setSelected(false);
            holder.etStartPrice.setText("");
            holder.etEndPrice.setText("");
        }

        // At most one branch runs, checked in label order. With start 100 and end 500, the first
        // label fills 0 and 100, the middle one fills 100 and 500, and the last fills 500 and
        // 10000.
        if (holder.tvPrice1.isSelected()) {
            holder.etStartPrice.setText("0");
            holder.etEndPrice.setText(titleBean.getStartPrice());
        } else if (holder.tvPrice2.isSelected()) {
            holder.etStartPrice.setText(titleBean.getStartPrice());
            holder.etEndPrice.setText(titleBean.getEndPrice());
        } else if (holder.tvPrice3.isSelected()) {
            holder.etStartPrice.setText(titleBean.getEndPrice());
            holder.etEndPrice.setText("10000");
        }

        View.OnClickListener rangeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the reset flag keeps the rebind triggered below from wiping the
                // selection just made.
                titleBean.setReset(false);
                // Toggling lets a second tap on the same label deselect it. The id checks then
                // unselect every other label, so at most one label stays selected.
                v.setSelected(!v.isSelected());
                if (v.getId() != holder.tvPrice1.getId()) {
                    holder.tvPrice1.setSelected(false);
                }
                if (v.getId() != holder.tvPrice2.getId()) {
                    holder.tvPrice2.setSelected(false);
                }
                if (v.getId() != holder.tvPrice3.getId()) {
                    holder.tvPrice3.setSelected(false);
                }
                // The rebind is what copies the new selection into the edit fields; setSelected
                // alone leaves them unchanged.
                notifyDataSetChanged();
            }
        };
        holder.tvPrice1.setOnClickListener(rangeClickListener);
        holder.tvPrice2.setOnClickListener(rangeClickListener);
        holder.tvPrice3.setOnClickListener(rangeClickListener);

        holder.etStartPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires both for the bind's own setText calls and for typing, so picking a
                // preset also updates lowPrice.
                lowPrice = s.toString();
            }
        });
        holder.etEndPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                endPrice = s.toString();
            }
        });


    }

    public static class FiltrateTitleHoder extends RecyclerView.ViewHolder {

        TextView tvPrice1;
        TextView tvPrice2;
        TextView tvPrice3;
        EditText etStartPrice;
        EditText etEndPrice;

        public FiltrateTitleHoder(View itemView) {
            super(itemView);
            tvPrice1 = itemView.findViewById(R.id.tvPrice1);
            tvPrice2 = itemView.findViewById(R.id.tvPrice2);
            tvPrice3 = itemView.findViewById(R.id.tvPrice3);
            etStartPrice = itemView.findViewById(R.id.etStartPrice);
            etEndPrice = itemView.findViewById(R.id.etEndPrice);
        }
    }
}
