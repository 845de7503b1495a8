/*
 * Splash screen. onCreate posts a message delayed by 2000 ms to its own Handler, and handleMessage
 * then opens GuideActivity on the first launch or MainActivity afterwards, finishing itself with
 * no transition animation. The first-launch flag lives in the "guide.shared" preferences under the
 * key from PreferenceKeyHelper.
 */
package com.melsalio.android.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.melsalio.android.R;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.util.PreferenceKeyHelper;

/**
 * 启动页
 */
public class WelcomeActivity extends BaseActivity implements Handler.Callback {
    private Handler handler;
    /**
     * Message code used both to send the delayed message and to remove it.
     */
    private int what = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarMode(false);
        setContentView(R.layout.activity_welcome);
        handler = new Handler(this);
        // The delay runs through this activity's Handler; onDestroy removes the message.
        handler.sendEmptyMessageDelayed(what, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(what);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == what) {
            SharedPreferences sp = getSharedPreferences("guide.shared", MODE_PRIVATE);
            PreferenceKeyHelper helper = new PreferenceKeyHelper();
            // A missing key counts as a first launch, and the flag is cleared before the guide
            // opens, so the guide shows only once for each key.
            boolean mIsFirst = sp.getBoolean(helper.getKey(this), true);
            if (mIsFirst) {
                sp.edit().putBoolean(helper.getKey(this), false).apply();
                startActivity(new Intent(this, GuideActivity.class));
                finish();
                // Called after startActivity and finish to suppress the switch animation, in both
                // branches.
                overridePendingTransition(0, 0);
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                overridePendingTransition(0, 0);
            }
        }
        // Returning false reports the message as not handled by this callback, so the Handler also
        // passes it to its own handleMessage, which does nothing by default.
        return false;
    }
}
