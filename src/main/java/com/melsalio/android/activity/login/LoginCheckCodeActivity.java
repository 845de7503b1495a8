/*
 * Code-entry screen, reached with a mobile number and a registry id. It shows where the code was
 * sent, runs a 60-second countdown on a background thread, and verifies the typed code. The thread
 * decrements countdownSeconds once a second and posts an empty message; handleMessage, on the main
 * thread, turns it into the countdown label. A verified code either logs the user in when
 * IsFromWechat is set, or opens LoginEnterPsdActivity with the returned id and token. onDestroy
 * interrupts the thread and drops pending messages.
 */
package com.melsalio.android.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.BroadcastActions;
import com.melsalio.android.MyApplication;
import com.melsalio.android.R;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入验证码
 */
public class LoginCheckCodeActivity extends BaseLoginActivity implements Handler.Callback, Runnable {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_mobile_tips)
    TextView tvMobileTips;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_agrain)
    TextView tvAgrain;
    @BindView(R.id.btn_register)
    Button btnRegister;

    private int registryId;
    private String mobile;

    /**
     * Written by the countdown thread and read by handleMessage. It is reset to 60 on each resend.
     */
    private int countdownSeconds = 60;
    /**
     * Message code for every countdown tick; handleMessage ignores any other code.
     */
    private int countdownWhat = -1;

    private Handler handler;
    private Thread countdownThread;
    /**
     * From the IsFromWechat extra. When true, a verified code logs the user in instead of
     * continuing registration.
     */
    private boolean fromLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_code);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mobile = getIntent().getStringExtra("MobileNum");
        // -1 when the extra is missing.
        registryId = getIntent().getIntExtra("ID", -1);
        fromLogin = getIntent().getBooleanExtra("IsFromWechat", false);

        // String concatenation prints "null" here if MobileNum is absent.
        tvMobileTips.setText("验证码已发送至手机：" + mobile);

        // Created on the main thread, so ticks posted from the countdown thread are handled there.
        handler = new Handler(this);
        countdownThread = new Thread(this);
        // Starts the first 60-second countdown as soon as the screen opens.
        countdownThread.start();
    }

    @OnClick({R.id.iv_close, R.id.tv_agrain, R.id.btn_register})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_agrain:
                // The old thread is stopped first, so only one thread decrements the counter.
                countdownThread.interrupt();
                // Reset before the new thread starts, so its loop begins from a full 60.
                countdownSeconds = 60;
                countdownThread = new Thread(this);
                countdownThread.start();
                requestManager.resendCode(registryId);
                break;
            case R.id.btn_register:
                if (ViewUtils.isNotEmpty(etCode.getText().toString())) {
                    requestManager.verifyCode(registryId, etCode.getText().toString());
                } else {
                    ToastUtils.showToast(this, "验证码不能为空!");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 接口请求结果的回调
     */
    @Override
    public void onSuccess(String result, String data, int requestId) {
        super.onSuccess(result, data, requestId);
        // A non-success reply is toasted only when its data is non-empty.
        if ("success".equals(result)) {
            switch (requestId) {
                case 3://发送验证码
                    ToastUtils.showToast(this, "验证码已发送到手机上");
                    break;
                case 4://校验验证码
                    // A code login finishes here. Registration goes on to the password screen,
                    // which receives the id and the token.
                    if (fromLogin) {//验证码登录
                        ToastUtils.showToast(this, "登录成功");
                        SessionStore.saveSession(this, data, (MyApplication) getApplication());
                        sendBroadcast(new Intent(BroadcastActions.refreshUserInfo));
                        finish();
                    } else {//否则进入用户信息输入
                        // These defaults stay when parsing fails, so id 0 and an empty token are
                        // passed on.
                        String token = "";
                        int id = 0;
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            id = jsonObject.optInt("id");
                            token = jsonObject.optString("token");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(this, LoginEnterPsdActivity.class);
                        intent.putExtra("ID", id);
                        intent.putExtra("token", token);
                        // This screen does not finish here, so it stays behind the password
                        // screen.
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        } else if (ViewUtils.isNotEmpty(data)) {
            ToastUtils.showToast(this, data);
        }
    }


    @Override
    public void onFailure(int resultState) {
        super.onFailure(resultState);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == countdownWhat) {
            // The counter is read when the message is handled, and by then it has usually been
            // decremented after the send. Ticks therefore usually show 59 down to 0, and 0 shows
            // the reset text.
            if (countdownSeconds <= 0) {
                tvAgrain.setText("重新获取");
            } else {
                tvAgrain.setText("（ " + countdownSeconds + "秒 ）");
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    @Override
    public void run() {
        try {
            // Each pass sleeps, then posts, then decrements: 60 passes about a second apart. An
            // interrupt ends the loop at the next sleep through the catch.
            while (countdownSeconds > 0) {
                Thread.sleep(1000);
                handler.sendEmptyMessage(countdownWhat);
                countdownSeconds--;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the thread so it no longer posts after the screen is gone. Queued ticks are then
        // removed.
        if (countdownThread.isAlive()) {
            countdownThread.interrupt();
        }
        if (handler.hasMessages(countdownWhat)) {
            handler.removeMessages(countdownWhat);
        }
    }
}
