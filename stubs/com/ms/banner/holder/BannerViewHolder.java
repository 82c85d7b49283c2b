// Stand-in for the ms Banner library's BannerViewHolder (com.ms.banner, not served): makes the
// view of one page and binds its item to it.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
