/*
 * Drives the splash, the main screen's bottom tabs and each tab's content under Robolectric,
 * against StubServers and the synced database. Each test starts the stubs and signs out first, so
 * the tests that need a login set AlibcLogin.USER_PROPERTY themselves. Several helpers work
 * together. sync runs InitDataService and polls until its rows exist. settle sleeps and drains the
 * main looper until a text appears. texts gathers every TextView's text. row climbs from a
 * matching text up to its RecyclerView row so the row itself can be clicked.
 */
package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.mall.TestLogin;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.bean.dbhelper.ImageResourceDBHelper;
import com.dalnotra.mall.ui.bean.event.UpdateHomeDataEvent;
import com.dalnotra.mall.ui.fragement.FixGoodTypsFragement;
import com.dalnotra.mall.ui.fragement.NewHomeFragment;
import com.dalnotra.mall.ui.service.InitDataService;
import com.dalnotra.mall.ui.widget.BottomBar;
import com.dalnotra.stub.StubServers;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Records the services and activities started by the code under test as queues; each getNext
     * call takes the oldest one, so the order of the asserts matters.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        // Each test gets running stubs and a signed-out user; the cart and Me tests rely on
        // starting without a login.
        StubServers.start();
        TestLogin.signOut();
    }

    @Test
    public void splashStartsTheSyncAndOpensMainAfterASecond() {
        ActivityController<WelcomActivity> splash = Robolectric.buildActivity(WelcomActivity.class).setup();
        // setup() runs the splash through onResume, which has already started the sync service but
        // not yet the main screen.
        assertEquals(InitDataService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        assertNull(app.getNextStartedActivity());
        // Advancing the main looper's clock by one second runs the delayed step that opens
        // MainActivity and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void splashShowsTheTitleWithItsSlide() {
        WelcomActivity splash = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tvTitle).getVisibility());
    }

    @Test
    public void tabsSwitchAndKeepTheirFragments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        // Home is the tab shown first.
        Fragment home = fragment(main, NewHomeFragment.class);
        assertFalse(home.isHidden());
        // Item 1 is the Categories tab; idle() runs the fragment transaction that the click posts.
        bar.getItem(1).performClick();
        idle();
        assertTrue(home.isHidden());
        assertFalse(fragment(main, FixGoodTypsFragement.class).isHidden());
        bar.getItem(0).performClick();
        idle();
        // The same instance coming back shows that tabs are hidden and shown, not replaced.
        assertSame(home, fragment(main, NewHomeFragment.class));
        assertFalse(home.isHidden());
        assertTrue(fragment(main, FixGoodTypsFragement.class).isHidden());
    }

    @Test
    public void homeFeedShowsTheSyncedSectionsAndGoodsOpenTheirPage() throws Exception {
        // The data is synced before the screen is built, so the home feed reads filled tables.
        sync();
        // visible() attaches the window so the lists lay out their rows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View home = fragment(main, NewHomeFragment.class).getView();
        settle(home, "夏季新款连衣裙");
        ViewGroup indicator = home.findViewById(R.id.indicator);
        // The indicator is expected to have two child views.
        assertEquals(2, indicator.getChildCount());
        List<String> texts = texts(home);
        // The collected texts are the failure message, so a miss shows everything on screen.
        assertTrue(texts.toString(), texts.contains("天猫国际") && texts.contains("天猫超市") && texts.contains("进口牛奶整箱"));
        // The click goes to the whole row, found from one of its texts; the page is expected to
        // receive the goods id 1002 as its itemId extra.
        row(home, "纯棉短袖T恤").performClick();
        Intent page = app.getNextStartedActivity();
        assertEquals("CommonFragementActivity", page.getAction());
        assertEquals("1002", page.getStringExtra("itemId"));
    }

    /** Syncs the data, opens the Categories tab and waits for its first title's images. */
    private View categories() throws Exception {
        sync();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        View types = fragment(main, FixGoodTypsFragement.class).getView();
        // Waiting for an item of the first title ensures the grid has loaded before the caller
        // asserts.
        settle(types, "连衣裙");
        return types;
    }

    @Test
    public void categoriesShowTheTitlesAndATitleTapReloadsTheGrid() throws Exception {
        View types = categories();
        // rvLeft holds one row per title, two after the sync.
        assertEquals(2, ((RecyclerView) types.findViewById(R.id.rvLeft)).getAdapter().getItemCount());
        assertTrue(texts(types).contains("T恤"));
        // Tapping the second title reloads the grid; after it settles the first title's items must
        // be gone.
        row(types, "数码").performClick();
        settle(types, "耳机");
        assertFalse(texts(types).contains("连衣裙"));
        // A grid item opens the search results, checked by intent action only.
        row(types, "耳机").performClick();
        assertEquals("NewSearchResultActivity", app.getNextStartedActivity().getAction());
    }

    @Test
    public void categoriesEmptyWhenAnUpdateLeavesNoTitles() throws Exception {
        View types = categories();
        // Emptying the image resource table and then posting the update event makes the fragment
        // reload from nothing; idle() delivers the event's work.
        ImageResourceDBHelper.deleteAll();
        EventBus.getDefault().post(new UpdateHomeDataEvent());
        idle();
        assertEquals(0, ((RecyclerView) types.findViewById(R.id.rvLeft)).getAdapter().getItemCount());
    }

    @Test
    public void cartTabAsksForLoginThenLoadsTheCart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        WebView cart = main.findViewById(R.id.wvShoppingCar);
        // Item 2 is the cart. With the user signed out in setUp, the login fails, a toast says so
        // and the WebView loads nothing.
        bar.getItem(2).performClick();
        idle();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getLastLoadedUrl());
        // With the property set, the test moves to tab 0 and back so that tab 2 is selected anew
        // and the cart is asked for again.
        System.setProperty(AlibcLogin.USER_PROPERTY, "demo");
        bar.getItem(0).performClick();
        bar.getItem(2).performClick();
        idle();
        // The cart page's URL is taken from a fresh AlibcMyCartsPage, so the test follows whatever
        // that page reports.
        assertEquals(new AlibcMyCartsPage().getUrl(), shadowOf(cart).getLastLoadedUrl());
    }

    @Test
    public void meRowsOpenTheirScreensTheGatedOnesAfterLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(3).performClick();
        View me = fragment(main, com.dalnotra.mall.ui.fragement.MineFragment.class).getView();
        settle(me, "设置");
        // Drops the starts queued while building the screen, so the next read sees only what the
        // row taps start.
        app.clearNextStartedActivities();
        row(me, "消息").performClick();
        assertEquals("MessageActivity", app.getNextStartedActivity().getAction());
        // Orders and Settings are gated: signed out, neither tap starts anything, and one null
        // check covers both.
        row(me, "订单").performClick();
        row(me, "设置").performClick();
        assertNull(app.getNextStartedActivity());
        System.setProperty(AlibcLogin.USER_PROPERTY, "demo");
        // Tapping the sign-in row with the property set is what logs the user in for the gated
        // rows below.
        row(me, "未登录(点击登录)").performClick();
        assertTrue(AlibcLogin.getInstance().isLogin());
        row(me, "订单").performClick();
        assertEquals(OrderActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        row(me, "返利").performClick();
        assertEquals(MyRebateOrderActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        row(me, "设置").performClick();
        assertEquals("SettingActivity", app.getNextStartedActivity().getAction());
    }

    /** Runs the sync service as the splash starts it and waits for its rows. */
    private static void sync() throws Exception {
        // create() runs only onCreate; the service's rows arrive from other threads, so the loop
        // polls up to 100 times 50 ms (5 s) and then drains the main looper once. After 5 s it
        // simply returns, and a later settle reports the miss.
        Robolectric.buildService(InitDataService.class).create();
        for (int i = 0; i < 100 && ImageResourceDBHelper.getFixImageResource().isEmpty(); i++) {
            Thread.sleep(50);
        }
        idle();
    }

    private static Fragment fragment(MainActivity main, Class<?> c) {
        // Tab fragments are found by their tag, the class's simple name; null if no fragment has
        // that tag.
        return main.getSupportFragmentManager().findFragmentByTag(c.getSimpleName());
    }

    private static void idle() {
        // Runs the tasks due now on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work reach the main thread until the text shows. */
    static void settle(View root, String text) throws InterruptedException {
        // Up to 100 rounds of 50 ms (5 s): each round lets background threads finish, then runs
        // what they posted to the main thread. The final assert lists every text seen when the
        // text never showed.
        for (int i = 0; i < 100 && !texts(root).contains(text); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(text + " in " + texts(root), texts(root).contains(text));
    }

    /**
     * Depth-first, parents before children and in child order; subclasses of TextView count, and
     * views are included whatever their visibility.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The list row that shows the text. */
    private static View row(View view, String text) {
        // Only an exact, whole-text match counts. The match must sit inside a RecyclerView row,
        // since the climb stops only at a parent that is a RecyclerView.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        // Children are searched in order and the first match wins; null when no view shows the
        // text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = row(((ViewGroup) view).getChildAt(i), text);
                if (row != null) return row;
            }
        }
        return null;
    }
}
