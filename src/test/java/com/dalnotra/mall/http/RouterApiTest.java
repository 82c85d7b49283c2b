/*
 * Calls the goods API against the stub servers through RetrofitFactory and RXHelper's transformer.
 * A helper spins the main looper until each TestSubscriber terminates. The tests check that a
 * request signed with the wrong secret surfaces the router's message, that a search term with
 * awkward characters is still signed correctly, and that a success without results becomes an
 * empty list.
 */
package com.dalnotra.mall.http;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.ui.bean.TkResponse;
import com.dalnotra.stub.RouterStub;
import com.dalnotra.stub.StubServers;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Goods calls through BaseTKInterception and RXHelper: the sign, the body's encoding, missing results. */
@RunWith(RobolectricTestRunner.class)
public class RouterApiTest {

    @Before
    public void startStubs() throws Exception {
        // Starting the stubs before each test keeps every call pointed at the in-process servers.
        StubServers.start();
    }

    /**
     * Builds one page request of a material and waits for its result.
     */
    private static TestSubscriber<List<MGoods>> page(String materialId, int pageNo, int pageSize) throws Exception {
        return await(RetrofitFactory.getTkFlowableApi()
                .materialOptimus(materialId, pageNo, pageSize)
                .compose(RXHelper.<List<MGoods>>RFFlowableTransformer())
                .test());
    }

    /**
     * Polls for up to 500 rounds of 10 ms, about 5 seconds, and returns the subscriber even if it
     * has not terminated, so the assertions that follow report the timeout.
     */
    private static TestSubscriber<List<MGoods>> await(TestSubscriber<List<MGoods>> subscriber) throws Exception {
        // RXHelper hands the answer over on the main looper.
        for (int i = 0; i < 500 && !subscriber.isTerminated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return subscriber;
    }

    @Test
    public void wrongSecretGetsTheRouterMessage() throws Exception {
        // Changes the secret the stub checks against, so the app's signature no longer matches.
        // The finally block restores the default for the other tests.
        System.setProperty(RouterStub.SECRET_PROPERTY, "another secret");
        try {
            page("9658", 1, 10).assertErrorMessage("Invalid signature");
        } finally {
            System.clearProperty(RouterStub.SECRET_PROPERTY);
        }
    }

    @Test
    public void searchTermWithSpaceAndAmpersandGoesThroughSigned() throws Exception {
        // A space, an ampersand and Chinese text in the query must be encoded the same way on both
        // sides of the signature, or the router would reject the call.
        TestSubscriber<List<MGoods>> subscriber = await(RetrofitFactory.getTkFlowableApi()
                .optionalMaterial("T恤 & 短袖", null, null, null, null, 1, 20, false, null, null)
                .compose(RXHelper.<List<MGoods>>RFFlowableTransformer())
                .test());
        subscriber.assertNoErrors();
        subscriber.assertValueCount(1);
    }

    @Test
    public void successWithoutResultsGivesAnEmptyList() throws Exception {
        // A success code with no result data set, built here without any network.
        TkResponse<List<MGoods>> response = new TkResponse<>();
        response.setCode(0);
        TestSubscriber<List<MGoods>> subscriber = await(Flowable.just(response)
                .compose(RXHelper.<List<MGoods>>RFFlowableTransformer())
                .test());
        subscriber.assertNoErrors();
        // RXHelper turns the missing results into an empty list rather than an error or a null
        // value.
        subscriber.assertValue(new ArrayList<MGoods>());
    }
}
