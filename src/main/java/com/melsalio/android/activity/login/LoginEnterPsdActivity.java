/*
 * Takes a user id and token from the incoming intent and asks for a password twice. When both
 * entries are non-empty and match, it forwards the id, token and password to LoginAddInfoActivity.
 * No request is sent from this screen.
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

import com.melsalio.android.R;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.ViewUtils;

/**
 * 输入密码的页面
 */
public class LoginEnterPsdActivity extends BaseLoginActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_psd)
    EditText etPsd;
    @BindView(R.id.et_psd_again)
    EditText etPsdAgain;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Holds -1 when the intent carries no ID extra, and that value is forwarded as is.
     */
    private int userId;
    /**
     * Holds null when the intent carries no token extra, and that value is forwarded as is.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_psd);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        userId = getIntent().getIntExtra("ID", -1);
        token = getIntent().getStringExtra("token");
    }

    @OnClick({R.id.iv_close, R.id.btn_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_next:
                String psd = etPsd.getText().toString();
                String psdAgain = etPsdAgain.getText().toString();
                // If either entry is empty, nothing happens and no message is shown; only a
                // non-empty pair that differs gets the mismatch toast. The comparison is exact, so
                // "abc" and "abc " count as different.
                if (ViewUtils.isNotEmpty(psd) && ViewUtils.isNotEmpty(psdAgain)) {
                    if (psd.equals(psdAgain)) {
                        Intent intent = new Intent(this, LoginAddInfoActivity.class);
                        intent.putExtra("ID", userId);
                        intent.putExtra("token", token);
                        intent.putExtra("psd", psd);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(this, "密码不一致!");
                    }
                }
                break;
            default:
                break;
        }
    }
}
