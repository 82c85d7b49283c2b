// Stand-in for com.ali.auth.third.core.model.Session of the Alibaba login SDK (not served):
// the signed-in user that AlibcLogin.getSession() hands out.
package com.ali.auth.third.core.model;

public class Session {
    public String userid;
    public String nick;
    public String avatarUrl;

    @Override
    public String toString() {
        return "Session{userid=" + userid + ", nick=" + nick + "}";
    }
}
