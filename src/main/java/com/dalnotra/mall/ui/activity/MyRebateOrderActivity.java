/*
 * Rebuilds the whole rebate list on each load. For every month table it queries the logged-in
 * user's orders and sums their pay prices and commissions, then appends a title adapter and an
 * order adapter. When all months are done it hands the list to delegateAdapter. The page index is
 * not used, so repeated loads produce the same blocks.
 */
package com.dalnotra.mall.ui.activity;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.adapter.MyRebateOrderTitleAdapter;
import com.dalnotra.mall.ui.adapter.RebateOrderAdapter;
import com.dalnotra.mall.ui.bean.RebateOrder;
import com.dalnotra.mall.ui.bean.RebateOrderTitle;
import com.dalnotra.mall.ui.bean.dbhelper.RebateOrderDBHelper;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.uicore.ui.activity.UiCorePageListActivity;

import java.math.BigDecimal;
import java.util.List;

/**
 * The user's synced rebate orders, one block per month with a title holding the month's totals.
 * The menu opens the rebate requests.
 */
public class MyRebateOrderActivity extends UiCorePageListActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_rebate_order;
    }

    @Override
    public void initViews() {
        super.initViews();
        showTitle("我的返利");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {

    }

    /**
     * Months without orders get no block. An empty amount counts as 0.
     */
    @Override
    public void onLoadMoreData(int index) {
        // Reads the user id from the current Alibc login session; the queries below return only
        // orders stored under it.
        String userid = AlibcLogin.getInstance().getSession().userid;
        // Cleared first so a repeated load replaces the blocks instead of adding them a second
        // time.
        adapters.clear();
        for (String table : OrderActivity.getAllOrderDate()) {
            List<RebateOrder> orders = RebateOrderDBHelper.queryRebateOrder(table, userid);
            if (orders.isEmpty()) {
                continue;
            }
            // Sums are BigDecimal so decimal price strings add exactly; for example "12.50" plus
            // "3.2" gives 15.70.
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal rebate = BigDecimal.ZERO;
            for (RebateOrder order : orders) {
                total = total.add(money(order.getPayPrice()));
                rebate = rebate.add(money(order.getCommissionMoney()));
            }
            // table is "table" + yyyyMM
            MyRebateOrderTitleAdapter titleAdapter = new MyRebateOrderTitleAdapter(this);
            // For "table201805", substring(5, 9) is "2018" and substring(9) is "05", so the title
            // reads 2018年05月; table names need at least nine characters here.
            titleAdapter.add(new RebateOrderTitle(table.substring(5, 9) + "年" + table.substring(9) + "月", total.toString(), rebate.toString()));
            RebateOrderAdapter orderAdapter = new RebateOrderAdapter(this);
            orderAdapter.addList(orders);
            // Title before orders, so each month's totals sit above that month's orders.
            adapters.add(titleAdapter);
            adapters.add(orderAdapter);
        }
        delegateAdapter.setAdapters(adapters);
    }

    private static BigDecimal money(String value) {
        // Text that is not a number makes the BigDecimal constructor throw NumberFormatException.
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_rebate_order_request, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rebateRequest) {
            // The rebateRequest item opens RebateRequestActivity and consumes the click; other
            // items go to the default handling.
            IntentUtils.startActivity(this, RebateRequestActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
