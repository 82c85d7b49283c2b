/*
 * Hands parsePrivateTaobao a reply that contains no JSON object, an HTML text, and expects null
 * instead of an exception.
 */
package com.dalnotra.uicore.utils;

import static org.junit.Assert.assertNull;

import com.dalnotra.mall.ui.bean.MaybeLikeGoodsTemp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parse that the sync's guessYouLike rows rest on. */
@RunWith(RobolectricTestRunner.class)
public class GsonUtilsTest {

    @Test
    public void aTextWithoutAnObjectParsesToNothing() {
        assertNull(GsonUtils.parsePrivateTaobao("<html>busy</html>", MaybeLikeGoodsTemp.class));
    }
}
