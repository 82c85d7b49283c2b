package com.dalnotra.mall.ui.bean;

/**
 * When a backend table last changed, keyed by the table's name; Gson reads it from the backend too.
 */
public class Change {
    private String tableName;
    private String updatedAt;

    public Change(String tableName, String updatedAt) {
        this.tableName = tableName;
        this.updatedAt = updatedAt;
    }

    public Change() {
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
