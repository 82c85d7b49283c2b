/*
 * Event carrying a single table name, set at construction and read back through its getter.
 */
package com.dalnotra.mall.ui.bean.event;

public class UpdateServiceEvent {
    String tableName;

    public String getTableName() {
        return tableName;
    }

    public UpdateServiceEvent(String tableName) {
        this.tableName = tableName;
    }
}
