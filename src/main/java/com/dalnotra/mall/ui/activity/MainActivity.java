/*
 * Tab host that keeps four fragments in one container and switches between them by hiding and
 * showing them. initData either creates all four and adds them tagged by class name, or, when the
 * fragment manager already holds the home fragment, recovers the existing ones by tag. initViews
 * then builds the bottom bar. Selecting a tab swaps the visible fragment and calls login on the
 * cart fragment. initViews also requests permission to write external storage.
 */
package com.dalnotra.mall.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.fragement.FixGoodTypsFragement;
import com.dalnotra.mall.ui.fragement.MineFragment;
import com.dalnotra.mall.ui.fragement.NewHomeFragment;
import com.dalnotra.mall.ui.fragement.ShoppingCarFragement;
import com.dalnotra.mall.ui.widget.BottomBar;
import com.dalnotra.mall.ui.widget.BottomBarTab;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;
import com.dalnotra.uicore.ui.fragment.UiCoreBaseFragment;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class MainActivity extends UiCoreBaseActivity {
    /**
     * Indexes into mFragments: position i on the bottom bar shows mFragments[i], so tab order and
     * array order must match.
     */
    public final static int FIRST = 0;
    public final static int SECOND = 1;
    public final static int THIRD = 2;
    public final static int FOURE = 3;
    private BottomBar mBottomBar;

    /**
     * The runtime element type is UiCoreBaseFragment, so storing any other Fragment subclass
     * throws ArrayStoreException.
     */
    private Fragment[] mFragments = new UiCoreBaseFragment[4];

    @Override
    public void initViews() {
        mBottomBar = findViewById(R.id.bottomBar);
        mBottomBar.addItem(new BottomBarTab(this, R.drawable.tab_home_selector, getString(R.string.tab_title_home)))
                .addItem(new BottomBarTab(this, R.drawable.tab_around_selector, getString(R.string.tab_title_around)))
                .addItem(new BottomBarTab(this, R.drawable.tab_me_selector, getString(R.string.tab_title_me)))
                .addItem(new BottomBarTab(this, R.drawable.tab_more_selector, getString(R.string.tab_title_more)));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Hides the previous fragment and shows the new one in one transaction, so
                // fragments keep their state instead of being recreated. Example: moving from tab
                // 0 to tab 2 hides the home fragment and shows the cart fragment.
                getSupportFragmentManager().beginTransaction().hide(mFragments[prePosition])
                        .show(mFragments[position]).commit();
                mBottomBar.getItem(0);
                // THIRD is the ShoppingCarFragement slot; the cast depends on that order.
                if (position == THIRD) {
                    ((ShoppingCarFragement) (mFragments[position])).login();
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // Requests WRITE_EXTERNAL_STORAGE at runtime. The granted callback is empty and no denial
        // handler is set, so the outcome changes nothing here.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                    }
                })
                .start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Finds a fragment by its simple class name, the same tag each fragment is added under in
     * initData.
     */
    private Fragment findFragment(Class c) {
        return getSupportFragmentManager().findFragmentByTag(c.getSimpleName());
    }

    @Override
    public void initData() {
        // Tagged fragments survive activity recreation in the fragment manager. All four are added
        // in one transaction, so finding the home tag means the others exist too and must be
        // reused rather than added twice.
        Fragment homeFragment = findFragment(NewHomeFragment.class);
        if (homeFragment == null) {
            mFragments[FIRST] = NewHomeFragment.newInstance();
            mFragments[SECOND] = FixGoodTypsFragement.newInstance();
            mFragments[THIRD] = ShoppingCarFragement.newInstance();
            mFragments[FOURE] = MineFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Each fragment is added hidden under its simple class name, the tag findFragment
            // looks up later.
            for (Fragment fragment : mFragments) {
                transaction.add(R.id.fl_tab_container, fragment, fragment.getClass().getSimpleName());
                transaction.hide(fragment);
            }
            // Only the home fragment is left visible when this transaction commits.
            transaction.show(mFragments[FIRST]).commit();
        } else {
            mFragments[FIRST] = homeFragment;
            mFragments[SECOND] = findFragment(FixGoodTypsFragement.class);
            mFragments[THIRD] = findFragment(ShoppingCarFragement.class);
            mFragments[FOURE] = findFragment(MineFragment.class);
        }
    }
}
