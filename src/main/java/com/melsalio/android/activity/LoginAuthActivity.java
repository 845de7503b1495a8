package com.melsalio.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.BroadcastActions;
import com.melsalio.android.IntentKeys;
import com.melsalio.android.MyApplication;
import com.melsalio.android.R;
import com.melsalio.android.util.DisplayUtils;
import com.melsalio.android.util.LoginUtils;
import com.melsalio.android.util.ToastUtil;

import org.json.JSONObject;

public class LoginAuthActivity extends BaseLoginActivity {

    @BindView(R.id.progress)
    ProgressBar progress;


    private String session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx);
        ButterKnife.bind(this);
        String user_id = getIntent().getStringExtra(IntentKeys.USER_ID);
        // Fails immediately if the launching intent did not supply a user id.
        AddInfoUnbinder.requireArgument(user_id);
    }

    @Override
    public void onStateChanged(int resultState) {
        // Any state change is treated as a failure: ask the user to retry and hide the spinner.
        ToastUtil.show(this,"请重试");
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onApiResult(String result, String data, int requestId) {
        // The spinner is hidden for every result, including failures.
        progress.setVisibility(View.GONE);

        // Only a successful request 34 is parsed; every other result shows the returned data as a
        // message.
        if (requestId == 34 && IntentKeys.STATUS_OK.equals(result)) {
            int id = 0;
            try {
                JSONObject jsonObject = new JSONObject(data);
                id = jsonObject.optInt("id");
                session = jsonObject.optString("session");
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // This runs in finally, so a parse error still routes the user on. A missing
                // session means an unbound account, sent to mobile entry with an id that defaults
                // to 0.
                if (DisplayUtils.isNotEmpty(session)){
                    ToastUtil.show(this, "登录成功");
                    LoginUtils.saveUserInfo(this, data, (MyApplication) getApplication());
                    sendBroadcast(new Intent(BroadcastActions.LOGIN_SUCCESS));
                    finish();
                }else {
                    ToastUtil.show(this, "尚未注册示例App,请先绑定手机号");
                    Intent intent = new Intent(this, LoginEnterMobileActivity.class);
                    intent.putExtra(IntentKeys.USER_ID, id);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            ToastUtil.show(this, data);
        }
    }

}
