// Stand-in for CircleDialog's OnInputClickListener (com.mylhyl.circledialog, not served): gets the
// input's text when the positive button is pressed.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnInputClickListener {
    void onClick(String text, View v);
}
