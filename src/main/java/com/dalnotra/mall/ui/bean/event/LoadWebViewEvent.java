/*
 * Event carrying a URL to load in a web view, with a needPostEvent flag that the one-argument
 * constructor sets to true.
 */
package com.dalnotra.mall.ui.bean.event;

public class LoadWebViewEvent {
    private String url;
    private boolean needPostEvent;

    public LoadWebViewEvent(String url) {
        this.url = url;
        this.needPostEvent = true;
    }

    public LoadWebViewEvent(String url, boolean needPostEvent) {
        this.url = url;
        this.needPostEvent = needPostEvent;
    }

    public boolean isNeedPostEvent() {
        return needPostEvent;
    }

    public String getUrl() {
        return url;
    }
}
