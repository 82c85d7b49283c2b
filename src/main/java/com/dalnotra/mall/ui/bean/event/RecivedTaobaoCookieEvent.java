/*
 * Marker event with no fields; its type alone is the message.
 */
package com.dalnotra.mall.ui.bean.event;

public class RecivedTaobaoCookieEvent {
}
