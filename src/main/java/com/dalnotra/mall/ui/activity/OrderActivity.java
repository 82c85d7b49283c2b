/*
 * Shows the user's order list in a fragment and, in the background, copies monthly rebate-order
 * tables from the Bmob query API into the local database. initViews hosts OrderFragement, and
 * initData sets the title and starts downloadOrder. downloadOrder streams the month table names
 * from getAllOrderDate and keeps only months that were never synced or are among the two newest
 * from getLastOrderDate. It pages each kept month's orders into RebateOrderDBHelper and then
 * stores a marker for that month in SharedPreferences, so later runs skip it.
 */
package com.dalnotra.mall.ui.activity;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.core.http.BmobRetrofitFactory;
import com.dalnotra.core.http.RxSubscriber;
import com.dalnotra.mall.http.IQueryBmobApi;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.BmobResponse;
import com.dalnotra.mall.ui.bean.RebateOrder;
import com.dalnotra.mall.ui.bean.dbhelper.RebateOrderDBHelper;
import com.dalnotra.mall.ui.fragement.OrderFragement;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;
import com.dalnotra.uicore.utils.SharedPreferencesUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderActivity extends UiCoreBaseActivity implements Constant {
    @Override
    public void initViews() {
        // The fragment receives mBundle unchanged, so any extras passed to this activity reach the
        // order list.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, OrderFragement.newInstance(mBundle)).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comman_fragment;
    }

    @Override
    public void initData() {
        showTitle("我的订单");
        downloadOrder();
    }

    /**
     * Subscription is delayed ten seconds, so the sync begins only after the screen has been open
     * that long. The filters sit downstream of observeOn(Schedulers.io()), so their blocking
     * execute() calls run on an io thread rather than the main thread.
     */
    private void downloadOrder() {
        IQueryBmobApi iQueryBmobApi = BmobRetrofitFactory.getQueryBmob(IQueryBmobApi.class);
        String userid = AlibcLogin.getInstance().getSession().userid;
        Flowable.fromIterable(getAllOrderDate())
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .delaySubscription(10, TimeUnit.SECONDS)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String date) throws Exception {
                        SharedPreferencesUtils sp = new SharedPreferencesUtils();
                        List<String> lastOrderDate = getLastOrderDate();
                        // A month passes if it has no stored marker under its table name, or if it
                        // is one of the two newest months. So the current and previous month are
                        // fetched again on every run, even after being marked.
                        return sp.getObject(date, String.class) == null || lastOrderDate.contains(date);
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String date) throws Exception {
                        String userid = AlibcLogin.getInstance().getSession().userid;
                        int skip = 0;
                        // Pages through the month 500 rows at a time, with skip as the offset. For
                        // example, 1,200 orders take requests at skip 0, 500 and 1000; the last
                        // page returns 200 rows, which is under 500 and ends the loop.
                        while (true) {
                            BmobResponse<List<RebateOrder>> bmobResponse = iQueryBmobApi.queryRebateOrder(date, userid, 500, skip).execute().body();
                            // An empty or missing response ends paging but still returns true, so
                            // the month is marked as synced by the next filter.
                            if(bmobResponse==null||bmobResponse.getResults()==null||bmobResponse.getResults().isEmpty()){
                                return true;
                            }
                            List<RebateOrder> rebateOrders = bmobResponse.getResults();
                            if (rebateOrders!=null){
                                for (RebateOrder order: rebateOrders) {
                                    // Each row is tagged with the table name it came from before
                                    // the batch is written through insertOrReplace.
                                    order.setTableName(date);
                                }
                                RebateOrderDBHelper.insertOrReplace(rebateOrders);
                            }else{
                                return true;
                            }
                            if (rebateOrders.size() < 500) {
                                return true;
                            }
                            // advance to the next page
                            skip += rebateOrders.size();
                        }

                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String date) throws Exception {
                        SharedPreferencesUtils sp = new SharedPreferencesUtils();
                        // Writes the marker that the first filter checks. A month reaches this
                        // point only if its paging finished without throwing, because an exception
                        // from execute() ends the stream through onError.
                        sp.saveObject(date, "v" + date);
                        return true;
                    }
                })
                .subscribe(new RxSubscriber<String>(OrderActivity.this, false) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSuccess(String date) throws Exception {

                    }
                });
    }

    /**
     * Walks back from the current month, one month per step, building names of the form "table"
     * plus yyyyMM. It stops after two names or when the fixed base time is reached, so it normally
     * yields the current month and the one before it, newest first.
     */
    private static List<String> getLastOrderDate() {
        long baseTime = new Date(2019 - 1900, 5, 2).getTime();
        List<String> tables = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        while (true) {
            if (calendar.getTime().getTime() > baseTime && tables.size() < 2) {
                tables.add("table" + new SimpleDateFormat("yyyyMM").format(calendar.getTime()));
                calendar.add(Calendar.MONTH, -1);
            } else {
                break;
            }
        }
        return tables;
    }

    /**
     * Same walk as getLastOrderDate but with no cap. It lists every month from now back to the
     * fixed base time, newest first, so the list grows by one name each month.
     */
    public static List<String> getAllOrderDate() {
        long baseTime = new Date(2019 - 1900, 5, 2).getTime();
        List<String> tables = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        while (true) {
            if (calendar.getTime().getTime() > baseTime) {
                tables.add("table" + new SimpleDateFormat("yyyyMM").format(calendar.getTime()));
                calendar.add(Calendar.MONTH, -1);
            } else {
                break;
            }
        }
        return tables;
    }
}
