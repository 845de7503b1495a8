/*
 * Collects a mobile number for sign-up and, depending on whether the launching intent carried a
 * nonzero AccessCode, either binds that number to the code or asks for an SMS code. The inherited
 * requestManager sends the request, and the reply comes back through onSuccess. On success,
 * onSuccess reads an id from the response JSON and opens LoginCheckCodeActivity with that id, the
 * wechat flag and the number captured at click time. onCreate must run first, because it sets the
 * flag that onClick reads.
 */
package com.melsalio.android.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.R;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册时 填写手机号码的 页面
 */
public class LoginEnterMobileActivity extends BaseLoginActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.btn_next)
    Button btnRegister;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_clear)
    TextView tvCLear;

    /**
     * Zero means absent, because getIntExtra falls back to 0; any nonzero value selects the bind
     * path.
     */
    private int accessCode;
    private boolean fromWechat = false;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Underlines the user agreement link text.
        tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        accessCode = getIntent().getIntExtra("AccessCode", 0);
        // The flag is recomputed from the extra on every create: AccessCode 57 gives true, while a
        // missing extra gives 0 and so false.
        if (accessCode != 0) {
            fromWechat = true;
        }else {
            fromWechat = false;
        }
    }

    @OnClick({R.id.iv_close, R.id.btn_next, R.id.tv_user_agreement, R.id.tv_clear})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_next:
                // Empty input shows a toast and sends nothing. The number is stored before sending
                // so that onSuccess passes on the same value.
                if (etMobile.getText() != null && ViewUtils.isNotEmpty(etMobile.getText().toString())) {
                    mobile = etMobile.getText().toString();
                    if (fromWechat) {
                        requestManager.bindMobile(accessCode, etMobile.getText().toString());
                    } else {
                        requestManager.sendSmsCode(etMobile.getText().toString());
                    }
                } else {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_clear:
                etMobile.setText("");
                break;
            default:
                break;

        }
    }

    @Override
    public void onSuccess(String result, String resultMsg, int requestCode) {
        super.onSuccess(result, resultMsg, requestCode);
        // requestCode is not checked, so replies to the bind request and to the SMS request both
        // take this branch. Any other result only shows the server message, and only when that
        // message is non-empty.
        if ("success".equals(result)) {
            ToastUtils.showToast(this, "验证码已发送到手机上");
            int id = 0;
            // If resultMsg is not valid JSON, the error is printed and id stays 0, which is still
            // passed on; optInt also gives 0 when the key is missing.
            try {
                JSONObject jsonObject = new JSONObject(resultMsg);
                id = jsonObject.optInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this, LoginCheckCodeActivity.class);
            intent.putExtra("IsFromWechat", fromWechat);
            intent.putExtra("ID", id);
            // The number the code was sent to is passed on, whatever the field holds now.
            intent.putExtra("MobileNum", mobile);
            startActivity(intent);
        } else {
            if(ViewUtils.isNotEmpty(resultMsg)){
                ToastUtils.showToast(this, resultMsg);
            }

        }
    }

    /**
     * Defers entirely to the base class; no toast or state change happens on this screen.
     */
    @Override
    public void onFailure(int requestCode) {
        super.onFailure(requestCode);
    }
}
