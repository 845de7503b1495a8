/*
 * Binds TopicDetailActivity's views. bind looks up each required view in source through the Finder
 * and casts it into the activity's field. For the four clickable views (share, more, back, title)
 * it also records the view on the unbinder and attaches a click listener. The unbinder comes from
 * createUnbinder, and the description strings name the field and method for the Finder's error
 * message when a view is missing or of the wrong type.
 */
package com.melsalio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;
import com.melsalio.android.view.CircleProgressBar;
import com.melsalio.android.view.pulltozoom.PullZoomListView;

public class TopicDetailActivity$$ViewBinder<T extends TopicDetailActivity> implements ViewBinder<T> {
  /**
   * Views are looked up in field order; a missing required view makes the Finder throw, so bind
   * stops there and returns no unbinder.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    TopicDetailActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A view with both a field and a click handler is kept in view, so one lookup serves the cast,
    // the unbinder reference and the listener.
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    unbinder.shareView = view;
    view.setOnClickListener(new TopicDetailShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    unbinder.moreView = view;
    view.setOnClickListener(new TopicDetailMoreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.backView = view;
    view.setOnClickListener(new TopicDetailBackClickListener(this, target));
    target.circleProgress = finder.castView(finder.findRequiredView(source, R.id.circleProgress, "field 'circleProgress'"), R.id.circleProgress, "field 'circleProgress'");
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'");
    target.topView = finder.castView(finder.findRequiredView(source, R.id.topView, "field 'topView'"), R.id.topView, "field 'topView'");
    // scrimView and topLine are plain View fields, so the found view is assigned without castView.
    target.scrimView = finder.findRequiredView(source, R.id.scrimView, "field 'scrimView'");
    target.topLine = finder.findRequiredView(source, R.id.line, "field 'topLine'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    unbinder.titleView = view;
    view.setOnClickListener(new TopicDetailTitleClickListener(this, target));
    target.zoomListView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'zoomListView'"), R.id.scrollView, "field 'zoomListView'");
    return unbinder;
  }

  /**
   * Overridable hook: a subclass binder can return its own TopicDetailActivityUnbinder subclass
   * that clears more.
   */
  protected TopicDetailActivityUnbinder<T> createUnbinder(T target) {
    return new TopicDetailActivityUnbinder<T>(target);
  }
}
