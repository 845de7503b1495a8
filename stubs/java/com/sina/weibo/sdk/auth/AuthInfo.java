// Stand-in for the Weibo SDK com.sina.weibo.sdk.auth.AuthInfo: the app key, redirect URL and scope of a sign-in.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    /** The stand-in sign-in (sso.SsoHandler) grants every app key and scope, so nothing is kept. */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
