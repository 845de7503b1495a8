/*
 * Entry screen the SDK calls back into with results of login authorisation and sharing. onCreate
 * hands the launching intent to the SDK, which invokes onResp. Denial or cancel shows a toast and
 * closes the screen, a successful auth response forwards its code to the login screen, and a
 * successful non-auth result just closes.
 */
package com.melsalio.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melsalio.android.R;
import com.melsalio.android.activity.login.LoginAuthActivity;
import com.melsalio.android.util.ToastUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Receives auth and share results and closes itself after each handled one.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wx);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例并处理传入的Intent
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this);
    }


    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq arg0) {
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        // Codes other than the three handled here fall to default, which neither shows a toast nor
        // finishes.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //拒绝授权
                ToastUtils.showToast(this, "拒绝授权");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                ToastUtils.showToast(this, "用户取消");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Share results (SendMessageToWX.Resp) also arrive here; only an auth response
                // signs in. The code is handed on under the key "AccessCode".
                if (!(resp instanceof SendAuth.Resp)) {
                    finish();
                    break;
                }
                ToastUtils.showToast(this, "授权成功");
                // Only the code field is forwarded. The login screen is started before this screen
                // finishes.
                String accessCode = ((SendAuth.Resp)resp).code;
                Intent intent = new Intent(this, LoginAuthActivity.class);
                intent.putExtra("AccessCode", accessCode);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the newest one; the SDK handles an
        // intent only in onCreate.
        setIntent(intent);
    }
}
