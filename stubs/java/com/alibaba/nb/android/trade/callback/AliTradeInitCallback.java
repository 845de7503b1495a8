// Stand-in for the Alibaba trade SDK com.alibaba.nb.android.trade.callback.AliTradeInitCallback.
package com.alibaba.nb.android.trade.callback;

public interface AliTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
