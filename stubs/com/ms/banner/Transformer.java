// Stand-in for the ms Banner library's Transformer (com.ms.banner, not served): the page
// animations that Banner.setBannerAnimation takes; Scale shrinks the pages beside the current one.
package com.ms.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static final ViewPager.PageTransformer Scale = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            float scale = 1 - Math.min(Math.abs(position), 1) * 0.15f;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    };
}
