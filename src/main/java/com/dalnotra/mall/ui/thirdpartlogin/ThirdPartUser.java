/*
 * Holder for a third-party login user, carrying one private session key.
 */
package com.dalnotra.mall.ui.thirdpartlogin;

public class ThirdPartUser {
    private String sessionKey;
}
