/*
 * Holds one rebate order's id, user id, source table, goods title and picture, pay price,
 * commission and pay time, all as text. The two constructors let it be built whole or filled field
 * by field.
 */
package com.dalnotra.mall.ui.bean;

/**
 * A rebate order as the backend sends it. tableName is not sent: it is set to the month table
 * ("table201906") the order was read from.
 */
public class RebateOrder {
    private String objectId;
    private String userId;
    /**
     * Stays null after the no-argument constructor until setTableName is called, because the
     * backend data never fills it.
     */
    private String tableName;
    private String goodTitle;
    private String goodPic;
    /**
     * Money values are Strings, so sums or comparisons need parsing first; e.g. "12.50" must
     * become a number before it can be added.
     */
    private String payPrice;
    private String commissionMoney;
    /**
     * Kept as received text; no date parsing happens here.
     */
    private String payTime;

    /**
     * Takes eight arguments in declaration order. All of them are Strings, so a swapped pair
     * compiles without error.
     */
    public RebateOrder(String objectId, String userId, String tableName, String goodTitle, String goodPic, String payPrice, String commissionMoney, String payTime) {
        this.objectId = objectId;
        this.userId = userId;
        this.tableName = tableName;
        this.goodTitle = goodTitle;
        this.goodPic = goodPic;
        this.payPrice = payPrice;
        this.commissionMoney = commissionMoney;
        this.payTime = payTime;
    }

    public RebateOrder() {
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getGoodTitle() {
        return goodTitle;
    }

    public void setGoodTitle(String goodTitle) {
        this.goodTitle = goodTitle;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public void setGoodPic(String goodPic) {
        this.goodPic = goodPic;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(String commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
