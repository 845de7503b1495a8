/*
 * Builds the views a ViewSwitcher swaps between. Each call makes a new TextView on the topic
 * detail activity, colored with the user_collect_title resource.
 */
package com.melsalio.android.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.melsalio.android.R;

class TopicDetailViewFactory implements ViewSwitcher.ViewFactory{
  final TopicDetailActivity activity;

  TopicDetailViewFactory(TopicDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public View makeView() {
    TextView textView = new TextView(activity);
    textView.setTextColor(activity.getResources().getColor(R.color.user_collect_title));
    return textView;
  }
}
