/*
 * Event whose constructor builds its URL once, by appending params, already in query-string form,
 * after the fixed prefix's trailing ampersand.
 */
package com.dalnotra.mall.ui.bean.event;

public class OnRequestTJBEvent {
    public OnRequestTJBEvent(String params) {
        this.params=params;
        url="https://wgo.mmstat.com/taojinbi18.zhuangyuan.qiandao?gmkey=CLK&"+params;
    }

    public String getUrl() {
        return url;
    }

    String params;
    String url;

}
