// Stand-in for the Alibaba Baichuan SDK's AlibcLogin (not served), a plain sign-in service:
// showLogin signs in the user named by the system property alibc.login.user (read at each call;
// it becomes the user id and the nick) and fails when that property is unset or empty; logout
// clears the session.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    public static final String USER_PROPERTY = "alibc.login.user";

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private Session session = new Session();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return session.userid != null;
    }

    /** Never null: without a login its fields are null. */
    public Session getSession() {
        return session;
    }

    public void showLogin(AlibcLoginCallback callback) {
        String user = System.getProperty(USER_PROPERTY);
        if (user == null || user.isEmpty()) {
            callback.onFailure(-1, "no user set in " + USER_PROPERTY);
            return;
        }
        Session s = new Session();
        s.userid = user;
        s.nick = user;
        s.avatarUrl = "";
        session = s;
        callback.onSuccess(0);
    }

    public void logout(AlibcLoginCallback callback) {
        session = new Session();
        callback.onSuccess(0);
    }
}
