/*
 * Declares an Activity with no members of its own, so it behaves exactly like a plain Activity.
 */
package com.dalnotra.mall.wxapi;

import android.app.Activity;

public class WXEntryActivity extends Activity {
}
