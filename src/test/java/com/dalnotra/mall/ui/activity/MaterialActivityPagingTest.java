package com.dalnotra.mall.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.stub.StubServers;
import com.dalnotra.uicore.adapter.UiCoreAdapter;

import io.reactivex.Flowable;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The paged list of UiCorePageListMoreActivity through MaterialActivity: a push up at the bottom
 * asks for the next page, a pull down at the top for page 1 again. The router stub holds three
 * goods of material 9658, all on page 1.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialActivityPagingTest {

    @Test
    public void pushAsksForTheNextPageAndPullForPageOne() throws Exception {
        MaterialActivity activity = open(MaterialActivity.class);
        View refresh = activity.findViewById(R.id.refreshLayout);
        RecyclerView list = activity.findViewById(R.id.rvData);
        drag(refresh, 400, 100);
        settle();
        // page 2 is empty; page 1 would have brought the three back
        assertEquals(0, list.getAdapter().getItemCount());

        drag(refresh, 100, 400);
        settle();
        // page 1 again, not page 3
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** Records the pages asked for; the first ask for page 2 fails, as a dropped connection would. */
    public static class DroppingMaterialActivity extends MaterialActivity {
        final List<Integer> asked = new ArrayList<>();

        @Override
        public void onLoadMoreData(int i) {
            asked.add(i);
            if (i == 2 && asked.indexOf(2) == asked.size() - 1) {
                Flowable.<List<MGoods>>error(new IOException("connection dropped"))
                        .subscribe(new PageListSubscriber<List<MGoods>>(this, false) {
                            @Override
                            public void onSuccess(List<MGoods> list) {
                            }
                        });
            } else {
                super.onLoadMoreData(i);
            }
        }
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        DroppingMaterialActivity activity = open(DroppingMaterialActivity.class);
        View refresh = activity.findViewById(R.id.refreshLayout);
        drag(refresh, 400, 100);
        settle();
        drag(refresh, 400, 100);
        settle();
        assertEquals(Arrays.asList(1, 2, 2), activity.asked);
    }

    /**
     * Opens the screen on material 9658 and, once its three goods are in, empties the list, so
     * that the list's bottom is in sight for a push and what comes back shows which page was asked
     * for.
     */
    private static <T extends MaterialActivity> T open(Class<T> type) throws Exception {
        StubServers.start();
        Intent intent = new Intent("MaterialActivity").putExtra("materiald", "9658").putExtra("title", "t");
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvData);
        settle();
        assertEquals(3, list.getAdapter().getItemCount());
        ((UiCoreAdapter) list.getAdapter()).clear();
        list.getAdapter().notifyDataSetChanged();
        settle();
        return activity;
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50,
                    fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    /** Lets the answers reach the main thread and the list lay out. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
