/*
 * Has no fields or methods; only its type carries meaning.
 */
package com.dalnotra.mall.ui.bean.event;

public class LoginEvent {
}
