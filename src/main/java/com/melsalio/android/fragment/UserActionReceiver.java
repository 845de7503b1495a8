/*
 * Routes two broadcast actions to UserFragment: the refresh-user-info action calls refreshData and
 * the exit-login action calls showLoginPrompt. Other actions, or an intent without one, are
 * ignored.
 */
package com.melsalio.android.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melsalio.android.BroadcastActions;

class UserActionReceiver extends BroadcastReceiver {
  final UserFragment fragment;

  UserActionReceiver(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (BroadcastActions.refreshUserInfo.equals(intent.getAction())) {
      fragment.refreshData();
    } else if (BroadcastActions.exitLoginAction.equals(intent.getAction())) {
      fragment.showLoginPrompt();
    }
  }
}
