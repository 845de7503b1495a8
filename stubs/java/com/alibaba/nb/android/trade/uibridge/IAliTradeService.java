// Stand-in for the Alibaba trade SDK com.alibaba.nb.android.trade.uibridge.IAliTradeService.
package com.alibaba.nb.android.trade.uibridge;

import android.app.Activity;

import com.alibaba.nb.android.trade.callback.AliTradeProcessCallback;
import com.alibaba.nb.android.trade.model.AliTradeShowParams;
import com.alibaba.nb.android.trade.model.AliTradeTaokeParams;

import java.util.Map;

public interface IAliTradeService {
    void show(Activity activity, AliTradePage page, AliTradeShowParams showParams, AliTradeTaokeParams taokeParams,
              Map<String, String> exParams, AliTradeProcessCallback callback);
}
