package com.dalnotra.mall.ui.bean;

/**
 * The router's "error_response": an error code and its message.
 */
public class ErrorResponse {

    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
