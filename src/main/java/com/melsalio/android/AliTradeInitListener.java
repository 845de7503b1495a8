/*
 * Callback for the Alibaba trade SDK's asynchronous initialisation that only writes a debug log
 * line: one for success, or one with the failure code and message.
 */
package com.melsalio.android;

import com.alibaba.nb.android.trade.callback.AliTradeInitCallback;
import com.orhanobut.logger.Logger;

class AliTradeInitListener implements AliTradeInitCallback {

    final MyApplication application;

    AliTradeInitListener(MyApplication app) {
        application = app;
    }

    @Override
    public void onSuccess() {
        Logger.d("alibaba 初始化成功", "");

    }

    @Override
    public void onFailure(int code, String msg) {
        Logger.d("alibaba 初始化失败 code :%s  msg :%s", code, msg);
    }
}
