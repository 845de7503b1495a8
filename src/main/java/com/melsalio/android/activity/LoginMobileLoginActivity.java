/*
 * Login with a mobile number and password. Next sends a login request through AddInfoUnbinder once
 * both fields pass the validity check, and forgot-password opens LoginSendCodeActivity. On
 * success, onApiResult saves the login from the json reply into the application and broadcasts a
 * login change; on failure it shows the reply text.
 */
package com.melsalio.android.activity;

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
import com.melsalio.android.IntentKeys;
import com.melsalio.android.MyApplication;
import com.melsalio.android.R;
import com.melsalio.android.b.DisplayUtils;
import com.melsalio.android.b.LoginUtils;
import com.melsalio.android.b.ToastUtil;

public class LoginMobileLoginActivity extends BaseLoginActivity {

    @BindView(R.id.rl_bg_root)
    RelativeLayout rlBgRoot;
    /**
     * Bound to the et_name id; it holds the mobile number that is sent as the login account.
     */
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
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_close, R.id.btn_next, R.id.tv_forget})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_next:
                // Both fields must pass isValid; otherwise a toast is shown and no request is
                // sent.
                if (DisplayUtils.isValid(etMobile.getText().toString()) && DisplayUtils.isValid(etPsd.getText().toString())) {
                    AddInfoUnbinder.login(etMobile.getText().toString(), etPsd.getText().toString());
                } else {
                    ToastUtil.show(this, "输入不能为空");
                }
                break;
            case R.id.tv_forget:
                // Opens the code-sending flow on top of this screen without closing it.
                startActivity(new Intent(this, LoginSendCodeActivity.class));
                break;
        }
    }


    @Override
    public void onApiResult(String tag, String json, int id) {
        super.onApiResult(tag, json, id);
        if (IntentKeys.API_SUCCESS_TAG.equals(tag)) {
            ToastUtil.show(this, "登录成功!");
            // Saving comes before the broadcast, so receivers of the login-changed action can read
            // the stored login. This screen is not finished here.
            LoginUtils.saveLogin(this, json, (MyApplication) getApplication());
            sendBroadcast(new Intent(BroadcastActions.ACTION_LOGIN_CHANGED));
        } else {
            // On failure the reply text is shown as is.
            ToastUtil.show(this, json);
        }
    }

    /**
     * Only delegates; this screen adds nothing to state changes.
     */
    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);
    }
}
