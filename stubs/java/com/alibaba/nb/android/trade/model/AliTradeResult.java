// Stand-in for the Alibaba trade SDK com.alibaba.nb.android.trade.model.AliTradeResult: what a finished trade did.
package com.alibaba.nb.android.trade.model;

public class AliTradeResult {
    public final ResultType resultType;

    public AliTradeResult(ResultType resultType) {
        this.resultType = resultType;
    }

    public enum ResultType {
        TYPEPAY
    }
}
