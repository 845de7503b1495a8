/*
 * Supplies the article detail pager with a list of WebView pages that the activity passes in. A
 * page is added to the container when it is instantiated, and the same list entry is removed when
 * it is destroyed. Each instantiation configures the WebView through the activity, and page 0 also
 * loads the activity's url. addItem appends a page later and fills it with the activity's readable
 * content.
 */
package com.melsalio.android.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;

class ArticleDetailPagerAdapter extends PagerAdapter {
  private List<View> pages;
  final ArticleDetailActivity activity;

  /**
   * The list is stored as given, so getItems and addItem work on the caller's list, and every
   * element must be a WebView for loadPage and getWebView.
   */
  public ArticleDetailPagerAdapter(ArticleDetailActivity activity, List pages) {
    this.activity = activity;
    this.pages = pages;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    View view = pages.get(position);
    container.removeView(view);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = pages.get(position);
    container.addView(view);
    // Page 0 loads the activity's url each time it is instantiated, so it reloads when the pager
    // recreates it; the reading page gets its content from addItem.
    loadPage(position);
    return view;
  }

  @Override
  public int getCount() {
    return pages.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the page view itself as the key, so an identity comparison is
    // enough.
    return view == object;
  }

  public List<View> getItems() {
    return pages;
  }

  private void loadPage(int position) {
    WebView wv = (WebView) pages.get(position);
    ArticleDetailActivity.setupWebView(activity, wv, position);
    if (position == 0) {
      wv.loadUrl(activity.url);
    }
  }

  public void addItem(View view) {
    pages.add(view);
    notifyDataSetChanged();

    // The page is already counted and notified before this check, so it stays blank when
    // detailBean is not set yet.
    if (activity.detailBean == null) {
      return;
    }
    ((WebView) view).loadDataWithBaseURL(null, activity.detailBean.getReadable_content_format(),
        "text/html", "utf-8", null);
  }

  public WebView getWebView(int position) {
    return (WebView) pages.get(position);
  }
}
