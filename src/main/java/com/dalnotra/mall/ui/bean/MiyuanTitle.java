package com.dalnotra.mall.ui.bean;

/**
 * The head of a Tmall section, read with Gson from the "title" of its ImageResource's extras.
 */
public class MiyuanTitle {
    private String picUrl;
    private String title;
    private String url;

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
