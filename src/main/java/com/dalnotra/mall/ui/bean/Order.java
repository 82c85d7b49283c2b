/*
 * Holds one order bound to a user, with an upload flag and an access-control object, and
 * implements IBmob. setACL() fills ACL with one entry, keyed by a random eight-character id, that
 * grants read and write. The isUpload flag is reachable through two accessor pairs sharing one
 * field.
 */
package com.dalnotra.mall.ui.bean;

import com.dalnotra.core.bean.IBmob;
import com.google.gson.JsonObject;

import java.util.Random;

import org.json.JSONException;

public class Order implements IBmob {
	private String oid;// 订单编号唯一标示
	private String orderId;// 订单编号唯一标示
	private String orderName;
	private String userId;// 绑定用户的id
	private boolean isUpload;// 是否已经回传
	private JsonObject ACL;

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public boolean isUpload() {
		return isUpload;
	}

	public void setUpload(boolean upload) {
		isUpload = upload;
	}

	public JsonObject getACL() {
		return ACL;
	}

	public void setACL(JsonObject ACL) {
		this.ACL = ACL;
	}



	public Order(String userId, String oid, String orderId, String orderName, boolean isUpload) {
		this.userId = userId;
		this.oid = oid;
		this.orderId = orderId;
		this.orderName = orderName;
		this.isUpload = isUpload;
	}



	public Order() {
		super();
	}

	/**
	 * Replaces any previous ACL; each call draws a new random key, so two calls on the same order
	 * give different keys, e.g. {"k3Fz09aQ":{"read":true,"write":true}}.
	 */
	public void setACL() throws JSONException {
		JsonObject json = new JsonObject();
		JsonObject aclObject = new JsonObject();
		aclObject.addProperty("read", true);
		aclObject.addProperty("write", true);
		json.add(genrateId(), aclObject);
		this.ACL = json;

	}

	/**
	 * Picks eight characters uniformly from the 62 digits and letters, giving 62^8 possible ids;
	 * uniqueness is not checked.
	 */
	private String genrateId() {
		String chars = "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < 8; i++) {
			// 随机取一个字符
			int nextInt = new Random().nextInt(chars.length());
			stringBuffer.append(chars.substring(nextInt, nextInt + 1));
		}
		return stringBuffer.toString();

	}

	public boolean getIsUpload() {
		return isUpload;
	}

	public void setIsUpload(boolean isUpload) {
		this.isUpload = isUpload;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public void clearObjectId() {
		oid = null;
	}

	/**
	 * Returns null in every case; the oid value is not exposed through this method.
	 */
	@Override
	public String getObjectId() {
		return null;
	}
}
