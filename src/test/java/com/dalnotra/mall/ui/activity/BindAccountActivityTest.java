package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dalnotra.mall.TestLogin;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.bean.Account;
import com.dalnotra.stub.BmobStub;
import com.dalnotra.stub.StubServers;
import com.dalnotra.uicore.utils.SharedPreferencesUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 12: binding checks both fields, uploads them encrypted and caches them plain. */
@RunWith(RobolectricTestRunner.class)
public class BindAccountActivityTest {

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void emptyFieldsAreRefusedAndGoodInputIsUploadedEncrypted() throws Exception {
        StubServers.start();
        TestLogin.signIn("bind7");
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BindAccountActivity activity = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        EditText account = activity.findViewById(R.id.etAccount);
        EditText name = activity.findViewById(R.id.etName);

        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        account.setText("pay@example.com");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertTrue(activity.isFinishing());

        String where = URLEncoder.encode("{\"userId\":\"bind7\"}", "UTF-8");
        Request request = new Request.Builder().url(System.getProperty(StubServers.BMOB_URL) + "1/classes/Account?where=" + where)
                .header("X-Bmob-Application-Id", "YOUR_PRIVATE_BMOB_APP_ID").build();
        JsonArray rows = JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string())
                .getAsJsonObject().getAsJsonArray("results");
        assertEquals(1, rows.size());
        JsonObject row = rows.get(0).getAsJsonObject();
        assertEquals("pay@example.com", BmobStub.decrypt(row.get("account").getAsString()));
        assertEquals("张三", BmobStub.decrypt(row.get("name").getAsString()));
        Account cached = new SharedPreferencesUtils().getObject("account", Account.class);
        assertEquals("pay@example.com", cached.getAccount());
        assertEquals("张三", cached.getName());
    }
}
