/*
 * Finishes a third-party sign-in. As soon as the screen is created, the AccessCode extra is sent
 * with loginWithWechat, and the reply decides the next step. A successful reply that carries a
 * session logs the user in and closes the screen. One without a session opens
 * LoginEnterMobileActivity with the returned id. Failures hide the progress bar and ask the user
 * to retry.
 */
package com.melsalio.android.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.BroadcastActions;
import com.melsalio.android.MyApplication;
import com.melsalio.android.R;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.ViewUtils;

import org.json.JSONObject;

public class LoginAuthActivity extends BaseLoginActivity {

    @BindView(R.id.progress)
    ProgressBar progress;


    /**
     * Set only from a request-34 reply. Null or empty means the account is not registered yet.
     */
    private String session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx);
        ButterKnife.bind(this);
        String code = getIntent().getStringExtra("AccessCode");
        requestManager.loginWithWechat(code);
    }

    @Override
    public void onFailure(int resultState) {
        ToastUtils.showToast(this,"请重试");
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String result, String data, int requestId) {
        // Hidden for every reply, before any branching.
        progress.setVisibility(View.GONE);

        // Any other request id, or a non-success result, only toasts data.
        if (requestId == 34 && "success".equals(result)) {
            int id = 0;
            try {
                JSONObject jsonObject = new JSONObject(data);
                id = jsonObject.optInt("id");
                session = jsonObject.optString("session");
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (ViewUtils.isNotEmpty(session)){
                    ToastUtils.showToast(this, "登录成功");
                    SessionStore.saveSession(this, data, (MyApplication) getApplication());
                    sendBroadcast(new Intent(BroadcastActions.refreshUserInfo));
                    finish();
                }else {
                    ToastUtils.showToast(this, "尚未注册示例App,请先绑定手机号");
                    Intent intent = new Intent(this, LoginEnterMobileActivity.class);
                    // The numeric id is sent under the AccessCode key, not the code string this
                    // screen received.
                    intent.putExtra("AccessCode", id);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            ToastUtils.showToast(this, data);
        }
    }

}
