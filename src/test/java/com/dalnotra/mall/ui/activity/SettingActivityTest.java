/*
 * Drives the settings screen with a user signed in. It opens the Me tab of the main activity and
 * checks that its header no longer shows the logged-out text. It then taps the third settings row
 * and the logout button. Logout is checked three ways: the button hides, AlibcLogin reports no
 * login, and the Me tab's header returns to the logged-out text.
 */
package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.mall.TestLogin;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.fragement.MineFragment;
import com.dalnotra.mall.ui.widget.BottomBar;
import com.dalnotra.stub.StubServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 14: the rating row without a market app, and logout, which the Me tab's header shows. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void ratingWithoutMarketSaysSoAndLogoutHidesTheButton() throws Exception {
        StubServers.start();
        TestLogin.signIn("demo");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(3).performClick();
        // The Me tab's fragment is looked up by its simple class name as tag, so the tab click
        // above must already have added it, or getView is called on null.
        View me = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getSimpleName()).getView();
        MainActivityTest.settle(me, "demo");
        assertFalse(MainActivityTest.texts(me).contains("未登录(点击登录)"));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rvData);
        // rows: help, version, rating
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Adapter position 2 is the rating row; with no market app in the test environment, the
        // click must end in this toast.
        assertEquals("未安装市场应用", ShadowToast.getTextOfLatestToast());

        View logout = activity.findViewById(R.id.btnLogout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        // The button hides itself on the same click, with no looper idling needed between click
        // and check.
        assertEquals(View.GONE, logout.getVisibility());
        assertEquals(false, AlibcLogin.getInstance().isLogin());
        // The Me view fetched before logout is reused, so the header already on screen must change
        // to the logged-out text without the tab being reopened.
        MainActivityTest.settle(me, "未登录(点击登录)");
    }
}
