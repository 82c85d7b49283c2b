/*
 * Holds one string, aKey, behind a plain getter and setter.
 */
package com.dalnotra.mall.ui.bean;

public class Pgy {
	private String aKey;

	public String getaKey() {
		return aKey;
	}

	public void setaKey(String aKey) {
		this.aKey = aKey;
	}

}
