/*
 * Tests the search screen against StubServers. The search helper opens the screen, picks the goods
 * tab (0) or the shops tab (1), types a key and fires the keyboard's search action. The tests then
 * read the history tables, the next started activity or the login toast. Other tests fill
 * HotKeyDBHelper or SearchHistoryDBHelper before opening, so the first row of a tab's list shows
 * hot keys and its last row shows the history tags.
 */
package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalnotra.mall.TestLogin;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.CommonFragementActivity;
import com.dalnotra.mall.ui.bean.HotKey;
import com.dalnotra.mall.ui.bean.SearchHistory;
import com.dalnotra.mall.ui.bean.dbhelper.HotKeyDBHelper;
import com.dalnotra.mall.ui.bean.dbhelper.SearchHistoryDBHelper;
import com.dalnotra.mall.ui.fragement.SearchAllFragment;
import com.dalnotra.stub.StubServers;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 9: the search screen, its goods and shop tabs and the history. */
@RunWith(RobolectricTestRunner.class)
public class NewSearchActivityTest {

    @Before
    public void startStubs() throws Exception {
        StubServers.start();
    }

    private static NewSearchActivity open() {
        // The screen is built from an intent that carries its action string, and made visible so
        // the tab lists lay out rows.
        return Robolectric.buildActivity(NewSearchActivity.class, new Intent("NewSearchActivity")).setup().visible().get();
    }

    /**
     * The page must be chosen before the editor action, because the current tab decides which kind
     * of search runs.
     */
    private static NewSearchActivity search(int tab, String key) {
        NewSearchActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(tab);
        EditText field = activity.findViewById(R.id.etSearch);
        field.setText(key);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the work posted by the search action before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void goodsKeyIsSavedAndOpensItsResults() {
        NewSearchActivity activity = search(0, "机");
        // The searched key is expected first among up to 100 history rows.
        assertEquals("机", SearchHistoryDBHelper.query(0, 100).get(0).getKey());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("NewSearchResultActivity", next.getAction());
        // A goods search finishes the screen; a shop history search does not, as the shop history
        // test checks.
        assertTrue(activity.isFinishing());
    }

    /** The URL that the page opened from the search loads. */
    private static String loadedUrl(NewSearchActivity activity) {
        // Builds the page that the search started from its own intent and reads what its WebView
        // loaded.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("CommonFragementActivity", next.getAction());
        CommonFragementActivity page = Robolectric.buildActivity(CommonFragementActivity.class, next).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.wvActivity)).getLastLoadedUrl();
    }

    @Test
    public void urlKeyLoadsThatUrlAndNumberKeyItsGoodsPage() {
        // A key that is a URL is loaded as typed; a number like 1001 is expected to load a goods
        // page whose URL ends in id=1001.
        assertEquals("https://shop.example/1", loadedUrl(search(0, "https://shop.example/1")));
        assertTrue(loadedUrl(search(0, "1001")).endsWith("id=1001"));
    }

    @Test
    public void shopSearchWithoutLoginAsksForLogin() {
        // Signed out, a shop search only shows the login toast and starts nothing.
        TestLogin.signOut();
        NewSearchActivity activity = search(1, "潮流");
        assertTrue(ShadowToast.showedToast("此次操作需要登录，请先登录！"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static RecyclerView goodsTab(NewSearchActivity activity) {
        // Fragment 0 is the goods tab; the assert guards the tab order the lookups depend on.
        Fragment all = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(all instanceof SearchAllFragment);
        return all.getView().findViewById(R.id.rvData);
    }

    @Test
    public void hotKeyTapSearchesIt() {
        // Hot keys are stored before the screen opens, so its first list row shows them.
        HotKeyDBHelper.insertOrReplace(Arrays.asList(new HotKey("耳机")));
        NewSearchActivity activity = open();
        // Child 0 of the goods list is the hot key row; its flowlayout holds one view per key, and
        // the first one is tapped.
        ViewGroup hot = goodsTab(activity).getChildAt(0).findViewById(R.id.flowlayout);
        hot.getChildAt(0).performClick();
        assertEquals("耳机", shadowOf(activity).getNextStartedActivity().getStringExtra("SearchKey"));
    }

    /**
     * Type 0 saves a goods search and type 1 a shop search, matching the tabs these tests use.
     */
    private static void saveHistory(String key, int type) {
        SearchHistory history = new SearchHistory();
        history.setKey(key);
        history.setTime(1);
        history.setType(type);
        SearchHistoryDBHelper.insertOrReplace(history);
    }

    @Test
    public void shopHistoryTagSearchesShops() {
        TestLogin.signIn("demo");
        saveHistory("潮流", 1);
        NewSearchActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Fragment 1 is the shops tab; its last list row holds the history tags, and the first tag
        // is tapped.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rvData);
        ((ViewGroup) list.getChildAt(list.getChildCount() - 1)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ShopResultActivity", shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void clearingHistoryEmptiesIt() {
        saveHistory("连衣裙", 0);
        NewSearchActivity activity = open();
        RecyclerView list = goodsTab(activity);
        // The last row of the goods list holds one tag for the one saved key.
        ViewGroup tags = (ViewGroup) list.getChildAt(list.getChildCount() - 1);
        assertEquals(1, tags.getChildCount());

        // Clearing asks for confirmation first: button1 is the dialog's positive button, and each
        // idle() runs the work posted by the click before it.
        list.findViewById(R.id.ivClear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SearchHistoryDBHelper.query(0, 100).isEmpty());
        // The last row is read again after the clear, since the list redraws its rows.
        tags = (ViewGroup) list.getChildAt(list.getChildCount() - 1);
        assertEquals(0, tags.getChildCount());
    }
}
