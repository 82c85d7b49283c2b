package com.dalnotra.mall.ui.bean;

/**
 * The body BmobQueryInterceptor rewraps: code 200 and results, a list or a single object.
 */
public class BmobResponse<T> {

    private int code;
    private T results;

    public T getResults() {
        return results;
    }
}
