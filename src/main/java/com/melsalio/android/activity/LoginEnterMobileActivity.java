/*
 * Registration by phone number, first step: the user types a number, and Next asks for a
 * verification code through AddInfoUnbinder. A successful result then opens LoginCheckCodeActivity
 * with the user id, the number and the hasType flag. onCreate reads the login type from the
 * launching intent, and that type decides which send-code call Next uses. Results come back
 * through onApiResult, which is inherited from BaseLoginActivity. The number is copied into mobile
 * when the request is made, so the next screen receives the number that was actually submitted.
 */
package com.melsalio.android.activity;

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

import com.melsalio.android.IntentKeys;
import com.melsalio.android.R;
import com.melsalio.android.b.DisplayUtils;
import com.melsalio.android.b.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginEnterMobileActivity extends BaseLoginActivity {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.btn_next)
    Button btnRegister;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_clear)
    TextView tvCLear;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    /**
     * Taken from the launching intent in onCreate. It is 0 when the extra is absent, and 0 is
     * treated as having no type.
     */
    private int loginType;
    /**
     * True exactly when loginType is non-zero. For example, an extra of 2 gives true and a missing
     * extra gives false; the value is forwarded to the check-code screen.
     */
    private boolean hasType;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Paint.setFlags replaces the whole flag set, so underline becomes the only paint flag on
        // the agreement text.
        tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        loginType = getIntent().getIntExtra(IntentKeys.KEY_LOGIN_TYPE, 0);
        if (loginType != 0){
            hasType = true;
        } else {
            hasType = false;
        }
    }

    @OnClick({R.id.iv_close, R.id.btn_next, R.id.tv_user_agreement, R.id.tv_clear})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_next:
                // A request is sent only when DisplayUtils.isValid accepts the text; otherwise a
                // short toast appears and nothing is sent.
                if (etMobile.getText() != null && DisplayUtils.isValid(etMobile.getText().toString())) {
                    // Saved before sending so that onApiResult can forward this exact value even
                    // if the field is edited while the request is pending.
                    mobile = etMobile.getText().toString();
                    if (hasType) {
                        // hasType selects the type-aware request, which also carries the type read
                        // from the intent.
                        AddInfoUnbinder.sendCodeForType(loginType, etMobile.getText().toString());
                    } else {
                        AddInfoUnbinder.sendCode(etMobile.getText().toString());
                    }
                } else {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_clear:
                etMobile.setText("");
                break;
            case R.id.tv_user_agreement:
                // The agreement link is routed here but triggers no action.
                break;

        }
    }

    @Override
    public void onApiResult(String tag, String json, int id) {
        super.onApiResult(tag, json, id);
        // Any tag other than the success tag counts as failure. The json text is then shown as the
        // message, but only when isValid accepts it.
        if (IntentKeys.API_SUCCESS_TAG.equals(tag)) {
            ToastUtil.show(this, "验证码已发送到手机上");
            int userId = 0;
            try {
                JSONObject object = new JSONObject(json);
                // optInt returns 0 when "id" is missing or not numeric, and a parse error also
                // leaves userId at 0. In both cases the next screen still opens, with id 0.
                userId = object.optInt("id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this, LoginCheckCodeActivity.class);
            intent.putExtra(IntentKeys.KEY_HAS_TYPE, hasType);
            intent.putExtra(IntentKeys.KEY_USER_ID, userId);
            // The number the code was sent to, not an edit made while the request was pending.
            intent.putExtra(IntentKeys.KEY_MOBILE, mobile);
            startActivity(intent);
        } else {
            if (DisplayUtils.isValid(json)) {
                ToastUtil.show(this, json);
            }
        }
    }

    /**
     * Only delegates to the base class; this screen adds no handling of its own.
     */
    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);

    }
}
