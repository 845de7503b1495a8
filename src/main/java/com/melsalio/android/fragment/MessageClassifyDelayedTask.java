/*
 * Runnable posted by MessageClassifyListener; running it calls refreshFirstPage on that listener's
 * fragment.
 */
package com.melsalio.android.fragment;

class MessageClassifyDelayedTask implements Runnable {
  final MessageClassifyListener owner;

  MessageClassifyDelayedTask(MessageClassifyListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.fragment.refreshFirstPage();
  }
}
