/*
 * Generic response wrapper holding either an error_response object or a payload of type T with a
 * total count, code and sub_msg.
 */
package com.dalnotra.mall.ui.bean;

import com.google.gson.annotations.SerializedName;

public class TkResponse<T> {
	@SerializedName("error_response")
	private ErrorResponse mErrorResponse;

	private String sub_msg;
	private int code;
	/**
	 * The payload binds from "result_list" or, through Gson alternates, from "results" or
	 * "result", so one class serves responses using any of those keys.
	 */
	@SerializedName(value = "result_list",
			alternate = {"results", "result"})
	private T results;
	private int total_results;

	public ErrorResponse getErrorResponse() {
		return mErrorResponse;
	}

	public void setErrorResponse(ErrorResponse errorResponse) {
		mErrorResponse = errorResponse;
	}

	public String getSub_msg() {
		return sub_msg;
	}

	public void setSub_msg(String sub_msg) {
		this.sub_msg = sub_msg;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public int getTotal_results() {
		return total_results;
	}

	public void setTotal_results(int total_results) {
		this.total_results = total_results;
	}

	public T getResults() {
		return results;
	}

	public void setResults(T results) {
		this.results = results;
	}
}
