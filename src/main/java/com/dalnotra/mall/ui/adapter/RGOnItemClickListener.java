/*
 * Callback that receives the item of type T that was clicked.
 */
package com.dalnotra.mall.ui.adapter;

public interface RGOnItemClickListener<T> {
    void onItemClickListener(T t);
}
