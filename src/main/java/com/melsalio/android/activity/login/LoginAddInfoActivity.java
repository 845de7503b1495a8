/*
 * Registration and profile screen where the user sets a nickname and an avatar. Intent extras
 * decide the mode. With a registry token, the next button completes registration using the id,
 * password and avatarPath. Without one, it updates the signed-in user's nickname. Server replies
 * arrive in onSuccess keyed by request id; successful ones save the session and broadcast
 * refreshUserInfo. Tapping the avatar checks the storage permission on API 23 and up before
 * showing a photo picker. An AvatarUploadReceiver listens for haveGetBitmapAction for as long as
 * the screen lives.
 */
package com.melsalio.android.activity.login;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.BroadcastActions;
import com.melsalio.android.MyApplication;
import com.melsalio.android.R;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.util.SessionStore;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.ViewUtils;
import com.melsalio.android.view.dialog.PickPhotoDialog;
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

    private AvatarUploadReceiver avatarReceiver;

    /**
     * Recycled in onDestroy when non-null, which frees its pixel memory.
     */
    private Bitmap avatarBitmap;
    private FrescoImageLoader avatarLoader;
    private int registryId;
    /**
     * newToken, avatarPath and registryToken are package-private, so other classes in this package
     * can read or set them. newToken is filled from the request-7 reply.
     */
    String newToken;
    /**
     * Passed to register as is, so it is still null when no avatar was set.
     */
    String avatarPath;
    String registryToken;
    private String psd;


    /**
     * Created on the first avatar tap and reused for later taps.
     */
    private PickPhotoDialog popupWindow;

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
        // The superclass has already unregistered the login receiver; this drops the avatar
        // receiver and frees the bitmap.
        unregisterAvatarReceiver();
        if (avatarBitmap != null) {
            avatarBitmap.recycle();
        }
    }

    private void init() {
        registerAvatarReceiver();
        avatarLoader = new FrescoImageLoader();
        // A missing registry id defaults to -1. Without a registry token the screen edits the
        // signed-in user's profile (from Settings).
        registryId = getIntent().getIntExtra("ID", -1);
        registryToken = getIntent().getStringExtra("token");
        psd = getIntent().getStringExtra("psd");
        requestManager.loadQiniuToken();
        // Only the edit path preloads the avatar that is stored in prefs; an empty stored
        // path is still passed on to build a URL.
        if (null == registryToken) {
            MyApplication myApp = (MyApplication) getApplication();
            String avatarPathInfo = myApp.getPrefs().getString("avatar", "");
            avatarLoader.loadResized(ImageUriBuilder.toUri(avatarPathInfo), sdvHead, 100);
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
                // The nickname is required in both modes. A null registry token means editing the
                // signed-in account's info; otherwise the registration is completed.
                if (ViewUtils.isNotEmpty(etName.getText().toString())) {
                    if (null == registryToken) {//完善信息
                        requestManager.updateNickname(etName.getText().toString());
                    } else {//注册
                        requestManager.register(registryId, registryToken, etName.getText().toString(), psd, avatarPath);
                    }
                } else {
                    ToastUtils.showToast(this, "昵称不能为空!");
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
    public void onSuccess(String result, String data, int requestId) {
        super.onSuccess(result, data, requestId);
        // Every case toasts the server's data when result is not success.
        switch (requestId) {
            // On success the returned data becomes the session, and refreshUserInfo is broadcast.
            // This screen's own FinishReceiver from the base class is also registered for that
            // broadcast. The screen then closes.
            case 5://注册
                if ("success".equals(result)) {
                    ToastUtils.showToast(this, "注册成功!");
                    SessionStore.saveSession(this, data, (MyApplication) getApplication());
                    sendBroadcast(new Intent(BroadcastActions.refreshUserInfo));
                    finish();
                } else {
                    ToastUtils.showToast(this, data);
                }
                break;
            case 7://获取token
                if ("success".equals(result)) {
                    // A malformed reply is only logged and leaves newToken as it was. optString
                    // gives an empty string when the token key is absent.
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        newToken = jsonObject.optString("token");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showToast(this, data);
                }
                break;
            // Saves the new session but keeps the screen open, unlike cases 5 and 30.
            case 29://更换头像
                if ("success".equals(result)) {
                    ToastUtils.showToast(this, "头像更换成功!");
                    SessionStore.saveSession(this, data, (MyApplication) getApplication());
                } else {
                    ToastUtils.showToast(this, data);
                }
                break;
            // Same sequence as registration success, but with its own toast.
            case 30://完善信息
                if ("success".equals(result)) {
                    SessionStore.saveSession(this, data, (MyApplication) getApplication());
                    ToastUtils.showToast(this, "修改成功!");
                    sendBroadcast(new Intent(BroadcastActions.refreshUserInfo));
                    finish();
                } else {
                    ToastUtils.showToast(this, data);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onFailure(int resultState) {
        super.onFailure(resultState);
    }

    private void showAvatarPopup() {
        if (popupWindow == null) {
            popupWindow = new PickPhotoDialog(this);
        }
        // Shown at the bottom, with ivClose as the anchor view.
        popupWindow.showAtLocation(ivClose, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 注册头像更换广播
     */
    private void registerAvatarReceiver() {
        avatarReceiver = new AvatarUploadReceiver(this);
        IntentFilter filter = new IntentFilter(BroadcastActions.haveGetBitmapAction);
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
        // Below API 23, storage access is granted at install time, so the picker opens at once.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // When a rationale should be shown, a dialog explains it before asking again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // No explanation needed, we can request the permission.
                    requestStoragePermission();
                } else {
                    // Each button's listener is given this activity. requestStoragePermission and
                    // openAppSettings are package-private, which lets such classes in this package
                    // call back into it.
                    new AlertDialog.Builder(this)
                            .setMessage("上传头像需要存储权限")
                            .setPositiveButton("授权", new AddInfoDismissListener(this))
                            .setNeutralButton("去设置", new AddInfoSubmitListener(this))
                            .setNegativeButton("取消", new AddInfoCancelListener(this))
                            .show();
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
            // Code 2 is the one passed in requestStoragePermission. Other request codes are
            // ignored.
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showAvatarPopup();
                } else {
                    ToastUtils.showToast(this, "请求存储权限被拒绝，无法上传头像!");
                }
                return;
            }
        }
    }

    /**
     * The answer arrives in onRequestPermissionsResult under request code 2.
     */
    void requestStoragePermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                2);
    }

    /**
     * Opens the system details page for this package, where the user can grant the permission by
     * hand.
     */
    void openAppSettings() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
    }

}
