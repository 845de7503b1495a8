/*
 * Base screen for the login flow. On creation it sets the status bar mode and the login window
 * animation, then registers a FinishReceiver for the refreshUserInfo broadcast. That receiver is
 * unregistered again in onDestroy.
 */
package com.melsalio.android.activity.login;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsalio.android.BroadcastActions;
import com.melsalio.android.R;
import com.melsalio.android.base.BaseActivity;

public class BaseLoginActivity extends BaseActivity {

    private FinishReceiver loginReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarMode(true);
        getWindow().setWindowAnimations(R.style.LoginAnimation);
        registerLoginReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterLoginReceiver();
    }

    /**
     * 注册登录成功广播
     */
    private void registerLoginReceiver() {
        // The receiver is handed this activity and stays registered from onCreate until onDestroy.
        loginReceiver = new FinishReceiver(this);
        IntentFilter filter = new IntentFilter(BroadcastActions.refreshUserInfo);
        registerReceiver(loginReceiver, filter);
    }

    private void unregisterLoginReceiver() {
        // Guards against a receiver that was never registered, since unregisterReceiver throws for
        // an unknown receiver.
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
        }
    }
}
