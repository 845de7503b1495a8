/*
 * Logs the outcome of showing a product detail page through the Alibaba trade SDK: the result type
 * on success, and the error code and message on failure.
 */
package com.melsalio.android.util;

import com.alibaba.nb.android.trade.callback.AliTradeProcessCallback;
import com.alibaba.nb.android.trade.model.AliTradeResult;
import com.orhanobut.logger.Logger;

final class AliTradeCallback implements AliTradeProcessCallback {

	@Override
    public void onTradeSuccess(AliTradeResult result) {
		Logger.d("alibaba %s", "显示商品详情页成功");
		Logger.d("alibaba %s", result.resultType.name());
    }
    
    @Override
    public void onFailure(int code, String msg) {
        Logger.d("alibaba %s", "显示商品详情页失败");
        Logger.d("code %s", code+"");
        Logger.d("msg %s", msg);
    }
	
}
