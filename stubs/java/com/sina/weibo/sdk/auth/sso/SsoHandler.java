// Stand-in for the Weibo SDK com.sina.weibo.sdk.auth.sso.SsoHandler. There is no Weibo app on the host to
// sign in with, so authorize answers for it: on the main thread it grants a fresh token (valid for a day)
// through listener.onComplete, the way the Weibo app's answer arrives.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

public class SsoHandler {

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    public void authorize(final WeiboAuthListener listener) {
        final Bundle values = new Bundle();
        values.putString("access_token", UUID.randomUUID().toString().replace("-", ""));
        values.putString("expires_in", String.valueOf(24 * 60 * 60));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
    }

    /** The answer is given by authorize itself, so no activity result belongs to this stand-in. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
