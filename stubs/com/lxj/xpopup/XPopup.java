// Stand-in for XPopup (com.lxj.xpopup, not served): the Builder's attach list, a PopupWindow that
// lists the given texts beside a view; a tap on an item calls the OnSelectListener and closes it.
// Icons and the shadow background are not drawn.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean centerHorizontal;
        private PopupPosition position;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public Builder isCenterHorizontal(boolean centerHorizontal) {
            this.centerHorizontal = centerHorizontal;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public AttachListPopup asAttachList(String[] texts, int[] iconIds, OnSelectListener listener) {
            return new AttachListPopup(this, texts, listener);
        }
    }

    public static class AttachListPopup {
        private final Builder builder;
        private final String[] texts;
        private final OnSelectListener listener;

        AttachListPopup(Builder builder, String[] texts, OnSelectListener listener) {
            this.builder = builder;
            this.texts = texts;
            this.listener = listener;
        }

        public void show() {
            Context context = builder.context;
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8);
            list.setBackground(bg);
            final PopupWindow window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            for (int i = 0; i < texts.length; i++) {
                final int position = i;
                TextView item = new TextView(context);
                item.setText(texts[i]);
                item.setTextColor(Color.BLACK);
                item.setPadding(40, 20, 40, 20);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        window.dismiss();
                        if (listener != null) {
                            listener.onSelect(position, texts[position]);
                        }
                    }
                });
                list.addView(item);
            }
            list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            View view = builder.atView;
            int x = builder.centerHorizontal ? (view.getWidth() - list.getMeasuredWidth()) / 2 : 0;
            // Any position but Top leaves the list below the view in this stub, while XPopup
            // itself, when no position is set, picks above or below from where the view sits on
            // the screen.
            int y = builder.position == PopupPosition.Top ? -(view.getHeight() + list.getMeasuredHeight()) : 0;
            window.showAsDropDown(view, x, y);
        }
    }
}
