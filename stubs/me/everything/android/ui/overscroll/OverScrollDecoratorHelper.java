// Stand-in for overscroll-decor's OverScrollDecoratorHelper (me.everything.android.ui.overscroll),
// which is served only for androidx: the same over-scroll effect for a support RecyclerView. A drag
// past the list's start or end moves the list with the finger at a third of the distance, and on
// release it slides back.
package me.everything.android.ui.overscroll;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

public class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {
        final boolean vertical = orientation == ORIENTATION_VERTICAL;
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            private float last;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Raw coordinates, since moving the view shifts its own.
                float pos = vertical ? e.getRawY() : e.getRawX();
                float t = vertical ? v.getTranslationY() : v.getTranslationX();
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        last = pos;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float d = pos - last;
                        last = pos;
                        boolean atStart = vertical ? !v.canScrollVertically(-1) : !v.canScrollHorizontally(-1);
                        boolean atEnd = vertical ? !v.canScrollVertically(1) : !v.canScrollHorizontally(1);
                        if (t == 0 && !(d > 0 && atStart) && !(d < 0 && atEnd)) {
                            return false;
                        }
                        float moved = t + d / 3;
                        if (t * moved < 0) {
                            moved = 0;
                        }
                        if (vertical) {
                            v.setTranslationY(moved);
                        } else {
                            v.setTranslationX(moved);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (t != 0) {
                            if (vertical) {
                                v.animate().translationY(0).setDuration(200);
                            } else {
                                v.animate().translationX(0).setDuration(200);
                            }
                        }
                        return false;
                    default:
                        return false;
                }
            }
        });
    }
}
