package com.dalnotra.mall.ui.bean;

/**
 * The data of the version row: versionNo is compared with the local version code.
 */
public class Version {

    private int versionNo;
    private String versionName;
    private String downloadUrl;
    private String desc;

    public int getVersionNo() {
        return versionNo;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDesc() {
        return desc;
    }
}
