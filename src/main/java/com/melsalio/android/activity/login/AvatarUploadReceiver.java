/*
 * Starts an avatar upload for each broadcast: reads the image path from the "BitmapPath" extra,
 * shows an uploading toast and puts the file with the activity's newToken, leaving the result to
 * AvatarUploadCallback.
 */
package com.melsalio.android.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melsalio.android.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

class AvatarUploadReceiver extends BroadcastReceiver {

  final LoginAddInfoActivity activity;

  AvatarUploadReceiver(LoginAddInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onReceive(Context context, Intent intent) {
    String path = intent.getStringExtra("BitmapPath");
    File file = new File(path);
    Logger.d("path %s", path);
    UploadManager uploadManager = new UploadManager();
    ToastUtils.showToast(activity, "头像上传中...");
    // No key is given here; the callback reads the stored key from the response.
    uploadManager.put(file, null, activity.newToken, new AvatarUploadCallback(this, path), null);
  }
}
