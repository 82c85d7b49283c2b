// Stand-in for the Alibaba Baichuan trade SDK's AlibcBasePage (not served): a page is the web
// address that the stand-in AlibcTrade.show loads; the base page is the shop's front page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcBasePage {
    public String getUrl() {
        return "https://m.taobao.com/";
    }
}
