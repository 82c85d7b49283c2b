/*
 * Adds the home fragment to a bare activity and waits to see whether it shows the upgrade dialog
 * after reading the version from the stub. One helper does the setup and the polling. The two
 * tests differ only in the installed versionCode, left at its default in one and set to 2 in the
 * other.
 */
package com.dalnotra.mall.ui.fragement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.dalnotra.mall.ui.widget.UpgrateDialog;
import com.dalnotra.stub.StubServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 5: the home page checks the backend's version row (versionNo 2 in the stub's seed). */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentVersionTest {

    private boolean upgradeShown() throws Exception {
        StubServers.start();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NewHomeFragment.newInstance()).commitNow();
        // Up to 60 rounds of 50 ms, about 3 seconds, each running posted main-thread work before
        // checking the newest dialog; it returns as soon as a showing UpgrateDialog appears.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof UpgrateDialog && dialog.isShowing()) return true;
        }
        return false;
    }

    @Test
    public void newerVersionShowsTheDialog() throws Exception {
        assertTrue(upgradeShown());
    }

    @Test
    public void versionNotNewerShowsNone() throws Exception {
        // With the installed versionCode equal to the stub's versionNo, no dialog may appear, so
        // an equal version must not count as newer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.dalnotra.mall").versionCode = 2;
        assertFalse(upgradeShown());
    }
}
