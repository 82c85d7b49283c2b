/*
 * Lists the signed-in user's rebate requests and offers a menu entry for binding an account.
 * onLoadMoreData fetches the requests for the Alibc session user id through IQueryBmobApi. Its
 * PageListSubscriber then replaces the adapter's contents with the result.
 */
package com.dalnotra.mall.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.core.http.BmobRetrofitFactory;
import com.dalnotra.mall.http.IQueryBmobApi;
import com.dalnotra.mall.http.RXHelper;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.adapter.RebateRequestAdapter;
import com.dalnotra.mall.ui.bean.RebateRequest;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.uicore.ui.activity.UiCorePageListMoreActivity;

import java.util.List;

public class RebateRequestActivity extends UiCorePageListMoreActivity {
    RebateRequestAdapter adapter;
    IQueryBmobApi api = BmobRetrofitFactory.getQueryBmob(IQueryBmobApi.class);

    @Override
    public void onLoadMoreData(int pageNumber) {
        String userid = AlibcLogin.getInstance().getSession().userid;
        // Every call asks for the first 500 records whatever pageNumber is. Because onSuccess
        // clears the adapter first, each load replaces the whole list rather than appending to it.
        api.queryRebateRequest(userid,500,0)
                .compose(RXHelper.RFBmobFlowableTransformer())
                .subscribe(new PageListSubscriber<List<RebateRequest>>(this, false) {
                    @Override
                    public void onSuccess(List<RebateRequest> rebateRequests) throws Exception {
                        adapter.clear();
                        adapter.addList(rebateRequests);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void initAdapter() {
        adapter = new RebateRequestAdapter(this);
        mRvData.setLayoutManager(new LinearLayoutManager(this));
        mRvData.setAdapter(adapter);
    }

    /**
     * Delegates to initAdapter, so the list is a plain vertical RecyclerView backed by
     * RebateRequestAdapter.
     */
    @Override
    protected void initVirtualLayout() {
        initAdapter();
    }

    @Override
    public void initViews() {
        super.initViews();
        showTitle("返还记录");

    }

    @Override
  public void initData() {

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

     // The menu's R.id.rebateRequest item is retitled "绑定账号" (bind account).
     getMenuInflater().inflate(R.menu.menu_rebate_order_request, menu);
        menu.findItem(R.id.rebateRequest).setTitle("绑定账号");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // That item opens BindAccountActivity; any other item falls through to the default
        // handling.
        if (item.getItemId() == R.id.rebateRequest) {
            IntentUtils.startActivity(this,BindAccountActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
