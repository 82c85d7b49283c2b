// Stand-in for XPopup's PopupPosition (com.lxj.xpopup, not served): where an attached popup shows
// relative to its view; without one it shows below.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
