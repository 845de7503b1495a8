// Stand-in for the Alibaba trade SDK com.alibaba.nb.android.trade.uibridge.AliTradePage: a trade page by URL.
package com.alibaba.nb.android.trade.uibridge;

public class AliTradePage {
    public final String url;

    public AliTradePage(String url) {
        this.url = url;
    }
}
