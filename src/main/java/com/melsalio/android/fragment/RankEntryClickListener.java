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
     // Starts RankActivity through the fragment's context field, which has to be set by the time
     // of the tap.
     fragment.context.startActivity(new Intent(fragment.context, RankActivity.class));
  }
}
