/*
 * Shows an XPopup attach list with one "复制" entry above the given view. The list is centred
 * horizontally and drawn without a shadowed background. The select listener has an empty body, so
 * choosing the entry runs no code of this class.
 */
package com.dalnotra.mall.utils;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XpoupUtils {
    public static void show(Context context, View view){
        new XPopup.Builder(context)
                .hasShadowBg(false)
                .isCenterHorizontal(true)
                .popupPosition(PopupPosition.Top)
                .atView(view)
                .asAttachList(new String[] { "复制" }, new int[] {} , new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                    }
                }).show();
    }
}
