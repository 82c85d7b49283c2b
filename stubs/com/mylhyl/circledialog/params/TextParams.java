// Stand-in for CircleDialog's TextParams (com.mylhyl.circledialog, not served).
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class TextParams {
    public int gravity = Gravity.CENTER;
    /** Left, top, right, bottom padding in px. */
    public int[] padding = { 30, 30, 30, 30 };
    /** Height of the text in px; 0 wraps it. */
    public int height;
}
