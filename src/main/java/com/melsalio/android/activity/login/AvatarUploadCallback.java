/*
 * Finishes an avatar upload: logs key, info and response, toasts success or failure, and on
 * success previews the local file in the head view. For a successful upload with a body, it saves
 * the returned key as avatarPath and hands it to updateAvatar.
 */
package com.melsalio.android.activity.login;

import android.net.Uri;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class AvatarUploadCallback implements UpCompletionHandler {

  final AvatarUploadReceiver receiver;
  /**
   * Local file path; the preview shows this local copy, not anything fetched from the server.
   */
  final String path;

  AvatarUploadCallback(AvatarUploadReceiver receiver, String path) {
    this.receiver = receiver;
    this.path = path;
  }

  @Override public void complete(String key, ResponseInfo info, JSONObject response) {
    // log.
    Logger.d("key: %s", key);
    Logger.d("info: %s", info != null ? info.toString() : "info is null");
    Logger.d("response: %s", response != null ? response.toString() : "response is null");

    if (info != null && info.isOK()) {
      try {
        Toast.makeText(receiver.activity, "上传成功", Toast.LENGTH_SHORT).show();
        receiver.activity.sdvHead.setImageURI(Uri.parse("file://" + path));
      } catch (Throwable t) {
        Toast.makeText(receiver.activity, t.toString(), Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(receiver.activity, "上传失败", Toast.LENGTH_SHORT).show();
    }

    // Only a successful upload's key becomes avatarPath; a failed one's error answer is not a key.
    if (info != null && info.isOK() && response != null) {
      receiver.activity.avatarPath = response.optString("key");
      receiver.activity.requestManager.updateAvatar(receiver.activity.avatarPath);
    }
  }
}
