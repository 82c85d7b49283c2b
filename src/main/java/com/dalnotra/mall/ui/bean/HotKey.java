/*
 * Holds one search word; the no-argument constructor leaves words null until setWords fills it.
 */
package com.dalnotra.mall.ui.bean;

/**
 * A hot search word.
 */
public class HotKey {
    private String words;

    public HotKey(String words) {
        this.words = words;
    }

    public HotKey() {
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
