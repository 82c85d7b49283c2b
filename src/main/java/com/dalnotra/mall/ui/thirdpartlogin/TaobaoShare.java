/*
 * Login provider that opens the AlibcLogin screen and reports the outcome only as a long toast on
 * the stored activity. It exposes no listener and ignores activity results.
 */
package com.dalnotra.mall.ui.thirdpartlogin;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

public class TaobaoShare extends IShare{
    public TaobaoShare(Activity activity) {
        super(activity);
    }

    @Override
    public void login() {
        // The result code and the failure code and message are not passed on; success and failure
        // differ only in the toast text.
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult) {
                Toast.makeText(mActivity, "登录成功 ", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(mActivity, "登录失败 ", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public Object getListener() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
