/*
 * Controls navigation inside the article detail WebView. An SSL error cancels the load. A url
 * ending in .apk is handed to the system as an ACTION_VIEW intent. A url starting with http is
 * loaded into the WebView given at construction. Every url returns true, so the WebView never
 * follows a link on its own.
 */
package com.melsalio.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ArticleDetailWebViewClient extends WebViewClient {
  final ArticleDetailActivity activity;
  WebView webView;

  public ArticleDetailWebViewClient(ArticleDetailActivity activity, WebView webView) {
    this.activity = activity;
    this.webView = webView;
  }

  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    handler.cancel();
  }

  @SuppressWarnings("deprecation")
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    Log.e("url = ", url);

    if (url.endsWith(".apk")) {
      // 交给系统处理安装包下载
      Uri uri = Uri.parse(url);
      Intent it = new Intent(Intent.ACTION_VIEW, uri);
      activity.startActivity(it);
    } else if (url.startsWith("http")) {
      // The URL is loaded into the stored view rather than the view passed in, and only there.
      webView.loadUrl(url);
      return true;
    }
    // A url that matches neither case, such as another scheme, is dropped without being loaded.
    return true;

  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
  }
}
