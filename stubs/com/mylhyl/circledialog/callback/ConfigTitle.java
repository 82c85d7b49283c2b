// Stand-in for CircleDialog's ConfigTitle callback (com.mylhyl.circledialog, not served): lets the
// caller change the title params before the dialog is built.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

public interface ConfigTitle {
    void onConfig(TitleParams params);
}
