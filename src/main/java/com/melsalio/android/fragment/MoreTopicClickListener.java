package com.melsalio.android.fragment;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.MoreTopicActivity;

/**
 * Opens the full topic list from the discovery page.
 */
class MoreTopicClickListener implements View.OnClickListener {
  final DiscoveryFragment fragment;

  MoreTopicClickListener(DiscoveryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
     // Starts MoreTopicActivity through the fragment's context field, which has to be set by the
     // time of the tap.
     fragment.context.startActivity(new Intent(fragment.context, MoreTopicActivity.class));
  }
}
