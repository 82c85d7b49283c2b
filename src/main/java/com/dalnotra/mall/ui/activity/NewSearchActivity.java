/*
 * Hosts the search field and the two result tabs. getTitles and getItem must list the tabs at the
 * same positions, because the posted SearchEvent carries the current tab position as its type.
 */
package com.dalnotra.mall.ui.activity;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.bean.IActivityFragment;
import com.dalnotra.mall.ui.bean.event.SearchEvent;
import com.dalnotra.mall.ui.fragement.SearchAllFragment;
import com.dalnotra.mall.ui.fragement.SearchShopFragment;
import com.dalnotra.uicore.ui.activity.UiCoreBaseFragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Search screen: a search field over two tabs, goods (0) and shops (1). A search posts a
 * SearchEvent of the current tab's type, which that tab's fragment saves and runs.
 */
public class NewSearchActivity extends UiCoreBaseFragmentActivity implements IActivityFragment {
    EditText etSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_search;
    }

    @Override
    public int[] getTitles() {
        return new int[]{R.string.search_tab_goods, R.string.search_tab_shop};
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gets the shop fragment.
        if (position == 0) {
            return SearchAllFragment.newInstance();
        }
        return SearchShopFragment.newInstance();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        super.initViews();
        etSearch = findViewById(R.id.etSearch);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false, so the field keeps its default handling for
                // them.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // An empty field searches nothing.
                String key = etSearch.getText().toString().trim();
                if (!key.isEmpty()) {
                    // Posted on the default EventBus; only subscribers registered at that moment
                    // receive it.
                    EventBus.getDefault().post(new SearchEvent(getCurrentIndex(), key));
                }
                // The search action is consumed even when nothing was posted.
                return true;
            }
        });
    }
}
