/*
 * Fieldless event; FixGoodTypsFragement reruns its initData whenever it receives one.
 */
package com.dalnotra.mall.ui.bean.event;

public class UpdateHomeDataEvent {
    public UpdateHomeDataEvent(){}

}
