/*
 * Signs in as demo and opens the rebate requests screen with I/O and main-thread scheduling run in
 * place, so the backend's answer is in the list when setup returns. One test checks the listed
 * requests and the menu item leading to BindAccountActivity. The other binds one holder to two
 * rows in turn to check the tip text is reset.
 */
package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.dalnotra.mall.TestLogin;
import com.dalnotra.mall.TestSchedulers;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.adapter.RebateRequestAdapter;
import com.dalnotra.stub.StubServers;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 12: the rebate requests come from the backend; the menu leads to account binding. */
@RunWith(RobolectricTestRunner.class)
public class RebateRequestActivityTest {

    @After
    public void resetRx() {
        // Resets the scheduler hooks set in open so they do not reach other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Opens the screen for the seeded user demo, the backend's answer handled at once. */
    private static RebateRequestActivity open() throws Exception {
        // The hooks must be in place before the activity is built, since its request is made
        // during setup.
        StubServers.start();
        TestLogin.signIn("demo");
        RxJavaPlugins.setIoSchedulerHandler(TestSchedulers.always(Schedulers.trampoline()));
        RxAndroidPlugins.setMainThreadSchedulerHandler(TestSchedulers.always(Schedulers.trampoline()));
        return Robolectric.buildActivity(RebateRequestActivity.class).setup().get();
    }

    @Test
    public void listsTheUsersRequestsAndOffersBinding() throws Exception {
        RebateRequestActivity activity = open();
        // Demo has two requests at the backend.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvData)).getAdapter().getItemCount());

        Toolbar toolbar = activity.findViewById(R.id.toolsBar);
        // The menu item reuses the id rebateRequest, here titled for account binding.
        assertEquals("绑定账号", toolbar.getMenu().findItem(R.id.rebateRequest).getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.rebateRequest);
        assertEquals(BindAccountActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecycledRowKeepsNoOtherRowsTip() throws Exception {
        RebateRequestActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rvData);
        RebateRequestAdapter adapter = (RebateRequestAdapter) list.getAdapter();
        // The holder is created and bound by hand, so the same tips view can be read after each
        // bind.
        RebateRequestAdapter.RebateRequestHolder row = adapter.onCreateViewHolder(list, 0);
        TextView tips = row.itemView.findViewById(R.id.tvTips);
        adapter.onBindViewHolder(row, 0);
        // Row 0's tip for the current month.
        assertEquals("当月返现需要等到下个月21号之后才能申请哦", tips.getText().toString());
        // the same holder now shows the finished month
        adapter.onBindViewHolder(row, 1);
        // Row 1, the finished month, must set the tip to empty rather than keep row 0's text.
        assertEquals("", tips.getText().toString());
    }
}
