/*
 * Checks that clicking the login screen's tvQQ view signs the user in through AlibcLogin and shows
 * the success toast.
 */
package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.mall.libs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 13: the login screen's Taobao entry signs in through TaobaoShare. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void taobaoEntrySignsIn() {
        // The property is set before the activity is built, and the test expects the login that
        // the click triggers to succeed with it.
        System.setProperty(AlibcLogin.USER_PROPERTY, "demo");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tvQQ).performClick();
        // Success is read from the shared AlibcLogin instance, not from the activity.
        assertTrue(AlibcLogin.getInstance().isLogin());
        assertEquals("登录成功 ", ShadowToast.getTextOfLatestToast());
    }
}
