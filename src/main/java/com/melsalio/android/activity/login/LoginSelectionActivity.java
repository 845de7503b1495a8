/*
 * Entry screen that routes each click. Close ends the screen, the mobile button opens
 * LoginMobileLoginActivity, register opens LoginEnterMobileActivity, and the wechat button sends
 * an authorization request through the WeChat SDK. The SDK handle is created in onCreate and must
 * exist before the wechat button is pressed.
 */
package com.melsalio.android.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.R;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 登录或注册 选择的 页面
 */
public class LoginSelectionActivity extends BaseLoginActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.btn_mobile_login)
    Button btnMobileLogin;
    @BindView(R.id.btn_wechat_login)
    Button btnWechatLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.rl_bg_root)
    RelativeLayout rlBgRoot;

    /**
     * Set in onCreate and used only by sendWechatAuthRequest.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_selection);
        ButterKnife.bind(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_close, R.id.btn_mobile_login, R.id.btn_wechat_login, R.id.tv_register})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_mobile_login:
                startActivity(new Intent(this, LoginMobileLoginActivity.class));
                break;
            case R.id.btn_wechat_login:
                sendWechatAuthRequest();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, LoginEnterMobileActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 发起微信授权登录请求
     */
    private void sendWechatAuthRequest(){
        // The scope asks for user info access, and state is a fixed value that the reply can be
        // matched against.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        // This class defines no handler for the reply; it only hands the request to the SDK.
        wxApi.sendReq(req);
    }
}
