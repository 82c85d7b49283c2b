/*
 * Callback pair for a keyword search and for clearing search history.
 */
package com.dalnotra.mall.ui.bean;

public interface OnSearchListener {
	public void onSearchClick(String keyWord);

	public void onClearHistoryClick();
}
