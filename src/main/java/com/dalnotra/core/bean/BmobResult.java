package com.dalnotra.core.bean;

import com.google.gson.JsonObject;

/**
 * One entry of a batch answer: "success" holds objectId and createdAt (or updatedAt), "error" holds
 * code and error.
 */
public class BmobResult {

    private JsonObject success;
    private JsonObject error;

    public JsonObject getSuccess() {
        return success;
    }

    public JsonObject getError() {
        return error;
    }
}
