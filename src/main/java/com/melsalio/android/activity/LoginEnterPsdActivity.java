/*
 * Registration password step. onCreate reads the user id and account from the launching intent,
 * and the user then types a password twice. When both entries pass the validity check and match,
 * LoginAddInfoActivity opens, carrying the id, the account and the password. This screen sends no
 * network request of its own; it only passes the values forward.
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

import com.melsalio.android.IntentKeys;
import com.melsalio.android.R;
import com.melsalio.android.b.DisplayUtils;
import com.melsalio.android.b.ToastUtil;

public class LoginEnterPsdActivity extends BaseLoginActivity {

    @BindView(R.id.et_psd)
    EditText etPsd;
    @BindView(R.id.et_psd_again)
    EditText etPsdAgain;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Set to -1 when the launching intent has no user id extra, and forwarded unchanged.
     */
    private int userId;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_psd);
        ButterKnife.bind(this);
        registerLoginReceiver();
    }

    /**
     * Must run after the activity has its intent. It fills userId and mobile, which onClick reads
     * later.
     */
    private void registerLoginReceiver() {
        userId = getIntent().getIntExtra(IntentKeys.KEY_USER_ID, -1);
        mobile = getIntent().getStringExtra(IntentKeys.KEY_ACCOUNT);
    }

    @OnClick({R.id.iv_close, R.id.btn_next})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_next:
                String strPsd = etPsd.getText().toString();
                String strPsdAgain = etPsdAgain.getText().toString();
                // If either entry fails isValid, the click does nothing and no message is shown.
                if(DisplayUtils.isValid(strPsd) && DisplayUtils.isValid(strPsdAgain)){
                    // String.equals compares the two entries exactly, case and whitespace
                    // included; only a mismatch shows the toast.
                    if(strPsd.equals(strPsdAgain)) {
                        Intent intent = new Intent(this, LoginAddInfoActivity.class);
                        intent.putExtra(IntentKeys.KEY_USER_ID, userId);
                        intent.putExtra(IntentKeys.KEY_ACCOUNT, mobile);
                        intent.putExtra(IntentKeys.KEY_PASSWORD, strPsd);
                        startActivity(intent);
                    } else {
                        ToastUtil.show(this, "密码不一致!");
                    }
                }
                break;
        }
    }
}
