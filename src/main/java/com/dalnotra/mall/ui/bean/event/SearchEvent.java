/*
 * Immutable event pairing an integer search type with a search key, both fixed by the constructor.
 */
package com.dalnotra.mall.ui.bean.event;

public class SearchEvent {


    final int type;

    public String getKey() {
        return key;
    }

    final String key;

    public int getType() {
        return type;
    }

    public SearchEvent(int type, String key) {
        this.type = type;
        this.key=key;
    }

}
