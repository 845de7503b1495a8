// Stand-in for the WeChat SDK (libammsdk) com.tencent.mm.sdk.modelbase.BaseReq: a request the app sends to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    /** The command this request carries; the answer comes back with the same type. */
    public abstract int getType();
}
