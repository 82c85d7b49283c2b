package com.dalnotra.mall;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

/**
 * A scheduler handler for RxJavaPlugins and RxAndroidPlugins that puts one scheduler in place of
 * the app's, for a test.
 */
public final class TestSchedulers {

    public static Function<Scheduler, Scheduler> always(final Scheduler scheduler) {
        return new Function<Scheduler, Scheduler>() {
            @Override
            public Scheduler apply(Scheduler replaced) {
                return scheduler;
            }
        };
    }
}
