// Stand-in for the Alibaba Baichuan trade SDK's AlibcShowParams (not served).
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    private OpenType openType = OpenType.H5;

    public AlibcShowParams() {
    }

    public AlibcShowParams(OpenType openType, boolean unused) {
        this.openType = openType;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }
}
