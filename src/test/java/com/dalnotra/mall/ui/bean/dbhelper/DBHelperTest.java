/*
 * Runs the search-history, image-resource and order helpers against the database. Each test writes
 * rows through a helper and reads them back through the same helper's queries. Small builders make
 * the search-history and image rows. The expected lists assume that each test starts with empty
 * tables.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.ui.bean.Order;
import com.dalnotra.mall.ui.bean.SearchHistory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DB helpers on the app's real SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    private static SearchHistory history(String key, long time, int type) {
        SearchHistory h = new SearchHistory();
        h.setKey(key);
        h.setTime(time);
        h.setType(type);
        return h;
    }

    private static List<String> keys(List<SearchHistory> list) {
        List<String> keys = new ArrayList<>();
        for (SearchHistory h : list) keys.add(h.getKey());
        return keys;
    }

    @Test
    public void searchHistoryIsNewestFirstOncePerKeyAndClearedPerType() {
        // Key a is written with type 0 at times 1 and 3 and with type 1 at time 2; key b is
        // written once with type 0 at time 2.
        SearchHistoryDBHelper.insertOrReplace(history("a", 1, 0));
        SearchHistoryDBHelper.insertOrReplace(history("b", 2, 0));
        SearchHistoryDBHelper.insertOrReplace(history("a", 2, 1));
        SearchHistoryDBHelper.insertOrReplace(history("a", 3, 0));
        // Type 0 gives a (time 3) before b (time 2): there is one row per key within a type,
        // newest first, so the later a replaced the first.
        assertEquals(Arrays.asList("a", "b"), keys(SearchHistoryDBHelper.query(0, 100)));
        // The second argument limits the count: with 1, only the newest key is left.
        assertEquals(Arrays.asList("a"), keys(SearchHistoryDBHelper.query(0, 1)));

        SearchHistoryDBHelper.deleteAll(0);
        assertTrue(SearchHistoryDBHelper.query(0, 100).isEmpty());
        // deleteAll(0) leaves type 1 untouched, so the a written with type 1 survives.
        assertEquals(Arrays.asList("a"), keys(SearchHistoryDBHelper.query(1, 100)));
    }

    private static ImageResource image(String type, String title, String url) {
        ImageResource r = new ImageResource();
        r.setType(type);
        r.setTitle(title);
        r.setImageUrl(url);
        return r;
    }

    @Test
    public void fixedImagesComeInStoredOrderAndByTitle() {
        // Three FixGoodType rows are stored in the order w1, m1, w2, with a Banner row between
        // them and two rows sharing a title.
        ImageResourceDBHelper.saveOrUpdate(Arrays.asList(image("FixGoodType", "女装", "w1"),
                image("Banner", null, "x"), image("FixGoodType", "男装", "m1"),
                image("FixGoodType", "女装", "w2")));

        List<String> urls = new ArrayList<>();
        for (ImageResource r : ImageResourceDBHelper.getFixImageResourceAsFlowable().blockingFirst()) {
            urls.add(r.getImageUrl());
        }
        // The flowable's first list holds only the FixGoodType rows, in insert order, without the
        // Banner row.
        assertEquals(Arrays.asList("w1", "m1", "w2"), urls);
        List<ImageResource> women = ImageResourceDBHelper.getFixImageResource("女装");
        // Filtering by title keeps insert order, so w2, stored after w1, comes second.
        assertEquals("w2", women.get(1).getImageUrl());
        assertEquals(2, women.size());
        // The Banner row is the only row not of type FixGoodType, and getUnFixImageResource
        // returns it.
        assertEquals("x", ImageResourceDBHelper.getUnFixImageResource().get(0).getImageUrl());
    }

    @Test
    public void ordersAddedAfterTheFetchStayToUpload() {
        OrderDBHelper.insertOrReplace(new Order("u", "1", "1", "a", false));
        // sent is the list of unuploaded orders taken while only order 1 exists.
        List<Order> sent = OrderDBHelper.queryUnUpLoadOrder();
        OrderDBHelper.insertOrReplace(new Order("u", "2", "2", "b", false));
        // Only the orders in that earlier list are marked, so order 2, inserted after the fetch,
        // must still count as unuploaded.
        OrderDBHelper.updateAllAsUpload(sent);
        List<Order> left = OrderDBHelper.queryUnUpLoadOrder();
        assertEquals(1, left.size());
        assertEquals("2", left.get(0).getOid());
    }
}
