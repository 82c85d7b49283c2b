// Stand-in for the Alibaba Baichuan trade SDK's OpenType (not served): the stand-in always opens H5.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    H5
}
