package com.dalnotra.mall;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * Signs a user in or out of the sign-in stand-in for a test; the session outlives the test.
 */
public final class TestLogin {
    private static final AlibcLoginCallback IGNORED = new AlibcLoginCallback() {
        @Override
        public void onSuccess(int result) {
        }

        @Override
        public void onFailure(int code, String msg) {
        }
    };

    /** The user stays named, so a later login through the app succeeds as that user too. */
    public static void signIn(String user) {
        System.setProperty(AlibcLogin.USER_PROPERTY, user);
        AlibcLogin.getInstance().showLogin(IGNORED);
    }

    /** Also unnames the user, so a login through the app fails. */
    public static void signOut() {
        System.clearProperty(AlibcLogin.USER_PROPERTY);
        AlibcLogin.getInstance().logout(IGNORED);
    }
}
