package com.melsalio.android.fragment;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.RankActivity;

/**
 * Opens the ranking screen from the discovery page.
 */
class RankEntryClickListener implements View.OnClickListener {
  final DiscoveryFragment fragment;

  RankEntryClickListener(DiscoveryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
     // Starts RankActivity through the fragment's activity field, which has to be set by the time
     // of the tap.
     fragment.activity.startActivity(new Intent(fragment.activity, RankActivity.class));
  }
}
