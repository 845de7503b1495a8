/*
 * Click handler that makes the topic fragment's helper load subscribed topics, passing 1, whatever
 * view was clicked.
 */
package com.melsalio.android.fragment;

import android.view.View;

class TopicClickListener implements View.OnClickListener {
  final TopicFragment fragment;

  TopicClickListener(TopicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.fragmentHelper.loadSubscribedTopics(1);
  }
}
