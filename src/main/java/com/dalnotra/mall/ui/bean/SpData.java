package com.dalnotra.mall.ui.bean;

/**
 * A saved value with the time (ms) it was written, which SpDataDBHelper checks for validity.
 */
public class SpData {
    private String key;
    private String data;
    private long date;

    public SpData(String key, String data, long date) {
        this.key = key;
        this.data = data;
        this.date = date;
    }

    public SpData() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
