package com.dalnotra.uicore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.dalnotra.mall.ui.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The base screen's forced confirm dialog, on one of the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class UiCoreBaseActivityTest {

    @Test
    public void forcedDialogClosesOnlyThroughItsButtons() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        final int[] confirmed = new int[1];
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmed[0]++;
            }
        };

        activity.showForceDailog("升级?", "确定", "取消", listener);
        Dialog dialog = shown();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(android.R.id.button2).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, confirmed[0]);

        activity.showForceDailog("升级?", "确定", "取消", listener);
        dialog = shown();
        dialog.findViewById(android.R.id.button1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed[0]);
    }

    private static Dialog shown() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
