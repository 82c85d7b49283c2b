// Stand-in for CircleDialog's ProgressParams (com.mylhyl.circledialog, not served): the stand-in's
// progress dialog shows a spinning bar and has nothing to set.
package com.mylhyl.circledialog.params;

public class ProgressParams {
}
