package com.dalnotra.mall.ui.bean;

/**
 * The price row of a filter: the bounds of its three preset ranges, and whether the row was reset.
 */
public class FiltrateTitleBean {
    private String startPrice;
    private String endPrice;
    private boolean reset;

    public String getStartPrice() {
        return startPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
