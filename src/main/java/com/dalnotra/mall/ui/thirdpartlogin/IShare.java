/*
 * Abstract base for third-party login providers. It keeps the calling activity for subclasses and
 * declares login, a listener accessor and activity-result forwarding.
 */
package com.dalnotra.mall.ui.thirdpartlogin;

import android.app.Activity;
import android.content.Intent;

import com.dalnotra.mall.ui.app.Constant;

abstract public class IShare implements Constant{
    protected Activity mActivity;

    public IShare(Activity activity) {
        mActivity = activity;
    }

    abstract public void login();

    abstract public Object getListener();

    abstract public void onActivityResult(int requestCode, int resultCode, Intent data);
}
