/*
 * Turns Flowables of response envelopes into Flowables of their results, subscribing upstream on
 * the io scheduler. RFFlowableTransformer checks a TkResponse for errors before unwrapping it,
 * while RFBmobFlowableTransformer unwraps a BmobResponse with no check.
 */
package com.dalnotra.mall.http;

import com.dalnotra.mall.ui.bean.BmobResponse;
import com.dalnotra.mall.ui.bean.TkResponse;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.reactivestreams.Publisher;

public class RXHelper {
    /**
     * Outcome per envelope: a non-null error response fails the stream with its msg; code 0 emits
     * the results once and completes; any other code fails with sub_msg. The error response is
     * checked first, so it wins even when code is 0.
     */
    public static <T> FlowableTransformer<TkResponse<T>, T> RFFlowableTransformer() {
        return new FlowableTransformer<TkResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<TkResponse<T>> upstream) {

                // observeOn comes before flatMap, so the unwrapping and everything downstream run
                // on the main thread, while subscribeOn moves the upstream request to io.
                return upstream.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Function<TkResponse<T>, Publisher<T>>() {
                            @Override
                            public Publisher<T> apply(final TkResponse<T> response) throws Exception {
                                if (response.getErrorResponse() != null) {
                                    return Flowable.error(new Exception(response.getErrorResponse().getMsg()));
                                } else if (response.getCode() == 0) {
                                    return Flowable.create(new FlowableOnSubscribe<T>() {
                                        @Override
                                        public void subscribe(FlowableEmitter<T> e) throws Exception {
                                            try {
                                                if (response.getResults() == null) {
                                                    // An empty list stands in for missing results,
                                                    // so the stream still emits once. Every stream
                                                    // through here is a list of goods.
                                                    e.onNext((T) new ArrayList<>());
                                                    e.onComplete();
                                                } else {
                                                    e.onNext(response.getResults());
                                                    e.onComplete();
                                                }
                                            } catch (Throwable error) {
                                                e.onError(error);
                                            }
                                        }
                                    }, BackpressureStrategy.BUFFER);
                                } else {
                                    // On a non-zero code, the sub_msg text becomes the exception
                                    // message.
                                    return Flowable.error(new Exception(response.getSub_msg()));
                                }
                            }
                        });
            }
        };
    }

    /**
     * Emits getResults as it is, without looking at any error field; Flowable.just rejects null,
     * so a response with no results ends in onError.
     */
    public static <T> FlowableTransformer<BmobResponse<T>, T> RFBmobFlowableTransformer() {
        return new FlowableTransformer<BmobResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BmobResponse<T>> upstream) {

                return upstream.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .flatMap(new Function<BmobResponse<T>, Publisher<T>>() {
                            @Override
                            public Publisher<T> apply(final BmobResponse<T> response) throws Exception {
                                return Flowable.just(response.getResults());
                            }
                        });
            }
        };
    }
}
