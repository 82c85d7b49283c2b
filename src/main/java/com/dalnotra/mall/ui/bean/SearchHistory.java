package com.dalnotra.mall.ui.bean;

/**
 * One search: key is the searched text, time when it was last searched, type 0 for goods and 1 for shops.
 */
public class SearchHistory {
    private Long id;
    private String key;
    private long time;
    private int type;

    public SearchHistory(Long id, String key, long time, int type) {
        this.id = id;
        this.key = key;
        this.time = time;
        this.type = type;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
