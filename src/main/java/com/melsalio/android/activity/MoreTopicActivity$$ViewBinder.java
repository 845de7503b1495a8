/*
 * Looks up the toolbar, tab strip and pager in source by id, casts each into the matching field of
 * the MoreTopicActivity target, and returns an unbinder made for that target.
 */
package com.melsalio.android.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;
import com.melsalio.android.view.toolbar.ToolBar;

//完成绑定
public class MoreTopicActivity$$ViewBinder<T extends MoreTopicActivity> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of the three ids fails here with
   * the quoted field name in the message instead of leaving a null field.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MoreTopicActivityUnbinder<T> unbinder = createUnbinder(target);
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolBar'"), R.id.toolbar, "field 'toolBar'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'"), R.id.tablayout, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
    return unbinder;
  }

  protected MoreTopicActivityUnbinder<T> createUnbinder(T target) {
    return new MoreTopicActivityUnbinder<>(target);
  }
}
