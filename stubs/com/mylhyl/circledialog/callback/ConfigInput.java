// Stand-in for CircleDialog's ConfigInput callback (com.mylhyl.circledialog, not served): lets the
// caller change the input params before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.InputParams;

public interface ConfigInput {
    void onConfig(InputParams params);
}
