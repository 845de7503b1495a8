// Stand-in for the Alibaba trade SDK com.alibaba.nb.android.trade.callback.AliTradeProcessCallback.
package com.alibaba.nb.android.trade.callback;

import com.alibaba.nb.android.trade.model.AliTradeResult;

public interface AliTradeProcessCallback {
    void onTradeSuccess(AliTradeResult result);

    void onFailure(int code, String msg);
}
