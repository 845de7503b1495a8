// Stand-in for the WeChat SDK's IWXAPI implementation and the WeChat app behind it.
// Each sendReq is answered the way WeChat answers: it starts the app's <package>.wxapi.WXEntryActivity
// with an intent, and handleIntent(intent, handler) turns that intent into the response and hands it
// to handler.onResp: a SendAuth.Resp with a fresh code for a sign-in, a SendMessageToWX.Resp for a share.
// It plays one WeChat account on this device, made on first use and kept in its own preferences; each
// sign-in code is "<account>.<one-time part>", which the replacement server trades for the account.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import java.util.UUID;

class WXApiStandIn implements IWXAPI {
    private static final String KEY_TYPE = "_wxapi_command_type";
    private static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String KEY_TRANSACTION = "_wxapi_baseresp_transaction";
    private static final String KEY_CODE = "_wxapi_sendauth_resp_token";
    private static final String KEY_STATE = "_wxapi_sendauth_resp_state";

    private final Context context;

    WXApiStandIn(Context context) {
        this.context = context;
    }

    /** The stand-in WeChat accepts every app id. */
    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public void unregisterApp() {
    }

    @Override
    public boolean sendReq(BaseReq req) {
        String pkg = context.getPackageName();
        Intent answer = new Intent();
        answer.setClassName(pkg, pkg + ".wxapi.WXEntryActivity");
        answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        answer.putExtra(KEY_TYPE, req.getType());
        answer.putExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        answer.putExtra(KEY_TRANSACTION, req.transaction);
        if (req instanceof SendAuth.Req) {
            // The one-time code the app later trades for the user's identity.
            answer.putExtra(KEY_CODE, account() + "." + UUID.randomUUID().toString().replace("-", ""));
            answer.putExtra(KEY_STATE, ((SendAuth.Req) req).state);
        }
        context.startActivity(answer);
        return true;
    }

    private String account() {
        SharedPreferences prefs = context.getSharedPreferences("wxapi_standin", Context.MODE_PRIVATE);
        if (!prefs.contains("account")) {
            prefs.edit().putString("account", "wx-" + UUID.randomUUID().toString().replace("-", "")).commit();
        }
        return prefs.getString("account", null);
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(KEY_TYPE)) {
            return false;
        }
        BaseResp resp;
        int type = intent.getIntExtra(KEY_TYPE, 0);
        if (type == SendAuth.TYPE) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra(KEY_CODE);
            auth.state = intent.getStringExtra(KEY_STATE);
            resp = auth;
        } else if (type == SendMessageToWX.TYPE) {
            resp = new SendMessageToWX.Resp();
        } else {
            return false;
        }
        resp.errCode = intent.getIntExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        resp.transaction = intent.getStringExtra(KEY_TRANSACTION);
        handler.onResp(resp);
        return true;
    }
}
