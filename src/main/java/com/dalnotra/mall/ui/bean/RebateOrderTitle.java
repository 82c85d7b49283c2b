package com.dalnotra.mall.ui.bean;

/**
 * The header of one month's rebate orders: the month, the amount paid and the rebate, as text.
 */
public class RebateOrderTitle {
    private String title;
    private String totalMoney;
    private String rebateMoney;

    public RebateOrderTitle(String title, String totalMoney, String rebateMoney) {
        this.title = title;
        this.totalMoney = totalMoney;
        this.rebateMoney = rebateMoney;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getRebateMoney() {
        return rebateMoney;
    }
}
