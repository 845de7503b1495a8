package com.melsalio.android.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Reports WebView load progress into WebActivity's progress bar and hides the bar at 100.
 */
class ChromeClient extends WebChromeClient {
  final WebActivity activity;

  ChromeClient(WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int progress) {
    // Progress runs 0 to 100; any value below 100 shows the bar again, e.g. when a new page starts
    // loading.
    if (progress == 100) {
      activity.pb.setVisibility(View.GONE);
    } else {
      activity.pb.setVisibility(View.VISIBLE);
      activity.pb.setProgress(progress);
    }
    super.onProgressChanged(view, progress);
  }
}
