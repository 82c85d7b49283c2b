/*
 * Tests the goods results screen against StubServers for the key 机, which is expected to return
 * goods 1003 and 1004. Changing the sort, applying the filter window's price range and binding a
 * row each change what the list or the row shows. The ids helper polls the adapter until the
 * listed ids match an expected string.
 */
package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.adapter.searchresult.NewSearchResultAdapter;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.stub.StubServers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the goods results with their sort and filter window, against the router stub. */
@RunWith(RobolectricTestRunner.class)
public class NewSearchResultActivityTest {

    @Before
    public void startStubs() throws Exception {
        StubServers.start();
    }

    /** The listed goods' ids, once they are the expected ones (or after 5 s). */
    private static String ids(NewSearchResultActivity activity, String expected) throws InterruptedException {
        // Polls up to 500 times 10 ms (5 s). Each round runs the main looper and rereads every id
        // from the adapter, and the loop stops as soon as the ids' text equals the expected text.
        RecyclerView list = activity.findViewById(R.id.rvData);
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < 500 && !ids.toString().equals(expected); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            ids.clear();
            for (MGoods goods : ((NewSearchResultAdapter) list.getAdapter()).getDatas()) {
                ids.add(goods.getNum_iid());
            }
        }
        // On a timeout the last ids read come back, so the caller's assert shows what was listed
        // instead.
        return ids.toString();
    }

    private static NewSearchResultActivity open(String key) {
        // The key travels in the SearchKey extra that the search screen also sets.
        Intent intent = new Intent("NewSearchResultActivity").putExtra("SearchKey", key);
        return Robolectric.buildActivity(NewSearchResultActivity.class, intent).setup().visible().get();
    }

    @Test
    public void sortChangeQueriesAgainAndGoodsTapOpensItsPage() throws Exception {
        NewSearchResultActivity activity = open("机");
        // The default sort lists 1003 before 1004.
        assertEquals("[1003, 1004]", ids(activity, "[1003, 1004]"));
        RecyclerView sorts = activity.findViewById(R.id.rvSort);
        // the fourth sort: price, highest first
        sorts.getChildAt(3).performClick();
        // Price highest first puts 1004 ahead.
        assertEquals("[1004, 1003]", ids(activity, "[1004, 1003]"));

        RecyclerView list = activity.findViewById(R.id.rvData);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("CommonFragementActivity", next.getAction());
        // The first row after the sort is 1004, and its page gets that id as the itemId extra.
        assertEquals("1004", next.getStringExtra("itemId"));
    }

    @Test
    public void filterPriceRangeReachesTheRequest() throws Exception {
        NewSearchResultActivity activity = open("机");
        assertEquals("[1003, 1004]", ids(activity, "[1003, 1004]"));
        activity.findViewById(R.id.tvFiltrate).performClick();
        // The filter window's content view holds the preset ranges; a range is picked and then
        // confirmed.
        View window = activity.mFiltrateWindow.getContentView();
        window.findViewById(R.id.tvPrice3).performClick();
        window.findViewById(R.id.tvComplete).performClick();
        // the third preset range: 200 to 10000
        assertEquals("[1004]", ids(activity, "[1004]"));
    }

    @Test
    public void rebateIsOnThePriceTheRowShows() throws Exception {
        NewSearchResultActivity activity = open("机");
        assertEquals("[1003, 1004]", ids(activity, "[1003, 1004]"));
        RecyclerView list = activity.findViewById(R.id.rvData);
        NewSearchResultAdapter adapter = (NewSearchResultAdapter) list.getAdapter();
        // 1003 costs 199.00 and its coupon of 20 now needs more than 300, so it does not apply
        adapter.getDatas().get(0).setCoupon_start_fee(300.0);
        // A fresh holder bound to position 0 by hand shows the changed goods without waiting for
        // the list to rebind.
        NewSearchResultAdapter.SearchResultHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        // With the coupon not applying, the row shows the full price.
        assertEquals("¥199.00", ((TextView) row.itemView.findViewById(R.id.tvPrice)).getText().toString());
        // commission rate 800: 800 * 199 / 10000 * 0.9
        assertEquals("返:14.33元", ((TextView) row.itemView.findViewById(R.id.tvEarnBack)).getText().toString());
    }
}
