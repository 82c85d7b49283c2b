/*
 * Shows the activity_attention layout titled "关注" and loads no data.
 */
package com.dalnotra.mall.ui.activity;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;

public class AttentionActivity extends UiCoreBaseActivity {
    @Override
    public void initViews() {
        showTitle("关注");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    public void initData() {

    }
}
