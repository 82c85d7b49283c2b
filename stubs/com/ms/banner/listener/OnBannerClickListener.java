// Stand-in for the ms Banner library's OnBannerClickListener (com.ms.banner, not served).
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List pages, int position);
}
