// Stand-in for the QQ open SDK com.tencent.tauth.IUiListener: where a QQ share reports back.
package com.tencent.tauth;

/**
 * Only onComplete is declared here; the QQ SDK's IUiListener also declares onError and onCancel.
 */
public interface IUiListener {
    void onComplete(Object response);
}
