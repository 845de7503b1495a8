/*
 * Click handler that empties the etSearch field of the SearchActivity passed to its constructor.
 */
package com.melsalio.android.activity;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {
  final SearchActivity activity;

  SearchClearClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.etSearch.setText("");
  }
}
