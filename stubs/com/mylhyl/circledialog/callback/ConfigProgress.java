// Stand-in for CircleDialog's ConfigProgress callback (com.mylhyl.circledialog, not served): lets the
// caller change the progress params before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ProgressParams;

public interface ConfigProgress {
    void onConfig(ProgressParams params);
}
