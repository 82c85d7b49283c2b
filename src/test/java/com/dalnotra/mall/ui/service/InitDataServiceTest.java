/*
 * Starts InitDataService against the stub servers and waits on a latch that an EventBus subscriber
 * releases when the UpdateHomeDataEvent arrives. It then counts the rows the sync stored: fixed
 * and non-fixed image resources, hot keys and maybe-like goods.
 */
package com.dalnotra.mall.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnotra.mall.ui.bean.dbhelper.HotKeyDBHelper;
import com.dalnotra.mall.ui.bean.dbhelper.ImageResourceDBHelper;
import com.dalnotra.mall.ui.bean.dbhelper.MaybeLikeGoodsDBHelper;
import com.dalnotra.mall.ui.bean.event.UpdateHomeDataEvent;
import com.dalnotra.stub.StubServers;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the sync from the backend stub into the database. */
@RunWith(RobolectricTestRunner.class)
public class InitDataServiceTest {
    /**
     * A count of one, so the first event received releases the wait.
     */
    private final CountDownLatch updated = new CountDownLatch(1);

    @Subscribe
    public void onUpdateHomeData(UpdateHomeDataEvent event) {
        updated.countDown();
    }

    @Test
    public void syncFillsTheTablesThenPostsTheEvent() throws Exception {
        StubServers.start();
        // Registering before the service starts makes sure an event posted during its setup is not
        // missed.
        EventBus.getDefault().register(this);
        try {
            Robolectric.setupService(InitDataService.class);
            // Fails if no event arrives within 20 seconds.
            assertTrue(updated.await(20, TimeUnit.SECONDS));
        } finally {
            // Unregistering in finally keeps this test object off the shared default bus even when
            // the wait fails.
            EventBus.getDefault().unregister(this);
        }
        // The counts follow the stub's data: 4 fixed and 6 non-fixed images, 4 hot keys and 2
        // goods.
        assertEquals(4, ImageResourceDBHelper.getFixImageResource().size());
        assertEquals(6, ImageResourceDBHelper.getUnFixImageResource().size());
        assertEquals(4, HotKeyDBHelper.getAll().size());
        assertEquals(2, MaybeLikeGoodsDBHelper.getCount());
    }
}
