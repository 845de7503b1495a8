/*
 * Broadcast receiver that finishes the given login activity on any intent it receives, ignoring
 * the intent's contents.
 */
package com.melsalio.android.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FinishReceiver extends BroadcastReceiver {

  final BaseLoginActivity activity;

  FinishReceiver(BaseLoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onReceive(Context context, Intent intent) {
    activity.finish();
  }
}
