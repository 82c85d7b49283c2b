/*
 * Pairs a key with its text body. The no-argument constructor leaves both null until the setters
 * fill them, and nothing here parses the body.
 */
package com.dalnotra.mall.ui.bean;

/**
 * A navigator list saved as text, one row per type.
 */
public class NavigatorList {
    private String key;
    private String body;

    public NavigatorList(String key, String body) {
        this.key = key;
        this.body = body;
    }

    public NavigatorList() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
