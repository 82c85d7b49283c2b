/*
 * Holds the name of the default shared preferences file.
 */
package com.dalnotra.uicore.ui;

public interface UiCoreConstans {
  String SHARE_DEFAULT_FILE_NAME = "ShareprefrenceDefaultFile";

}
