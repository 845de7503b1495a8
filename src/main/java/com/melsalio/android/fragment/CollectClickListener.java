/*
 * Click handler that reloads liked articles through the collect fragment's helper, passing 1, for
 * any view it is attached to.
 */
package com.melsalio.android.fragment;

import android.view.View;

class CollectClickListener implements View.OnClickListener {
  final CollectFragment fragment;

  CollectClickListener(CollectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
     fragment.fragmentHelper.loadLikedArticles(1);
  }
}
