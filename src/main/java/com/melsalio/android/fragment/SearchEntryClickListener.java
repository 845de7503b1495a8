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
     // Starts SearchActivity through the fragment's context field, which has to be set by the
     // time of the tap.
     fragment.context.startActivity(new Intent(fragment.context, SearchActivity.class));
  }
}
