/*
 * Signs in as demo, stores three rebate orders in two month tables and opens the rebate order
 * screen. It expects each month's title row followed by its orders, the current month's total in
 * the first title, and the menu leading to the rebate requests screen.
 */
package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalnotra.mall.TestLogin;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.bean.RebateOrder;
import com.dalnotra.mall.ui.bean.dbhelper.RebateOrderDBHelper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 12: the rebate orders grouped by month, and the menu to the rebate requests. */
@RunWith(RobolectricTestRunner.class)
public class MyRebateOrderActivityTest {

    @Test
    public void ordersAreGroupedUnderTheirMonthsTotals() {
        TestLogin.signIn("demo");
        // The current month's table name is "table" plus yyyyMM, so the two orders built with it
        // always land in the first group.
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        RebateOrderDBHelper.insertOrReplace(Arrays.asList(
                new RebateOrder("a", "demo", "table" + month, "t1", "", "89.00", "4.45", ""),
                new RebateOrder("b", "demo", "table" + month, "t2", "", "39.00", "", ""),
                new RebateOrder("c", "demo", "table201907", "t3", "", "10.00", "0.50", "")));

        MyRebateOrderActivity activity = Robolectric.buildActivity(MyRebateOrderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvData);
        // title, 2 orders, title, 1 order
        assertEquals(5, list.getAdapter().getItemCount());
        TextView total = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTotal);
        // The total adds the current month's third-column amounts: 89.00 + 39.00 = 128.00. The
        // 4.45 column and the 201907 order are left out.
        assertEquals("(共消费：128.00)", total.getText().toString());

        // The menu item with id rebateRequest must start RebateRequestActivity.
        shadowOf(activity).clickMenuItem(R.id.rebateRequest);
        assertEquals(RebateRequestActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
