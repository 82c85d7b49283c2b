/*
 * Checks how RxSubscriber reports errors as toasts and how it handles its loading dialog. The
 * first test feeds errors straight into onError. The second subscribes to a source that completes
 * at once and checks that the dialog opened for it is already closed.
 */
package com.dalnotra.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;

import io.reactivex.Flowable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;

@RunWith(RobolectricTestRunner.class)
public class RxSubscriberTest {

    @Test
    public void errorsShowThePinnedMessages() {
        // Android names its main thread "main"; Robolectric's main thread has another name.
        Thread.currentThread().setName("main");
        Context context = RuntimeEnvironment.getApplication();
        RxSubscriber<String> subscriber = new RxSubscriber<String>(context) {
            @Override
            public void onSuccess(String s) {
            }
        };
        // A socket timeout maps to its fixed connection-timeout message.
        subscriber.onError(new SocketTimeoutException("timeout"));
        assertEquals("连接服务器超时", ShadowToast.getTextOfLatestToast());
        // An error with a null message falls back to the unknown-error text rather than showing
        // null.
        subscriber.onError(new RuntimeException((String) null));
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLoadingDialogClosesWhenTheUpstreamCompletesAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The true flag asks for the loading dialog. Flowable.just emits and completes during
        // subscribe, so the dialog has to close in that same call.
        Flowable.just("done").subscribe(new RxSubscriber<String>(activity, true) {
            @Override
            public void onSuccess(String s) {
            }
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
