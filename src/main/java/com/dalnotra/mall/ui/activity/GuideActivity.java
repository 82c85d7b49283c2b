/*
 * Shows the activity_guid layout with no title, no view wiring and no data; both hooks are empty.
 */
package com.dalnotra.mall.ui.activity;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;

public class GuideActivity extends UiCoreBaseActivity {
    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guid;
    }

    @Override
    public void initData() {

    }
}
