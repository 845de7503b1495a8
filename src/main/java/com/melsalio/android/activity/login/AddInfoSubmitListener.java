/*
 * Dialog button handler that calls the add-info activity's openAppSettings; unlike the cancel and
 * dismiss handlers, it does not call cancel on the dialog itself.
 */
package com.melsalio.android.activity.login;

class AddInfoSubmitListener implements android.content.DialogInterface.OnClickListener {
  final com.melsalio.android.activity.login.LoginAddInfoActivity activity;

AddInfoSubmitListener(com.melsalio.android.activity.login.LoginAddInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.content.DialogInterface dialog,int which) {
    activity.openAppSettings();
  }
}
