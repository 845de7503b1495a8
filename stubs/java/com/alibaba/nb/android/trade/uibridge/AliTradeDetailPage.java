// Stand-in for the Alibaba trade SDK com.alibaba.nb.android.trade.uibridge.AliTradeDetailPage: an item's page.
package com.alibaba.nb.android.trade.uibridge;

public class AliTradeDetailPage extends AliTradePage {
    public final String itemId;

    public AliTradeDetailPage(String itemId) {
        super(null);
        this.itemId = itemId;
    }
}
