/*
 * Replaces the RxJava schedulers so OrderActivity's sync can be run to its end without waiting:
 * I/O and main-thread work run in place, and timed work waits on a TestScheduler. It then checks
 * the rows stored for the current month, the mark saved under that month's table name, and the
 * list that OrderFragement fills from the database.
 */
package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;

import com.dalnotra.mall.TestLogin;
import com.dalnotra.mall.TestSchedulers;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.bean.dbhelper.RebateOrderDBHelper;
import com.dalnotra.mall.ui.fragement.OrderFragement;
import com.dalnotra.stub.StubServers;
import com.dalnotra.uicore.utils.SharedPreferencesUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 11: OrderActivity syncs the month tables into the database, OrderFragement lists them. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @After
    public void resetRx() {
        // Resetting both plugin hooks after the test keeps the replaced schedulers from leaking
        // into other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void syncStoresTheMonthMarksItAndTheListShowsIt() throws Exception {
        StubServers.start();
        TestLogin.signIn("demo");
        // Computation-scheduled work runs only when this clock is advanced, while trampoline runs
        // I/O and main-thread work on the calling thread.
        final TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(TestSchedulers.always(clock));
        RxJavaPlugins.setIoSchedulerHandler(TestSchedulers.always(Schedulers.trampoline()));
        RxAndroidPlugins.setMainThreadSchedulerHandler(TestSchedulers.always(Schedulers.trampoline()));

        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // Moving the clock 10 s ahead runs every computation-timed step due by then, all before
        // the asserts.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);

        String table = "table" + new SimpleDateFormat("yyyyMM").format(new Date());
        // The current month's table is expected to hold three orders for demo.
        assertEquals(3, RebateOrderDBHelper.queryRebateOrder(table, "demo").size());
        // The sync also saves a value under the table name in SharedPreferences.
        assertNotNull(new SharedPreferencesUtils().getObject(table, String.class));
        // a pull on the list reads the synced orders back
        ((OrderFragement) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onLoadMoreData(1);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rvData)).getAdapter().getItemCount());
    }
}
