/*
 * Any message it receives clears the main activity's exitPressed flag, whatever the message holds.
 */
package com.melsalio.android.activity;

import android.os.Handler;
import android.os.Message;

class MainActivityHandler extends Handler{
  final MainActivity activity;

  MainActivityHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    activity.exitPressed = false;
  }
}
