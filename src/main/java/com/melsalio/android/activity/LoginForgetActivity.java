/*
 * Password reset screen. The mobile number comes from the launching intent, and the user enters a
 * code and a new password twice. When all three pass the validity check, Next sends a reset
 * request through AddInfoUnbinder. The reply arrives in onApiResult: success for the reset request
 * shows a toast, broadcasts a login change and closes the screen.
 */
package com.melsalio.android.activity;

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
import com.melsalio.android.IntentKeys;
import com.melsalio.android.R;
import com.melsalio.android.b.DisplayUtils;
import com.melsalio.android.b.ToastUtil;

public class LoginForgetActivity extends BaseLoginActivity {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_psd)
    EditText etPsd;
    @BindView(R.id.et_psd_confir)
    EditText etPsdConfir;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Read from the KEY_MOBILE extra; it is null if the extra is absent and is passed to the
     * request as is.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);

        mobile = getIntent().getStringExtra(IntentKeys.KEY_MOBILE);

    }

    @OnClick({R.id.iv_close, R.id.btn_next})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_next:
                // All three fields must pass isValid. If any one fails, a toast is shown instead
                // of a request.
                if (DisplayUtils.isValid(etCode.getText().toString())
                        && DisplayUtils.isValid(etPsd.getText().toString())
                        && DisplayUtils.isValid(etPsdConfir.getText().toString())) {
                    // The two password entries are not compared here; both are sent exactly as
                    // entered.
                    AddInfoUnbinder.resetPassword(mobile, etCode.getText().toString(),
                            etPsd.getText().toString(), etPsdConfir.getText().toString());
                } else {
                    ToastUtil.show(this, "输入不能为空!");
                }
                break;
        }
    }

    @Override
    public void onApiResult(String tag, String json, int id) {
        super.onApiResult(tag, json, id);
        // 32 identifies the password reset request
        if (id == 32 && IntentKeys.API_SUCCESS_TAG.equals(tag)) {
            ToastUtil.show(this, "密码修改成功!");
            // The broadcast lets registered receivers react to the changed login before this
            // screen finishes.
            sendBroadcast(new Intent(BroadcastActions.ACTION_LOGIN_CHANGED));
            finish();
        } else {
            // Every other result, including a success tag for a different request id, shows the
            // json text as a toast.
            ToastUtil.show(this, json);
        }
    }
}
