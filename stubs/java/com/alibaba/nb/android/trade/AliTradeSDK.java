// Stand-in for the Alibaba trade SDK com.alibaba.nb.android.trade.AliTradeSDK (a billing service that can't
// be had on the host). Init reports success. Every trade shown through its IAliTradeService answers
// unpaid (AliTradeProcessCallback.onFailure) unless a test has called setPaidForTesting(true).
package com.alibaba.nb.android.trade;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.nb.android.trade.callback.AliTradeInitCallback;
import com.alibaba.nb.android.trade.callback.AliTradeProcessCallback;
import com.alibaba.nb.android.trade.model.AliTradeResult;
import com.alibaba.nb.android.trade.model.AliTradeShowParams;
import com.alibaba.nb.android.trade.model.AliTradeTaokeParams;
import com.alibaba.nb.android.trade.uibridge.AliTradePage;
import com.alibaba.nb.android.trade.uibridge.IAliTradeService;

import java.util.Map;

public class AliTradeSDK {
    /** The code onFailure gets for a trade that was not paid. */
    public static final int NOT_PAID = 1;

    private static volatile boolean paid;

    private static final IAliTradeService SERVICE = new IAliTradeService() {
        @Override
        public void show(Activity activity, AliTradePage page, AliTradeShowParams showParams,
                         AliTradeTaokeParams taokeParams, Map<String, String> exParams,
                         final AliTradeProcessCallback callback) {
            final boolean answerPaid = paid;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (answerPaid) {
                        callback.onTradeSuccess(new AliTradeResult(AliTradeResult.ResultType.TYPEPAY));
                    } else {
                        callback.onFailure(NOT_PAID, "未支付");
                    }
                }
            });
        }
    };

    public static void asyncInit(Application application, String appKey, final AliTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always succeeds here. The real init can answer onFailure.
                callback.onSuccess();
            }
        });
    }

    public static void destory() {
    }

    public static <T> T getService(Class<T> type) {
        return type.cast(SERVICE);
    }

    /** For tests only: makes later trades answer paid (true) or unpaid (false, the default). */
    public static void setPaidForTesting(boolean answerPaid) {
        paid = answerPaid;
    }
}
