// Stand-in for the Alibaba Baichuan trade SDK's result (not served): names the page it loaded.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
    private final String url;

    public AlibcTradeResult(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "AlibcTradeResult{url=" + url + "}";
    }
}
