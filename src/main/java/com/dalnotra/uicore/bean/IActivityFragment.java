/*
 * Supplies the fragment to show at a given pager position.
 */
package com.dalnotra.uicore.bean;

import android.support.v4.app.Fragment;

public interface IActivityFragment {

  Fragment getItem(int index);
}
