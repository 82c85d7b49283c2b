/*
 * Checks web pages without a network. Two activities started with only a URL extra must show their
 * fallback titles, and the coupon page must load its URL into the wvActivity WebView, as recorded
 * by Robolectric's WebView shadow. The coin page's web client is called directly with tracking
 * addresses. A plain page is first resolved through the manifest by its action, then built.
 */
package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnotra.mall.http.taobao.TaoZhuangBiWebClient;
import com.dalnotra.mall.libs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 15 and 16: the coupon and activity pages, the coin page's web client, and a plain page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void couponAndActivityPagesFallBackToTheirTitles() {
        Intent coupon = new Intent("CouponActivity").putExtra("couponUrl", "https://pages.example/c");
        CouponActivity couponPage = Robolectric.buildActivity(CouponActivity.class, coupon).setup().get();
        // No title extra is passed, so the title comes from the activity itself.
        assertEquals("优惠券领取", couponPage.getTitle().toString());
        assertEquals("https://pages.example/c",
                shadowOf((WebView) couponPage.findViewById(R.id.wvActivity)).getLastLoadedUrl());

        Intent activity = new Intent("ActivityActivity").putExtra("url", "https://pages.example/a");
        ActivityActivity activityPage = Robolectric.buildActivity(ActivityActivity.class, activity).setup().get();
        // The activity page reads its address from the url key, not couponUrl, and only its title
        // is checked.
        assertEquals("最新活动", activityPage.getTitle().toString());
    }

    @Test
    public void coinPageClientPassesOnTrackingUrlsWithoutItsMarkers() {
        TaoZhuangBiWebClient client = new TaoZhuangBiWebClient();
        // A bare WebView on the test application is enough, since the client's method is called
        // directly and no page is loaded.
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        String tracking = "https://wgo.mmstat.com/sea.taojinbi.home-gul?";
        // A null from shouldInterceptRequest lets the WebView fetch the request itself; the two
        // addresses differ in parameter order and gokey value, and both must pass through.
        assertNull(client.shouldInterceptRequest(view, tracking + "gokey=abc&cna=c1&logtype=1"));
        assertNull(client.shouldInterceptRequest(view, tracking + "logtype=1&cna=c1&gokey=uidaplus42"));
    }

    @Test
    public void plainPageOpensWithItsTitle() {
        // started the way the Me tab starts it: by action, without extras
        Intent intent = new Intent("MessageActivity");
        // resolveActivity matches against the manifest's intent filters, so this fails if
        // MessageActivity stops declaring this action.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(MessageActivity.class.getName(), target.activityInfo.name);
        MessageActivity page = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        // The title is read from the layout's tvTitle view, not from getTitle as on the two pages
        // above.
        assertEquals("消息", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
    }
}
