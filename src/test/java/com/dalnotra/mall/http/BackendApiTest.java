package com.dalnotra.mall.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnotra.core.bean.BmobResult;
import com.dalnotra.core.bean.Request;
import com.dalnotra.core.http.BmobRetrofitFactory;
import com.dalnotra.mall.ui.bean.Account;
import com.dalnotra.mall.ui.bean.DataDefault;
import com.dalnotra.mall.ui.bean.RebateOrder;
import com.dalnotra.stub.StubServers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend APIs through their interceptors against the backend stub. */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {

    @Before
    public void startStubs() throws Exception {
        StubServers.start();
    }

    @Test
    public void whereFilterPagingAndSingleObjectFetch() throws Exception {
        IQueryBmobApi api = BmobRetrofitFactory.getQueryBmob(IQueryBmobApi.class);
        String table = "table" + new SimpleDateFormat("yyyyMM").format(new Date());
        List<RebateOrder> orders = api.queryRebateOrder(table, "demo", 500, 0).execute().body().getResults();
        assertEquals(3, orders.size());
        for (RebateOrder order : orders) assertEquals("demo", order.getUserId());
        // limit and skip stay query parameters beside the where filter
        assertEquals(1, api.queryRebateOrder(table, "demo", 1, 2).execute().body().getResults().size());

        DataDefault version = api.queryVersion().blockingFirst().getResults();
        assertEquals("version", version.getOid());
    }

    @Test
    public void batchCreateThenQueryFindsTheRow() throws Exception {
        Account account = new Account();
        account.setUserId("batch-user");
        account.setName("name");
        List<BmobResult> results = BmobRetrofitFactory.getiBatchBmob(IBatchBmobApi.class)
                .batchAdd(Request.parseTAsRequestCreateOrUpdate(account)).execute().body();
        assertTrue(results.get(0).getSuccess().has("objectId"));

        List<RebateOrder> rows = BmobRetrofitFactory.getQueryBmob(IQueryBmobApi.class)
                .queryRebateOrder("Account", "batch-user", 10, 0).execute().body().getResults();
        assertEquals(1, rows.size());
        assertEquals("batch-user", rows.get(0).getUserId());
    }
}
