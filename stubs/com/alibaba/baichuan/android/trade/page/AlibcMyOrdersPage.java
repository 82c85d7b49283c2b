// Stand-in for the Alibaba Baichuan trade SDK's AlibcMyOrdersPage (not served): the user's order
// list, all orders or those of one status tab.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyOrdersPage extends AlibcBasePage {
    private final int status;
    private final boolean allOrder;

    public AlibcMyOrdersPage(int status, boolean allOrder) {
        this.status = status;
        this.allOrder = allOrder;
    }

    @Override
    public String getUrl() {
        return "https://h5.m.taobao.com/mlapp/olist.html?tabCode=" + (allOrder ? "all" : String.valueOf(status));
    }
}
