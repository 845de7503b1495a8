// Stand-in for the Alibaba trade SDK com.alibaba.nb.android.trade.model.AliOpenType: how a trade page opens.
package com.alibaba.nb.android.trade.model;

public enum AliOpenType {
    Auto
}
