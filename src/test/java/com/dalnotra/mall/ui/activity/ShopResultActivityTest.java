/*
 * Runs a shop search end to end against the stub servers. An editor search action on the search
 * screen starts ShopResultActivity, whose list fills asynchronously from the stub. A tap on the
 * first shop's first picture then starts the goods page. Both asynchronous steps poll with idle
 * for up to 500 rounds each, and the login made for the test is undone afterwards.
 */
package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnotra.mall.TestLogin;
import com.dalnotra.mall.libs.R;
import com.dalnotra.stub.StubServers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 9 and 10: a shop search after login lists the stub's shops; a shop's goods opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ShopResultActivityTest {

    /**
     * One polling round: a short sleep lets background work post its result, then the main looper
     * runs what was posted so the views update; 500 rounds wait at least 5 seconds.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void logout() {
        TestLogin.signOut();
    }

    @Test
    public void shopSearchListsShopsAndGoodsTapOpensItsPage() throws Exception {
        StubServers.start();
        TestLogin.signIn("buyer");
        NewSearchActivity search = Robolectric.buildActivity(NewSearchActivity.class, new Intent("NewSearchActivity")).setup().visible().get();
        ((ViewPager) search.findViewById(R.id.viewPager)).setCurrentItem(1);
        EditText field = search.findViewById(R.id.etSearch);
        field.setText("潮流");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // getNextStartedActivity removes the recorded intent, which is then passed unchanged to
        // build the result screen.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("ShopResultActivity", next.getAction());

        ShopResultActivity shops = Robolectric.buildActivity(ShopResultActivity.class, next).setup().visible().get();
        RecyclerView list = shops.findViewById(R.id.rvData);
        // Stops once the adapter has items or after 500 rounds; on timeout the count assertion
        // below fails.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("潮流女装旗舰店", ((TextView) list.getChildAt(0).findViewById(R.id.tvShopName)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ivPic1).performClick();
        // peek leaves the intent recorded, so getNextStartedActivity below can still take it.
        for (int i = 0; i < 500 && shadowOf(shops).peekNextStartedActivity() == null; i++) {
            idle();
        }
        Intent page = shadowOf(shops).getNextStartedActivity();
        assertEquals("CommonFragementActivity", page.getAction());
        // The goods page receives the stub's item id as a string extra, not an int.
        assertEquals("1001", page.getStringExtra("itemId"));
    }
}
