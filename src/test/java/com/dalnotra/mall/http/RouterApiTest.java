package com.dalnotra.mall.http;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.stub.RouterStub;
import com.dalnotra.stub.StubServers;

import io.reactivex.subscribers.TestSubscriber;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A goods call signed with the wrong secret, through BaseTKInterception and RXHelper's error branch. */
@RunWith(RobolectricTestRunner.class)
public class RouterApiTest {

    @Before
    public void startStubs() throws Exception {
        StubServers.start();
    }

    private static TestSubscriber<List<MGoods>> page(String materialId, int pageNo, int pageSize) throws Exception {
        TestSubscriber<List<MGoods>> subscriber = RetrofitFactory.getTkFlowableApi()
                .materialOptimus(materialId, pageNo, pageSize)
                .compose(RXHelper.<List<MGoods>>RFFlowableTransformer())
                .test();
        // RXHelper hands the answer over on the main looper.
        for (int i = 0; i < 500 && !subscriber.isTerminated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return subscriber;
    }

    @Test
    public void wrongSecretGetsTheRouterMessage() throws Exception {
        System.setProperty(RouterStub.SECRET_PROPERTY, "another secret");
        try {
            page("9658", 1, 10).assertErrorMessage("Invalid signature");
        } finally {
            System.clearProperty(RouterStub.SECRET_PROPERTY);
        }
    }
}
