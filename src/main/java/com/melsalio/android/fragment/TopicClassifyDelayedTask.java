/*
 * Runnable posted by TopicClassifyListener that, when run, calls reloadFirstPage on the listener's
 * fragment.
 */
package com.melsalio.android.fragment;

class TopicClassifyDelayedTask implements Runnable {
  final TopicClassifyListener owner;

  TopicClassifyDelayedTask(TopicClassifyListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.fragment.reloadFirstPage();
  }
}
