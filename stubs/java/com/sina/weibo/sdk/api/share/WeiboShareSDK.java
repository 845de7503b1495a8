// Stand-in for the Weibo SDK com.sina.weibo.sdk.api.share.WeiboShareSDK. There is no Weibo client or
// service on the host: the share API made here accepts a share that carries a message and, when it is
// sent without a token, signs in first the way the SDK's web flow does (through SsoHandler's stand-in).
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

public class WeiboShareSDK {

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                return true;
            }

            @Override
            public boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo, String token,
                                       WeiboAuthListener listener) {
                if (token == null || token.isEmpty()) {
                    new SsoHandler(activity, authInfo).authorize(listener);
                }
                // Nothing is sent, unlike the SDK; true only means a message is there.
                return request instanceof SendMultiMessageToWeiboRequest
                        && ((SendMultiMessageToWeiboRequest) request).multiMessage != null;
            }
        };
    }
}
