// Stand-in for the Alibaba trade SDK com.alibaba.nb.android.trade.model.AliTradeShowParams (how to open a trade
// page); the stand-in service opens no page, so nothing is kept.
package com.alibaba.nb.android.trade.model;

public class AliTradeShowParams {

    public AliTradeShowParams(AliOpenType openType, boolean isClose) {
    }
}
