/*
 * Holds a user record of id, account and name strings plus a JSON object that setACL fills, and
 * implements IBmob. setACL builds that object around a fresh random 8-character key from
 * genrateId. The getters and setters only move the three strings in and out, with no checks.
 */
package com.dalnotra.mall.ui.bean;

import com.dalnotra.core.bean.IBmob;
import com.google.gson.JsonObject;

import java.util.Random;

public class Account implements IBmob {

    private String userId;
    private String account;
    private String name;
    private JsonObject ACL;

    /**
     * Each call replaces ACL with a new object of one entry, which maps a new random key to
     * {"read": true, "write": true}, so any earlier entry and its key are dropped.
     */
    public void setACL() {
        JsonObject acls = new JsonObject();
        JsonObject acl = new JsonObject();
        acl.addProperty("read",true);
        acl.addProperty("write",true);
        acls.add(genrateId(),acl);
        this.ACL = acls;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    // Random 8-character alphanumeric key for the ACL entry
    private String genrateId() {
        StringBuffer keyBuffer = new StringBuffer();
        int i;
        int count = 0;
        char[] chars = ("1234567890" + "abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ").toCharArray();
        while (count < 8) {
            // nextInt(chars.length) gives 0 to 61, always a valid index into the 62-character table.
            i = Math.abs(new Random().nextInt(chars.length));
            keyBuffer.append(chars[i]);
            count++;
        }

        return keyBuffer.toString();
    }


    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public void clearObjectId() {

    }
}
