// Stand-in for CircleDialog's InputParams (com.mylhyl.circledialog, not served).
package com.mylhyl.circledialog.params;

public class InputParams {
    /** An android.text.InputType value; 0 keeps the plain text input. */
    public int inputType;
    public String defaultText;
}
