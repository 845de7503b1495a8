/*
 * Signs in with a mobile number and password through the inherited requestManager and handles the
 * reply in onSuccess. On success it stores the session from the response and broadcasts a
 * user-info refresh; otherwise it shows the server message. The forget link opens
 * LoginSendCodeActivity. ButterKnife binds the views in onCreate, before any click can reach
 * onClick.
 */
package com.melsalio.android.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.BroadcastActions;
import com.melsalio.android.MyApplication;
import com.melsalio.android.R;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.ViewUtils;

/**
 * 登录的页面
 */
public class LoginMobileLoginActivity extends BaseLoginActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_name)
    EditText etMobile;
    @BindView(R.id.et_psd)
    EditText etPsd;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.rl_bg_root)
    RelativeLayout rlBgRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_close, R.id.btn_next, R.id.tv_forget})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_next:
                // Both fields must be non-empty; otherwise a toast is shown and no request is
                // sent.
                if (ViewUtils.isNotEmpty(etMobile.getText().toString()) && ViewUtils.isNotEmpty(etPsd.getText().toString())) {
                    requestManager.login(etMobile.getText().toString(), etPsd.getText().toString());
                }else {
                    ToastUtils.showToast(this, "输入不能为空");
                }
                break;
            case R.id.tv_forget:
                // No extras are passed, so the next screen starts without the number typed here.
                Intent intentForget = new Intent(this, LoginSendCodeActivity.class);
                startActivity(intentForget);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, String resultMsg, int requestCode) {
        super.onSuccess(result, resultMsg, requestCode);
        // requestCode is not checked, so any successful reply routed to this screen is treated as
        // a login.
        if ("success".equals(result)) {
            ToastUtils.showToast(this, "登录成功!");
            // On success, resultMsg carries the session data passed to SessionStore rather than a
            // message.
            SessionStore.saveSession(this, resultMsg, (MyApplication) getApplication());
            // The screen stays open after a successful login, since nothing in this branch calls
            // finish.
            sendBroadcast(new Intent(BroadcastActions.refreshUserInfo));
        } else {
            // Failure replies show the server message directly, without an emptiness check.
            ToastUtils.showToast(this,resultMsg);
        }
    }

    @Override
    public void onFailure(int requestCode) {
        super.onFailure(requestCode);
    }
}
