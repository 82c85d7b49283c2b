/*
 * Drives BindAccountActivity through its submit button with the stub servers running and both Rx
 * schedulers replaced by trampoline, so the upload finishes inside performClick. The test first
 * checks the toasts for each empty field. It then reads the saved row back from the Bmob stub,
 * decrypts both fields with the private key that matches RSAUtil's public key, and compares the
 * plain copy kept in SharedPreferences under "account".
 */
package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dalnotra.mall.TestLogin;
import com.dalnotra.mall.TestSchedulers;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.bean.Account;
import com.dalnotra.stub.StubServers;
import com.dalnotra.uicore.utils.SharedPreferencesUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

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
    // the private key matching RSAUtil's public key
    private static final String PRIVATE_KEY = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgZLKbVCSO00uI+Rr3ECI9fOQjKErLTrX8Jj2Gp+NKqsVQN67wXDzwJrh3TDhlj/tdupzRIJm2xiOYVc44n9SJF2cjFa7bNPxk11VhN5SlPRJdtnseX70zo+7hz8oZCwP2P13wuRCUU7qWJoL515MIo0HdviOtD45I7PO1wVBepTAkBTBkIoUjMQCXUBiEPtMhGumU8hqMTIYaUbyOPJBh3ySRWHzYWrAcni549PubH2TUAtyYvtHjJNMTc/EPwhsE1A/hYTibCP9HP/rB2KcZyeI1sA3njYKOM46V5FkzgH3O12mua/zQQBwqyirRmgQteSB1MJjfpuzU44GiHgT1TXw9xtyZR/o0PSdeou2IEWQVgCL8WETS7Wigm0KoK6nFo7R2HAoRHDfkeJaBjovLk7cIy+e5y3kuhltvmtc+o3BjatJxoZEKCqRIgBFRKWSzpRCRLmgtZNxEgN0DNRtpCf2ZtPUDEwSYIEB6eetsrqRFgzt5llmCp0dgusrd7GXhQ7D91fXg9qwLgmhQef2jWa+NHUFaVU0u7KRKhjUyWYC+601zkbE95xMFiihTBWi+FyN/f5febfsPK/1fnPVEzf9EtgCSRW5pR4Ag7E73slVFPHHMKfBrOGjS9MVWRLaLDEOD2h21Fm2j9W/TcIbVjz9WCwY0XqmM9eYXj7OPQZFIPW0uMbcrdjWvEYiEFwSxAbM9cdu0SxeZQYPWD1v5lqAMVsf21J95moZGQoj2XP8fEgNJG0d6IP0UFDZ6G/28HowV93a3v1rtP3hjEBnCu12yov38l6UFQv8u5=";

    /** Decrypts what RSAUtil.encrypt made, as the backend would. */
    private static String decrypt(String base64) throws Exception {
        // PKCS#1 v1.5 padding has to match what RSAUtil.encrypt used, or doFinal throws.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
        // The ciphertext arrives Base64-encoded, and the plain text is read back as UTF-8 so the
        // Chinese name round-trips.
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), "UTF-8");
    }

    @After
    public void resetRx() {
        // Resets the plugin hooks so that the trampoline schedulers set in the test do not leak
        // into later tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void emptyFieldsAreRefusedAndGoodInputIsUploadedEncrypted() throws Exception {
        StubServers.start();
        // The user name becomes the userId that the uploaded row carries, and the query below
        // filters on it.
        TestLogin.signIn("bind7");
        // Trampoline runs both the IO work and the main-thread delivery on the calling thread, so
        // each click completes synchronously.
        RxJavaPlugins.setIoSchedulerHandler(TestSchedulers.always(Schedulers.trampoline()));
        RxAndroidPlugins.setMainThreadSchedulerHandler(TestSchedulers.always(Schedulers.trampoline()));
        BindAccountActivity activity = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        EditText account = activity.findViewById(R.id.etAccount);
        EditText name = activity.findViewById(R.id.etName);

        // With both fields empty, the account field is checked first.
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        account.setText("pay@example.com");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        activity.findViewById(R.id.btnSubmit).performClick();
        // Finishing after the third click is the sign that the upload succeeded.
        assertTrue(activity.isFinishing());

        // Reads the stub's Account table directly with the same kind of where filter the app
        // sends, bypassing the app's own code.
        String where = URLEncoder.encode("{\"userId\":\"bind7\"}", "UTF-8");
        Request request = new Request.Builder().url(System.getProperty(StubServers.BMOB_URL) + "1/classes/Account?where=" + where)
                .header("X-Bmob-Application-Id", "YOUR_PRIVATE_BMOB_APP_ID").build();
        JsonArray rows = JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string())
                .getAsJsonObject().getAsJsonArray("results");
        // Exactly one row shows the submit uploaded once.
        assertEquals(1, rows.size());
        JsonObject row = rows.get(0).getAsJsonObject();
        // The stored values differ from the input, and only the private key recovers them.
        assertEquals("pay@example.com", decrypt(row.get("account").getAsString()));
        assertEquals("张三", decrypt(row.get("name").getAsString()));
        // The local cache keeps the same values unencrypted.
        Account cached = new SharedPreferencesUtils().getObject("account", Account.class);
        assertEquals("pay@example.com", cached.getAccount());
        assertEquals("张三", cached.getName());
    }
}
