/*
 * Callback contract for a third-party login's user, error or cancellation.
 */
package com.dalnotra.mall.ui.thirdpartlogin;

public interface IShareListener {
    void onComplete(ThirdPartUser user);
    void onError(Exception e);
    void onCancel();
}
