/*
 * Entry screen for choosing a login method. Mobile login opens LoginMobileLoginActivity, register
 * opens LoginEnterMobileActivity, and WeChat login sends an auth request through the WeChat SDK
 * object created in onCreate. No reply from WeChat is handled in this class.
 */
package com.melsalio.android.activity;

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

public class LoginSelectionActivity extends BaseLoginActivity {

    @BindView(R.id.rl_bg_root)
    RelativeLayout rlBgRoot;
    @BindView(R.id.btn_mobile_login)
    Button btnMobileLogin;
    @BindView(R.id.btn_wechat_login)
    Button btnWechatLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Created in onCreate and used by the WeChat button, so onCreate must run before any click.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_selection);
        ButterKnife.bind(this);
        // The app id string given here identifies the app to the WeChat SDK.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }

    /**
     * Only delegates; wxApi is not released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_close, R.id.btn_mobile_login, R.id.btn_wechat_login, R.id.tv_register})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_mobile_login:
                startActivity(new Intent(this, LoginMobileLoginActivity.class));
                break;
            case R.id.btn_wechat_login:
                // Sends the WeChat auth request described below.
                registerLoginReceiver();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, LoginEnterMobileActivity.class));
                break;
        }
    }

    /**
     * Builds a SendAuth request with the userinfo scope and a fixed state string, then hands it to
     * the WeChat client through wxApi.
     */
    private void registerLoginReceiver() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        // sendReq only dispatches the request; any auth result is delivered outside this activity.
        wxApi.sendReq(req);
    }
}
