/*
 * Opens CommonFragementActivity with different FlagFragment extras and checks what each shows.
 * Flag 0 loads an item page, shortens the title and offers a coupon button; flag 1 loads the given
 * url; flag 2 loads an orders address. The coupon button is checked through the intent it starts,
 * without building the next activity. Loaded addresses come from Robolectric's WebView shadow on
 * wvActivity.
 */
package com.dalnotra.mall.ui.fragement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.CommonFragementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15: CommonFragementActivity shows CommonFragment's page for flags 0 to 2. */
@RunWith(RobolectricTestRunner.class)
public class CommonFragmentTest {

    private CommonFragementActivity open(Bundle extras) {
        // The action is the activity's simple class name, the same form that the coupon button's
        // intent carries below.
        Intent intent = new Intent(CommonFragementActivity.class.getSimpleName()).putExtras(extras);
        return Robolectric.buildActivity(CommonFragementActivity.class, intent).setup().get();
    }

    private static String loadedUrl(CommonFragementActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.wvActivity)).getLastLoadedUrl();
    }

    @Test
    public void detailPageWithCouponButtonOpensTheCouponPage() {
        Bundle extras = new Bundle();
        extras.putInt("FlagFragment", 0);
        extras.putString("itemId", "5501");
        // The coupon address has no scheme; the started intent must carry it with http: put in
        // front.
        extras.putString("couponUrl", "//uland.taobao.com/coupon/edetail?e=1");
        extras.putString("title", "一件很长很长的商品标题名称");
        CommonFragementActivity activity = open(extras);

        // Only the end of the address is checked: the item id ends up as its id parameter.
        assertTrue(loadedUrl(activity).endsWith("id=5501"));
        // The 13-character title is cut to its first 10 characters followed by three dots.
        assertEquals("一件很长很长的商品标...", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        View coupon = activity.findViewById(R.id.tvGetCoupon);
        assertEquals(View.VISIBLE, coupon.getVisibility());

        coupon.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonFragementActivity.class.getSimpleName(), started.getAction());
        // The coupon page reuses the same activity with flag 1 and the hasCoupon marker.
        assertEquals(1, started.getIntExtra("FlagFragment", -1));
        assertTrue(started.getBooleanExtra("hasCoupon", false));
        assertEquals("http://uland.taobao.com/coupon/edetail?e=1", started.getStringExtra("url"));
        // the started page is found through the manifest's action
        assertEquals(CommonFragementActivity.class.getName(), activity.getPackageManager()
                .resolveActivity(started, 0).activityInfo.name);
    }

    @Test
    public void urlAndOrdersPagesLoadTheirAddresses() {
        Bundle extras = new Bundle();
        extras.putInt("FlagFragment", 1);
        extras.putString("url", "https://pages.example/act.html");
        // showToolBar false is expected to hide toolsBar; no coupon extra is given, so tvGetCoupon
        // is expected to be gone.
        extras.putBoolean("showToolBar", false);
        CommonFragementActivity activity = open(extras);
        assertEquals("https://pages.example/act.html", loadedUrl(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.tvGetCoupon).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.toolsBar).getVisibility());

        // The bundle still holds url and showToolBar, yet flag 2 must load an address containing
        // olist, which the given url does not.
        extras.putInt("FlagFragment", 2);
        assertTrue(loadedUrl(open(extras)).contains("olist"));
    }
}
