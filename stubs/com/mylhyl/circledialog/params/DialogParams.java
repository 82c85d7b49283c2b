// Stand-in for CircleDialog's DialogParams (com.mylhyl.circledialog, not served).
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class DialogParams {
    public boolean cancelable = true;
    public int gravity = Gravity.CENTER;
    /** Corner radius of the dialog's background, in px. */
    public int radius;
    /** Share of the screen's width that the dialog takes. */
    public float width = 0.9f;
}
