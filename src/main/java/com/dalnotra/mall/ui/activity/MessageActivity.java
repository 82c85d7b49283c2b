/*
 * Shows the activity_message layout titled "消息" and loads no data.
 */
package com.dalnotra.mall.ui.activity;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;

public class MessageActivity extends UiCoreBaseActivity {
    @Override
    public void initViews() {
        showTitle("消息");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initData() {

    }
}
