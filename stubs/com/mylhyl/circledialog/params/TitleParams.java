// Stand-in for CircleDialog's TitleParams (com.mylhyl.circledialog, not served).
package com.mylhyl.circledialog.params;

public class TitleParams {
    /** Height of the title in px; 0 wraps its text. */
    public int height;
}
