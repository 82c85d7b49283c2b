/*
 * Login screen with third-party entries. Tapping the QQ text starts a TaobaoShare login, while the
 * WeChat entry's click listener is empty. The login button and forgot-password text are looked up
 * but get no handlers.
 */
package com.dalnotra.mall.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.thirdpartlogin.IShareListener;
import com.dalnotra.mall.ui.thirdpartlogin.TaobaoShare;
import com.dalnotra.mall.ui.widget.StateButton;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;

public class LoginActivity extends UiCoreBaseActivity {
    private TextView tvWechat, tvQQ, tvForgetPassword;
    private StateButton tvLogin;
    IShareListener mIShareListener =null;
    @Override
    public void initViews() {
        tvWechat = findViewById(R.id.tvWechat);
        tvQQ = findViewById(R.id.tvQQ);
        tvLogin = findViewById(R.id.tvLogin);
        tvForgetPassword = findViewById(R.id.tvForgetPassword);
        tvQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new TaobaoShare bound to this activity is created on each tap, and login is
                // started on it.
                new TaobaoShare(LoginActivity.this).login();
            }
        });
        tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Results are passed straight to the base class; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {

    }
}
