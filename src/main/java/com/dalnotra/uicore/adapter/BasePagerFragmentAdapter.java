/*
 * Supplies a ViewPager from a title array and a page provider. The page count and titles come from
 * the array, while each page's Fragment is requested from an IActivityFragment. Titles can be
 * string resources resolved through the activity, or literal strings.
 */
package com.dalnotra.uicore.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalnotra.uicore.bean.IActivityFragment;
import com.dalnotra.uicore.ui.activity.UiCoreBaseFragmentActivity;

public class BasePagerFragmentAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private UiCoreBaseFragmentActivity activity;
    private IActivityFragment iActivityFragment;
    /**
     * Each resource id is resolved once, here. The activity itself becomes the page provider,
     * which compiles only because UiCoreBaseFragmentActivity implements IActivityFragment.
     */
    public BasePagerFragmentAdapter(FragmentManager fm, UiCoreBaseFragmentActivity activity, int... titleResIds) {
        super(fm);
        mTitles = new String[titleResIds.length];
        for (int i = 0; i < titleResIds.length; i++) {
            mTitles[i] = activity.getString(titleResIds[i]);
        }
        this.iActivityFragment=activity;
    }
    public BasePagerFragmentAdapter(FragmentManager fm, IActivityFragment iActivityFragment, String... mTitles) {
        super(fm);
        // The varargs array is kept by reference, so a caller who passes an array and later
        // changes it changes the titles.
        this.mTitles = mTitles;
        this.iActivityFragment=iActivityFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return iActivityFragment.getItem(position);
    }
    @Override
    public int getCount() {
        // The page count equals the number of titles, so the provider must return a fragment for
        // every index from 0 to length-1.
        return mTitles.length;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

}
