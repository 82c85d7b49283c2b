/*
 * Shows the Alibaba Baichuan login screen and reacts to its result. On success it compares the
 * Taobao session and device details with the User cached in shared preferences. When they differ
 * it uploads a fresh User record, and in every success case it posts a LoginEvent on the EventBus.
 * On failure it only shows a message, and messages appear only when the activity is a
 * UiCoreBaseActivity.
 */
package com.dalnotra.mall.utils;

import android.app.Activity;
import android.util.Log;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.dalnotra.core.bean.BmobResult;
import com.dalnotra.core.bean.Request;
import com.dalnotra.core.http.BmobRetrofitFactory;
import com.dalnotra.mall.http.IBatchBmobApi;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.User;
import com.dalnotra.mall.ui.bean.event.LoginEvent;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;
import com.dalnotra.uicore.utils.SharedPreferencesUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginUtils {

    public static void doLogin(final Activity activity) {


        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult) {
                if (activity instanceof UiCoreBaseActivity) {
                    ((UiCoreBaseActivity) activity).show("登录成功");
                }
                Session session = AlibcLogin.getInstance().getSession();
                //获取淘宝用户信息

                boolean isLogin = AlibcLogin.getInstance().isLogin();
                Log.i("cxy", "获取淘宝用户信息: " + AlibcLogin.getInstance().getSession());
                // The cached User is stored under the key "User" and written only by the upload
                // callback below. The version check compares text, so a stored "12" matches local
                // version 12 after it is converted to "12".
                User oldUser = new SharedPreferencesUtils().getObject("User", User.class);
                // Uploads a user record only when none is cached or when the phone model, version
                // number or user id differs. The record is cached once the upload succeeds.
                if (oldUser == null || !oldUser.getPhoneModel().equals(android.os.Build.MODEL) || !oldUser.getVersionNum().equals(AppUtils.getLocalVersionNumber(RGApp.getInstance()) + "") || !oldUser.getUserId().equals(session.userid)) {
                    // The new record takes its user fields from the current session and its device
                    // fields from Build and the installed app version.
                    String avatarUrl = session.avatarUrl;
                    String userId = session.userid;
                    String nick = session.nick;
                    User user = new User();
                    user.setNickName(nick);
                    user.setAvatar(avatarUrl);
                    user.setUserId(userId);
                    user.setPhoneModel(android.os.Build.MODEL);
                    user.setVersionName(AppUtils.getLocalVersionName(RGApp.getInstance()));
                    user.setVersionNum(AppUtils.getLocalVersionNumber(RGApp.getInstance()) + "");
                    user.setPhoneVendor(android.os.Build.MANUFACTURER);
                    // Upload on io threads; a failed upload is only logged.
                    BmobRetrofitFactory.getiBatchBmob(IBatchBmobApi.class).batchPrivateAddAsFlowable(Request.parseTAsRequestCreateOrUpdate(user)).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<BmobResult>>() {
                        @Override
                        public void accept(List<BmobResult> results) throws Exception {
                            // Caching only after a successful upload means a failed upload is
                            // tried again at the next login, because the comparison still sees the
                            // old or missing record.
                            new SharedPreferencesUtils().saveObject("User", user);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.i("cxy", "上传用户信息失败: " + throwable);
                        }
                    });
                }
                // Posted right away without waiting for the upload, so listeners may run before
                // the user record is saved.
                LoginEvent loginEvent = new LoginEvent();
                EventBus.getDefault().post(loginEvent);
            }

            // A failure neither touches the cached user nor posts an event.
            @Override
            public void onFailure(int code, String msg) {
                if (activity instanceof UiCoreBaseActivity) {
                    ((UiCoreBaseActivity) activity).show("登录失败");
                }
            }
        });
    }
}
