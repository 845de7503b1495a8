/*
 * Collects a mobile number for a password reset. Close finishes the screen, next checks the field
 * and calls requestPasswordReset, and onSuccess opens LoginForgetActivity with that number or
 * shows the returned message.
 */
package com.melsalio.android.activity.login;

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

import com.melsalio.android.R;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.ViewUtils;

public class LoginSendCodeActivity extends BaseLoginActivity {

  @BindView(R.id.iv_close) ImageView ivClose;
  @BindView(R.id.et_mobile) EditText etMobile;
  @BindView(R.id.btn_next) Button btnNext;
  private String mobile;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_send_code);
    // bind runs after setContentView because the annotated views are looked up in the layout it
    // inflates.
    ButterKnife.bind(this);
  }

  @Override
  @OnClick({R.id.iv_close, R.id.btn_next}) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        finish();
        break;
      case R.id.btn_next:
        // A null Editable, or text that ViewUtils.isNotEmpty rejects, ends here with a toast, and
        // no request is sent.
        if (etMobile.getText() == null || !ViewUtils.isNotEmpty(etMobile.getText().toString())) {
          Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
          return;
        }
        mobile = etMobile.getText().toString();
        requestManager.requestPasswordReset(mobile);
        break;
    }
  }

  @Override public void onSuccess(String method, String msg, int code) {
    super.onSuccess(method, msg, code);
    // Only code 31 paired with method "success" moves on; any other reply, even code 31 with
    // another method, just shows msg.
    if (code == 31 && "success".equals(method)) {
      Intent intent = new Intent(this, LoginForgetActivity.class);
      // The next screen reads the number under the "MobileNum" key, so that key must match on both
      // sides. It is the number the code was sent to, whatever the field holds now.
      intent.putExtra("MobileNum", mobile);
      startActivity(intent);
    } else {
      ToastUtils.showToast(this, msg);
    }
  }
}
