// Stand-in for the QQ open SDK com.tencent.tauth.Tencent. There is no QQ app on the host: a share is
// taken as sent, and the listener, if any, gets the shared parameters back.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * This stub never opens QQ: the listener's onComplete gets the params back at once. The SDK
     * instead reports the QQ app's answer later, through the activity result.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onComplete(params);
        }
    }
}
