/*
 * Passes WebView load progress to the article detail screen. Only the page with index 0 records
 * its progress in currentPage, and past 50 it hides the guide once the guide has been shown. Every
 * page drives the shared progress bar.
 */
package com.melsalio.android.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ArticleDetailChromeClient extends WebChromeClient {
  final ArticleDetailActivity activity;
  int index;

  public ArticleDetailChromeClient(ArticleDetailActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onProgressChanged(WebView view, int progress) {
    if (index == 0) {
      activity.currentPage = progress;
      if (activity.currentPage > 50) {
        if (activity.guideShown) {
          activity.llGuide.setVisibility(View.GONE);
        }
      }
    }
    activity.pb.setProgress(progress * 1000);
    // At 100 the bar is hidden. Below 100 it is made visible again, and its value ends as the raw
    // progress, so 40 shows as 40.
    if (progress == 100) {
      activity.pb.setVisibility(View.GONE);
    } else {
      if (activity.pb.getVisibility() == View.GONE)
        activity.pb.setVisibility(View.VISIBLE);
      activity.pb.setProgress(progress);
    }

    super.onProgressChanged(view, progress);
  }
}
