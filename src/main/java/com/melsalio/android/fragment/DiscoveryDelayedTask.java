/*
 * Runnable posted by DiscoveryListener that calls reloadData on that listener's fragment when it
 * runs.
 */
package com.melsalio.android.fragment;

class DiscoveryDelayedTask implements Runnable {
  final DiscoveryListener owner;

  DiscoveryDelayedTask(DiscoveryListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.fragment.reloadData();
  }
}
