/*
 * A Flowable subscriber base that requests Long.MAX_VALUE items at once, so upstream is never held
 * back; it prints errors and ignores completion, and subclasses supply onNext.
 */
package com.dalnotra.mall.ui.activity;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public abstract class DefalutCompleteFlowable<T> implements FlowableSubscriber<T> {

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
