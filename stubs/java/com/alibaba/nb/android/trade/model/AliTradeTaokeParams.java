// Stand-in for the Alibaba trade SDK com.alibaba.nb.android.trade.model.AliTradeTaokeParams (affiliate ids);
// the stand-in service credits no affiliate, so nothing is kept.
package com.alibaba.nb.android.trade.model;

public class AliTradeTaokeParams {

    public AliTradeTaokeParams(String pid, String unionId, String subPid) {
    }
}
