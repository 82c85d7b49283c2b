/*
 * Logs in twice through LoginUtils with a fixed user id, then asks the stub Bmob backend how many
 * User rows carry that id. Io work is moved onto the trampoline scheduler, and an EventBus
 * subscriber counts LoginEvents. Both changes are undone after the test.
 */
package com.dalnotra.mall.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.mall.TestSchedulers;
import com.dalnotra.mall.ui.bean.event.LoginEvent;
import com.dalnotra.stub.StubServers;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 13: each login posts LoginEvent; the user record is uploaded on the first one only. */
@RunWith(RobolectricTestRunner.class)
public class LoginUtilsTest {
    /**
     * Counts the LoginEvents received since registration.
     */
    private int events;

    @Subscribe
    public void onLogin(LoginEvent event) {
        events++;
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // reset drops the io scheduler handler, so later tests get the normal scheduler back.
        RxJavaPlugins.reset();
    }

    @Test
    public void loginUploadsTheUserOnceAndPostsLoginEvent() throws Exception {
        StubServers.start();
        // The user id is set to login7 through this property, the same id the query below filters
        // on.
        System.setProperty(AlibcLogin.USER_PROPERTY, "login7");
        // Trampoline runs io tasks on the calling thread, so the io work of each doLogin happens
        // before the next call and before the checks.
        RxJavaPlugins.setIoSchedulerHandler(TestSchedulers.always(Schedulers.trampoline()));
        EventBus.getDefault().register(this);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        LoginUtils.doLogin(activity);
        LoginUtils.doLogin(activity);

        assertEquals(2, events);
        // The where filter is URL-encoded JSON selecting User rows whose userId is login7.
        String where = URLEncoder.encode("{\"userId\":\"login7\"}", "UTF-8");
        Request request = new Request.Builder().url(System.getProperty(StubServers.BMOB_URL) + "1/classes/User?where=" + where)
                .header("X-Bmob-Application-Id", "YOUR_PRIVATE_BMOB_APP_ID").build();
        // Exactly one row after two logins: the second login posted its event but added no second
        // user.
        assertEquals(1, JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string())
                .getAsJsonObject().getAsJsonArray("results").size());
    }
}
