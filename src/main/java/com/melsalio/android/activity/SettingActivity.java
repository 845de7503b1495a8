/*
 * Settings screen that shows the logged-in user's nickname and avatar and the cache size, and
 * offers profile editing, cache clearing and logout. onCreate inflates the layout, binds views and
 * creates the image loader once. onResume refreshes all shown data whenever the screen returns, so
 * edits made on the profile screen appear on coming back. onClick dispatches the three clickable
 * views by id, and its logout branch uses myApp, which is only assigned in onResume.
 */
package com.melsalio.android.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.BroadcastActions;
import com.melsalio.android.MyApplication;
import com.melsalio.android.R;
import com.melsalio.android.activity.login.LoginAddInfoActivity;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.util.CacheUtils;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.view.ToggleButton;
import com.melsalio.android.view.toolbar.ToolBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.myToolBar)
    ToolBar toolBar;

    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.switButton)
    ToggleButton switButton;
    @BindView(R.id.rl_reciver_root)
    RelativeLayout rlReciverRoot;

    private FrescoImageLoader imageLoader;

    private MyApplication myApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarMode(true);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        imageLoader = new FrescoImageLoader();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // myApp is first assigned here, not in onCreate; the logout branch of onClick depends on
        // it being set.
        myApp = (MyApplication) getApplication();
        SharedPreferences prefs = myApp.getPrefs();
        // Logged-out users get the edit row and exit button hidden, and name and avatar are left
        // as they were.
        if (SessionStore.isLoggedIn(this)) {
            rlEdit.setVisibility(View.VISIBLE);
            tvExit.setVisibility(View.VISIBLE);
            // Missing keys default to empty strings, so a user without a saved nickname sees a
            // blank name.
            String avatar = prefs.getString("avatar", "");
            String nick = prefs.getString("nick", "");
            tvName.setText(nick);
            imageLoader.loadResized(ImageUriBuilder.toUri(avatar), sdvHead, 100);
        } else {
            rlEdit.setVisibility(View.GONE);
            tvExit.setVisibility(View.GONE);
        }
        // Throwable is caught so that a failure measuring the cache leaves the old size text
        // instead of crashing the screen.
        try {
            tvSize.setText(String.valueOf(CacheUtils.getCacheSize(this)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        toolBar.setTitle("设置");
    }

    @Override
    @OnClick({R.id.rl_edit, R.id.rl_clear, R.id.tv_exit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_edit:
                Intent intent = new Intent(this, LoginAddInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_clear:
                CacheUtils.clearCache(this);
                // The label is set directly rather than re-measured after clearing.
                tvSize.setText("0KB");
                break;
            case R.id.tv_exit:
                // The first removal is committed synchronously, the second applied asynchronously;
                // both keys are cleared before the session store itself is cleared.
                myApp.getPrefs().edit().remove("session").commit();
                myApp.getPrefs().edit().remove("sessionEncode").apply();
                SessionStore.clearSession(this);
                // The logout is broadcast so other components can react, and the screen then
                // closes.
                sendBroadcast(new Intent(BroadcastActions.exitLoginAction));
                finish();
                break;
        }
    }
}
