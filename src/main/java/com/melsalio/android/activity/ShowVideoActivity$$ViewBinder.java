/*
 * Binds the video view and play button of ShowVideoActivity; only the play button gets a click
 * listener and is kept on the returned unbinder.
 */
package com.melsalio.android.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class ShowVideoActivity$$ViewBinder<T extends ShowVideoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ShowVideoActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.vvVideoShow = finder.castView(finder.findRequiredView(source, R.id.vv_video_show, "field 'vvVideoShow'"), R.id.vv_video_show, "field 'vvVideoShow'");
    // The description names both the field and the click method, so a missing id reports both.
    view = finder.findRequiredView(source, R.id.iv_show_play, "field 'ivShowPlay' and method 'onClick'");
    target.ivShowPlay = finder.castView(view, R.id.iv_show_play, "field 'ivShowPlay'");
    unbinder.playView = view;
    view.setOnClickListener(new ShowVideoClickListener(this, target));
    return unbinder;
  }

  protected ShowVideoActivityUnbinder<T> createUnbinder(T target) {
    return new ShowVideoActivityUnbinder<T>(target);
  }
}
