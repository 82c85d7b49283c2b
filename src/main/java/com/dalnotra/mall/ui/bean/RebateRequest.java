package com.dalnotra.mall.ui.bean;

/**
 * A monthly rebate row: date is the month as yyyyMM; rebateStatus 0 open, 1 requested, else done.
 */
public class RebateRequest {

    private String date;
    private String rebateMoney;
    private String dealDesc;
    private int rebateStatus;

    public String getDate() {
        return date;
    }

    public String getRebateMoney() {
        return rebateMoney;
    }

    public String getDealDesc() {
        return dealDesc;
    }

    public int getRebateStatus() {
        return rebateStatus;
    }
}
