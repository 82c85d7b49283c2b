// Stand-in for the Alibaba Baichuan trade SDK's result (not served): the type that the trade
// callback names; the stand-in trade reports no result.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
