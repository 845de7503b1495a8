/*
 * Binds the toolbar, WebView, progress bar and parent RelativeLayout of a WebActivity by id,
 * casting each found view to its field's type and assigning it to the target before returning a
 * new unbinder. Each view is required, and the description string names the field when an id is
 * missing.
 */
package com.melsalio.android.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;
import com.melsalio.android.view.NormalToolBar;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    WebActivity$$Unbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.webview = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
    target.pb = finder.castView(finder.findRequiredView(source, R.id.pb, "field 'pb'"), R.id.pb, "field 'pb'");
    target.rlParent = finder.castView(finder.findRequiredView(source, R.id.parent, "field 'rlParent'"), R.id.parent, "field 'rlParent'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to supply its own unbinder.
   */
  protected WebActivity$$Unbinder<T> createUnbinder(T target) {
    return new WebActivity$$Unbinder<T>(target);
  }
}
