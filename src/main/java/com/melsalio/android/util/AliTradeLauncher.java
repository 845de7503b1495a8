/*
 * Opens an Alibaba trade page for either a product detail id or a plain URL through the SDK's
 * trade service. It uses automatic open mode and a fixed taoke configuration, and reports the
 * outcome to AliTradeCallback.
 */
package com.melsalio.android.util;

import android.app.Activity;

import com.alibaba.nb.android.trade.AliTradeSDK;
import com.alibaba.nb.android.trade.model.AliOpenType;
import com.alibaba.nb.android.trade.model.AliTradeShowParams;
import com.alibaba.nb.android.trade.model.AliTradeTaokeParams;
import com.alibaba.nb.android.trade.uibridge.AliTradeDetailPage;
import com.alibaba.nb.android.trade.uibridge.AliTradePage;
import com.alibaba.nb.android.trade.uibridge.IAliTradeService;

public class AliTradeLauncher {

	public static void show2(Activity context, String detailId, String url) {
		AliTradePage page = null;
		// A non-empty detailId wins, and url is used only when ViewUtils.isNotEmpty reports
		// detailId as empty.
		if(ViewUtils.isNotEmpty(detailId)) {
			page = new AliTradeDetailPage(detailId);
		} else {
			page = new AliTradePage(url);
		}
		// opentype表示以何种方式打开交易详情页
		AliTradeShowParams showParams = new AliTradeShowParams(AliOpenType.Auto, false);
		// 淘客参数
		AliTradeTaokeParams taokeParams = new AliTradeTaokeParams("YOUR_TAOKE_PID", "", "");
		AliTradeSDK.getService(IAliTradeService.class).show(context, page, showParams, taokeParams, null, new AliTradeCallback());
	}
	
}
