/*
 * Hosts a CommonFragment built from the launch bundle and shows the bundle's title in the toolbar.
 * initData reads the title, shortening it to ten characters plus "..." when it is longer, and
 * reads the showToolBar flag. initViews then adds the fragment to the container and shows or hides
 * the toolbar from that flag.
 */
package com.dalnotra.mall.ui;

import android.view.View;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.fragement.CommonFragment;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;

public class CommonFragementActivity extends UiCoreBaseActivity implements Constant {
    boolean showToolbar;

    @Override
    public void initViews() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, CommonFragment.newInstance(mBundle))
                .commit();
        // showToolbar was read from the bundle in initData, which runs before initViews.
        if (showToolbar) {
            toolsBar.setVisibility(View.VISIBLE);
        } else {
            toolsBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comman_fragment;
    }

    @Override
    public void initData() {
        String title = mBundle.getString("title");
        // The flag defaults to true, so a bundle without the key shows the toolbar. Example: a
        // 12-character title becomes its first 10 characters plus "...". A null title skips
        // shortening.
        showToolbar= mBundle.getBoolean("showToolBar", true);
        if (title != null && title.length() > 10) {
            title = title.substring(0, 10) + "...";
        }
        showTitle(title);
    }
}
