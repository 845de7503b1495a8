/*
 * Resets the password for the mobile number handed in by the previous screen. Once the code,
 * password and confirmation are all non-empty, it passes all four values to the inherited
 * requestManager. The reply comes back through onSuccess, which on success saves the returned
 * session, broadcasts a user-info refresh and closes the screen.
 */
package com.melsalio.android.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.BroadcastActions;
import com.melsalio.android.MyApplication;
import com.melsalio.android.R;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.ViewUtils;

public class LoginForgetActivity extends BaseLoginActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_psd)
    EditText etPsd;
    @BindView(R.id.et_psd_confir)
    EditText etPsdConfir;
    @BindView(R.id.btn_next)
    Button btnNext;

    private String mobileNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        // Holds null if the launching intent has no MobileNum extra; it is sent to the request as
        // is.
        mobileNum = getIntent().getStringExtra("MobileNum");
    }

    @OnClick({R.id.iv_close, R.id.btn_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_next:
                // Only emptiness is checked here; whether the two passwords match is not compared,
                // and both are sent.
                if (ViewUtils.isNotEmpty(etCode.getText().toString()) &&
                        ViewUtils.isNotEmpty(etPsd.getText().toString()) && ViewUtils.isNotEmpty(etPsdConfir.getText().toString())) {
                    requestManager.resetPassword(mobileNum, etCode.getText().toString(), etPsd.getText().toString(), etPsdConfir.getText().toString());
                }else {
                    ToastUtils.showToast(this, "输入不能为空!");
                }
                break;
            default:
                break;
        }
    }



    @Override
    public void onSuccess(String result, String resultMsg, int requestCode) {
        super.onSuccess(result, resultMsg, requestCode);
        // Only request code 32 together with result "success" counts as done. Any other reply,
        // including a success for a different code, falls to the toast branch.
        if (requestCode == 32 && "success".equals(result)) {
            ToastUtils.showToast(this, "密码修改成功!");
            // resultMsg is handed whole to SessionStore, so on success it carries session data
            // rather than a display message.
            SessionStore.saveSession(this, resultMsg, (MyApplication) getApplication());
            // The refresh broadcast goes out only after the session has been stored, and the
            // screen closes right after it.
            sendBroadcast(new Intent(BroadcastActions.refreshUserInfo));
            finish();
        }else {
            ToastUtils.showToast(this,resultMsg);
        }
    }
}
