/*
 * Collects a mobile number, asks for a verification code to be sent to it, and on a successful
 * reply opens LoginForgetActivity carrying that number. ButterKnife binds the three views in
 * onCreate and routes both clicks to onClick. The number is kept in a field between the click and
 * the asynchronous onResponse callback.
 */
package com.melsalio.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.IntentKeys;
import com.melsalio.android.R;
import com.melsalio.android.util.DisplayUtils;
import com.melsalio.android.util.ToastUtil;

public class LoginSendCodeActivity extends BaseLoginActivity {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.btn_next)
    Button btnNext;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_code);

        // Must follow setContentView, since binding looks the views up in the layout that was just
        // set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_close, R.id.btn_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close :
                finish();
                break;
            case R.id.btn_next :
                // Empty or invalid input shows a toast and stops, so no request is made and mobile
                // keeps its previous value.
                if (etMobile.getText() == null || !DisplayUtils.isMobileNumber(etMobile.getText().toString())){
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                mobile = etMobile.getText().toString();
                AddInfoUnbinder.sendCode(mobile);
                break;
        }
    }

    @Override
    public void onResponse(String action, String response, int id) {
        // The base class sees every response before this screen decides what to do with it.
        super.onResponse(action, response, id);
        // a successful send-code request moves on to the next step, anything else is shown to the user
        if (id == 31 && IntentKeys.ACTION_API.equals(action)){
            Intent intent = new Intent(LoginSendCodeActivity.this, LoginForgetActivity.class);
            // The number the code was sent to, not an edit made while the request was pending.
            intent.putExtra(IntentKeys.EXTRA_MOBILE, mobile);
            startActivity(intent);
        } else {
            ToastUtil.showToast(this, response);
        }
    }
}
