// Stand-in for CircleDialog's ConfigDialog callback (com.mylhyl.circledialog, not served): lets the
// caller change the dialog params before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

public interface ConfigDialog {
    void onConfig(DialogParams params);
}
