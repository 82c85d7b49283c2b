/*
 * Carries the login user's nickname, avatar, user id, phone model and vendor, and the app's
 * version name and number for upload. nickName, avatar, phoneVendor and versionName can be written
 * but not read back here.
 */
package com.dalnotra.mall.ui.bean;

import com.dalnotra.core.bean.IBmob;

/**
 * The user record uploaded after a login; always created as a new row.
 */
public class User implements IBmob {

    private String nickName;
    private String avatar;
    private String userId;
    private String phoneModel;
    private String phoneVendor;
    private String versionName;
    private String versionNum;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneVendor(String phoneVendor) {
        this.phoneVendor = phoneVendor;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    /**
     * Returns null, so the record never reports an object id of its own.
     */
    @Override
    public String getObjectId() {
        return null;
    }

    /**
     * Does nothing, as the record keeps no object id to clear.
     */
    @Override
    public void clearObjectId() {

    }
}
