/*
 * Shows the activity_collected layout titled "收藏" and loads no data.
 */
package com.dalnotra.mall.ui.activity;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;

public class CollectedActivity extends UiCoreBaseActivity {
    @Override
    public void initViews() {
        showTitle("收藏");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collected;
    }

    @Override
    public void initData() {

    }
}
