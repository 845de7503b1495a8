package com.melsalio.android.activity;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.BroadcastActions;
import com.melsalio.android.IntentKeys;
import com.melsalio.android.MyApplication;
import com.melsalio.android.R;
import com.melsalio.android.presenter.HomePresenter;
import com.melsalio.android.util.DisplayUtils;
import com.melsalio.android.util.ImageLoader;
import com.melsalio.android.util.ImageUrls;
import com.melsalio.android.util.LoginUtils;
import com.melsalio.android.util.ToastUtil;
import com.melsalio.android.view.AvatarPopupWindow;
import com.facebook.drawee.view.SimpleDraweeView;

import org.json.JSONObject;

/**
 * 用户注册流程：填写昵称、头像等信息
 */
public class LoginAddInfoActivity extends BaseLoginActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_next)
    Button btnNext;

    private AvatarReceiver avatarReceiver;

    private Bitmap avatarBitmap;
    private ImageLoader avatarLoader;
    private int loginType;
    String token;
    String session;
    String openId;
    private String mobile;


    HomePresenter presenter;
    private AvatarPopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_info);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterAvatarReceiver();
        // The avatar bitmap belongs to this activity and is recycled only when the activity is
        // destroyed.
        if (avatarBitmap != null) {
            avatarBitmap.recycle();
        }
    }

    private void init() {
        registerAvatarReceiver();
        presenter = new HomePresenter(this, this);
        avatarLoader = new ImageLoader();
        // A missing login type defaults to -1. Without an open id the screen runs in plain
        // registration mode.
        loginType = getIntent().getIntExtra(IntentKeys.LOGIN_TYPE, -1);
        openId = getIntent().getStringExtra(IntentKeys.OPEN_ID);
        mobile = getIntent().getStringExtra(IntentKeys.PHONE);
        presenter.start();
        // Only the registration path preloads the avatar that is stored in prefs; an empty stored
        // path is still passed on to build a URL.
        if (null == openId) {
            MyApplication myApp = (MyApplication) getApplication();
            String avatarPathInfo = myApp.getPrefs().getString("avatar", "");
            String avatarUrl = ImageUrls.avatarUrl(avatarPathInfo);
            avatarLoader.load(avatarUrl, sdvHead, 100);
        }
    }

    @OnClick({R.id.iv_close, R.id.btn_next, R.id.sdv_head})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_next:
                // The nickname is required in both modes. A null open id means registering;
                // otherwise the existing account's info is completed.
                if (DisplayUtils.isNotEmpty(etName.getText().toString())) {
                    if (null == openId) {//注册
                        presenter.register(etName.getText().toString());
                    } else {//完善信息
                        // Session is never assigned in this class, so it is passed as null unless
                        // set elsewhere.
                        presenter.updateInfo(loginType, openId, etName.getText().toString(), mobile, session);
                    }
                } else {
                    ToastUtil.show(this, "昵称不能为空!");
                }
                break;
            case R.id.sdv_head:
                checkPermissionAndPickAvatar();
                break;
            default:
                break;
        }
    }


    /**
     * 接口请求结果的回调
     */
    @Override
    public void onApiResult(String result, String data, int requestId) {
        super.onApiResult(result, data, requestId);
        // The request ids must match the ids the presenter uses: 5 register, 7 token, 29 avatar,
        // 30 update info.
        switch (requestId) {
            case 5://注册
                if (IntentKeys.STATUS_OK.equals(result)) {
                    ToastUtil.show(this, "注册成功!");
                    LoginUtils.saveUserInfo(this, data, (MyApplication) getApplication());
                    // Both register and update broadcast login success, so every login screen that
                    // is listening closes as well.
                    sendBroadcast(new Intent(BroadcastActions.LOGIN_SUCCESS));
                    finish();
                } else {
                    ToastUtil.show(this, data);
                }
                break;
            case 7://获取token
                if (IntentKeys.STATUS_OK.equals(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // The token is only stored here; a missing key gives an empty string.
                        token = jsonObject.optString("token");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.show(this, data);
                }
                break;
            case 29://更换头像
                if (IntentKeys.STATUS_OK.equals(result)) {
                    ToastUtil.show(this, "头像更换成功!");
                    LoginUtils.saveUserInfo(this, data, (MyApplication) getApplication());
                } else {
                    ToastUtil.show(this, data);
                }
                break;
            case 30://完善信息
                if (IntentKeys.STATUS_OK.equals(result)) {
                    LoginUtils.saveUserInfo(this, data, (MyApplication) getApplication());
                    ToastUtil.show(this, "修改成功!");
                    sendBroadcast(new Intent(BroadcastActions.LOGIN_SUCCESS));
                    finish();
                } else {
                    ToastUtil.show(this, data);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onStateChanged(int resultState) {
        super.onStateChanged(resultState);
    }

    private void showAvatarPopup() {
        if (popupWindow == null) {
            popupWindow = new AvatarPopupWindow(this);
        }
        // ivClose only serves as an anchor view for the bottom popup.
        popupWindow.showAtLocation(ivClose, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 注册头像更换广播
     */
    private void registerAvatarReceiver() {
        avatarReceiver = new AvatarReceiver(this);
        IntentFilter filter = new IntentFilter(BroadcastActions.AVATAR_CHANGED);
        registerReceiver(avatarReceiver, filter);
    }

    private void unregisterAvatarReceiver() {
        if (avatarReceiver != null) {
            unregisterReceiver(avatarReceiver);
        }
    }


    /**
     * 检查存储权限，已授权则弹出头像选择
     */
    private void checkPermissionAndPickAvatar() {
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // When a rationale should be shown, nothing happens at all: no request is made and
                // no popup appears.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            2);
                }
            } else {
                showAvatarPopup();
            }
        } else {
            showAvatarPopup();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showAvatarPopup();
                } else {
                    ToastUtil.show(this, "请求存储权限被拒绝，无法上传头像!");
                }
                return;
            }
        }
    }

}
