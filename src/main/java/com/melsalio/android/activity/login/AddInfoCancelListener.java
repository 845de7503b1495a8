/*
 * Dialog button handler for the add-info screen whose whole effect is to cancel the dialog the
 * click came from.
 */
package com.melsalio.android.activity.login;

class AddInfoCancelListener implements android.content.DialogInterface.OnClickListener {
  final com.melsalio.android.activity.login.LoginAddInfoActivity activity;

AddInfoCancelListener(com.melsalio.android.activity.login.LoginAddInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.content.DialogInterface dialog,int which) {
  dialog.cancel();
  }
}
