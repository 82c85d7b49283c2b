/*
 * Contract for returning the support-library Fragment that belongs at a given integer position.
 */
package com.dalnotra.mall.ui.bean;

import android.support.v4.app.Fragment;

public interface IActivityFragment {
    Fragment getItem(int position);
}
