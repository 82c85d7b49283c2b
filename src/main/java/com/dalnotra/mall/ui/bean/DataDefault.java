package com.dalnotra.mall.ui.bean;

/**
 * A backend setting: oid names it ("hotkey", "guessYouLike", ...) and data holds its JSON text.
 */
public class DataDefault {
    private String oid;
    private String data;

    public DataDefault(String oid, String data) {
        this.oid = oid;
        this.data = data;
    }

    public DataDefault() {
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
