package com.melsalio.android.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import com.melsalio.android.R;
import com.melsalio.android.util.ViewUtils;

/**
 * Makes the two pages of a header topic switcher: a square cover with the topic name below it.
 */
class HomeSwitcherFactory implements ViewSwitcher.ViewFactory {
  final Homefragment fragment;

  HomeSwitcherFactory(Homefragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public View makeView() {
    // Inflated with no parent, so the layout params are set by hand to fill the switcher's frame.
    View view = View.inflate(fragment.context, R.layout.item_home_switcher, null);
    view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
    // itemWidth is set before the factory; the cover is as tall as it is wide, plus the name line.
    fragment.itemHeight = (int) (fragment.itemWidth + ViewUtils.dpToPx(fragment.context, 30));
    // E.g. itemWidth 300 px at density 2 gives itemHeight 300 + 60 = 360.
    return view;
  }
}
