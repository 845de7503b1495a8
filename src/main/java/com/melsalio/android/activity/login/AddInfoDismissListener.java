/*
 * Dialog button handler that cancels the dialog and then calls the add-info activity's
 * requestStoragePermission, so the dialog is cancelled before the permission request is made.
 */
package com.melsalio.android.activity.login;

class AddInfoDismissListener implements android.content.DialogInterface.OnClickListener {
  final com.melsalio.android.activity.login.LoginAddInfoActivity activity;

AddInfoDismissListener(com.melsalio.android.activity.login.LoginAddInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.content.DialogInterface dialog,int which) {
  dialog.cancel();
    activity.requestStoragePermission();
  }
}
