package com.melsalio.android.fragment;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.SearchActivity;

/**
 * Opens the search screen from the discovery page.
 */
class SearchEntryClickListener implements View.OnClickListener {
  final DiscoveryFragment fragment;

  SearchEntryClickListener(DiscoveryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
     // Starts SearchActivity through the fragment's activity field, which has to be set by the
     // time of the tap.
     fragment.activity.startActivity(new Intent(fragment.activity, SearchActivity.class));
  }
}
