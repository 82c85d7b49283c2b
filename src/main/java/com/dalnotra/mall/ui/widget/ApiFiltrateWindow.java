/*
 * A full-screen popup for editing a product FilterCondition: category text, a start and end price
 * with three preset ranges, and coupon-only and free-shipping switches. It edits the condition
 * object passed in, so switch changes take effect at once, while the price range is stored only
 * when the complete button is pressed. showAtLocation refreshes every view from the condition
 * before showing. Reset clears the condition and refreshes the views, and complete stores the
 * price pair and then notifies the listener.
 */
package com.dalnotra.mall.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnotra.core.bean.Bag;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.bean.FilterCondition;
import com.kyleduo.switchbutton.SwitchButton;

public class ApiFiltrateWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout rootView;
    private FlowLayout flCat;
    private EditText etStartPrice;
    private EditText etEndPrice;
    private TextView tvPrice3;
    private TextView tvPrice2;
    private TextView tvPrice1;
    private SwitchButton sbHasCoupon;
    private TextView tvHasCoupon;
    private SwitchButton sbFree;
    private TextView tvFree;
    private TextView tvReset;
    private TextView tvComplete;

    private OnWindowListener mWindowListener;
    /**
     * Held as given by the caller, so every edit made here lands on the caller's object.
     */
    private FilterCondition mCondition;

    public void setWindowListener(OnWindowListener mWindowListener) {
        this.mWindowListener = mWindowListener;
    }

    public ApiFiltrateWindow(Context context, FilterCondition mCondition) {
        super(context);
        this.mCondition = mCondition;
        // Full-screen size means rootView covers the screen, so taps outside the visible content
        // reach rootView and dismiss the popup.
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= 3.0) {
            setOutsideTouchable(true);
        }
        // Focusable so the price EditTexts can take keyboard input.
        setFocusable(true);
        // A non-null background lets the popup react to outside touches and the back key on older
        // platform versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.activity_api_filter_condition, null, false);
        setContentView(v);
        initViews(v);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setupData();
        super.showAtLocation(parent, gravity, x, y);
    }

    public interface OnWindowListener {
        void onComplete();
    }

    /**
     * Category bodies are joined with commas, so bodies "A" and "B" give "A,B"; the category row
     * is skipped when the first set is null.
     */
    public void setupData() {
        StringBuffer buffer = new StringBuffer();
        if (mCondition.getFirstSet() != null) {
            for (Bag<String, String> bag : mCondition.getFirstSet()) {
                if (buffer.length() > 0)
                    buffer.append(",");
                buffer.append(bag.getBody());
            }
            flCat.show(buffer.toString());
        }

        if (mCondition.isNeedFreeShipment())
            tvFree.setText("包邮");
        else
            tvFree.setText("不限制");
        // setChecked runs before the listeners below are replaced. On the first call none exist;
        // on later calls the previous listeners fire with the value just read, so the condition
        // stays the same.
        sbFree.setChecked(mCondition.isNeedFreeShipment());

        if (mCondition.isHasCoupon())
            tvHasCoupon.setText("只看优惠券");
        else
            tvHasCoupon.setText("不限制");
        sbHasCoupon.setChecked(mCondition.isHasCoupon());

        sbFree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    tvFree.setText("只看包邮");
                else
                    tvFree.setText("不限制");
                mCondition.setNeedFreeShipment(isChecked);
            }
        });

        sbHasCoupon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    tvHasCoupon.setText("只看优惠券");
                else
                    tvHasCoupon.setText("不限制");
                mCondition.setHasCoupon(isChecked);
            }
        });

        // Presets are labelled only when there are exactly three; each label is tag, "至", body, so
        // tag "0" and body "50" read "0至50".
        if (mCondition.getInitPriceBags() != null && mCondition.getInitPriceBags().size() == 3) {
            Bag<String, String> bag1 = mCondition.getInitPriceBags().get(0);
            tvPrice1.setText(bag1.getTag() + "至" + bag1.getBody());
            Bag<String, String> bag2 = mCondition.getInitPriceBags().get(1);
            tvPrice2.setText(bag2.getTag() + "至" + bag2.getBody());
            Bag<String, String> bag3 = mCondition.getInitPriceBags().get(2);
            tvPrice3.setText(bag3.getTag() + "至" + bag3.getBody());
        }
    }

    /**
     * Only the preset labels, reset, complete and rootView get click handling; the price inputs
     * are read only when complete is pressed.
     */
    private void initViews(View contentView) {
        rootView = contentView.findViewById(R.id.rootView);
        //分类选项
        flCat = contentView.findViewById(R.id.flCat);
        //价格
        etEndPrice = contentView.findViewById(R.id.etEndPrice);
        etStartPrice = contentView.findViewById(R.id.etStartPrice);
        tvPrice3 = contentView.findViewById(R.id.tvPrice3);
        tvPrice2 = contentView.findViewById(R.id.tvPrice2);
        tvPrice1 = contentView.findViewById(R.id.tvPrice1);
        //优惠劵
        sbHasCoupon = contentView.findViewById(R.id.sbHasCoupon);
        tvHasCoupon = contentView.findViewById(R.id.tvHasCoupon);
        //包邮
        sbFree = contentView.findViewById(R.id.sbFree);
        tvFree = contentView.findViewById(R.id.tvFree);

        tvReset = contentView.findViewById(R.id.tvReset);
        tvComplete = contentView.findViewById(R.id.tvComplete);

        tvPrice1.setOnClickListener(this);
        tvPrice2.setOnClickListener(this);
        tvPrice3.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        rootView.setOnClickListener(this);
    }

    /**
     * Resets flags, selected categories, price inputs and preset highlights, but keeps the first
     * set and the initial price bags, so setupData still shows categories and presets afterwards.
     */
    public void clearData() {
        mCondition.setSelectBags(null);
        mCondition.setHasCoupon(false);
        mCondition.setNeedFreeShipment(false);
        // Assumes the selected set is non-null.
        mCondition.getFirstSelectedSet().clear();
        mCondition.setSelectBags(null);
        etStartPrice.setText("");
        etEndPrice.setText("");
        tvPrice3.setSelected(false);
        tvPrice2.setSelected(false);
        tvPrice1.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        // One handler serves six views, told apart by view id. These branches index initPriceBags
        // directly, so the three presets must be present, since setupData labels them only when
        // there are exactly three.
        if (tvPrice1.getId() == v.getId()) {
            tvPrice1.setSelected(true);
            tvPrice2.setSelected(false);
            tvPrice3.setSelected(false);
            etStartPrice.setText(mCondition.getInitPriceBags().get(0).getTag());
            etEndPrice.setText(mCondition.getInitPriceBags().get(0).getBody());
        } else if (tvPrice2.getId() == v.getId()) {
            tvPrice1.setSelected(false);
            tvPrice2.setSelected(true);
            tvPrice3.setSelected(false);
            etStartPrice.setText(mCondition.getInitPriceBags().get(1).getTag());
            etEndPrice.setText(mCondition.getInitPriceBags().get(1).getBody());
        } else if (tvPrice3.getId() == v.getId()) {
            tvPrice1.setSelected(false);
            tvPrice2.setSelected(false);
            tvPrice3.setSelected(true);
            etStartPrice.setText(mCondition.getInitPriceBags().get(2).getTag());
            etEndPrice.setText(mCondition.getInitPriceBags().get(2).getBody());
        } else if (tvReset.getId() == v.getId()) {
            // setupData sets both switches to false, which fires the current listeners and writes
            // false into the condition again.
            clearData();
            setupData();
        } else if (tvComplete.getId() == v.getId()) {
            // The typed text is stored as entered, possibly empty, as start then end, matching the
            // tag and body order of the presets.
            Bag<String, String> bag = new Bag<>(etStartPrice.getText().toString(), etEndPrice.getText().toString());
            mCondition.setSelectBags(bag);
            if (mWindowListener != null) {
                mWindowListener.onComplete();
                dismiss();
            }
        } else if (rootView.getId() == v.getId()) {
            // A tap on the backdrop closes the popup without storing the price range; switch
            // changes have already been written to the condition.
            dismiss();
        }
    }
}
