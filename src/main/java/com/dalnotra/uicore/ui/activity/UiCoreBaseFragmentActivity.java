/*
 * Tabbed activity that pairs a SlidingTabLayout with a ViewPager. The ViewPager's pages come from
 * the subclass through getItem (IActivityFragment), and its tab titles come from the string
 * resource IDs returned by getTitles. The base onCreate calls initViews, which builds the adapter
 * and then binds the tabs to the pager.
 */
package com.dalnotra.uicore.ui.activity;

import android.support.v4.view.ViewPager;

import com.dalnotra.uicore.R;
import com.dalnotra.uicore.adapter.BasePagerFragmentAdapter;
import com.dalnotra.uicore.bean.IActivityFragment;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class UiCoreBaseFragmentActivity extends UiCoreBaseActivity implements IActivityFragment {
    protected SlidingTabLayout tablayout;
    protected ViewPager mViewPager;

    @Override
    public void initViews() {
        tablayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewPager);
        // Keeps up to five pages on each side alive, so their fragments are not rebuilt when the
        // user switches tabs.
        mViewPager.setOffscreenPageLimit(5);
        String[] titles = getTitlesStr();
        // Passes this activity as the IActivityFragment, so the adapter asks getItem for each
        // page's fragment.
        mViewPager.setAdapter(new BasePagerFragmentAdapter(getSupportFragmentManager(), this, titles));
        tablayout.setViewPager(mViewPager);
    }

    /**
     * The current position is read from the tab layout, which tracks the pager.
     */
    public int getCurrentIndex() {
        return tablayout.getCurrentTab();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_core_activity_base_fragment;
    }

    public abstract int[] getTitles();



    /**
     * Resolves the IDs in order; for example, two IDs give two strings, and index i labels page i.
     */
    protected String[] getTitlesStr() {
        int[] titleResIds = getTitles();
        String[] titles = new String[titleResIds.length];
        for (int i = 0; i < titleResIds.length; i++) {
            titles[i] = getString(titleResIds[i]);
        }
        return titles;
    }

    protected int getColorState() {
      return 0;
    }

}
