/*
 * Plain holder pairing a resource's md5 key with its mime type; the empty constructor leaves both
 * null until the setters fill them.
 */
package com.dalnotra.mall.ui.bean;

/**
 * A cached web resource, keyed by the md5 of its url.
 */
public class CacheResource {
    private String md5;
    private String mimeType;

    public CacheResource(String md5, String mimeType) {
        this.md5 = md5;
        this.mimeType = mimeType;
    }

    public CacheResource() {
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
