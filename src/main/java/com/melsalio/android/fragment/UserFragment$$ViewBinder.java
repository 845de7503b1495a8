/*
 * Binds UserFragment's annotated fields to views found in source and wires the avatar and settings
 * button to the fragment's onClick. bind looks up each required view and casts it into its field.
 * For the two clickable views it also records the view on the returned UserUnbinder, which later
 * clears those listeners.
 */
package com.melsalio.android.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class UserFragment$$ViewBinder<T extends UserFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so the clickable views can be stored on it as they are found;
    // createUnbinder is the override point for a subclass unbinder.
    UserUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is absent, so every id here
    // must exist in the bound layout.
    target.headBackground = finder.castView(finder.findRequiredView(source, R.id.head_background, "field 'headBackground'"), R.id.head_background, "field 'headBackground'");
    view = finder.findRequiredView(source, R.id.sdv_head, "field 'sdvHead' and method 'onClick'");
    target.sdvHead = finder.castView(view, R.id.sdv_head, "field 'sdvHead'");
    unbinder.headView = view;
    // Clicks pass through a debouncing listener into UserFragment.onClick, which switches on the
    // view id.
    view.setOnClickListener(new UserHeadClickListener(this, target));
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvUser = finder.castView(finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'"), R.id.tv_user, "field 'tvUser'");
    view = finder.findRequiredView(source, R.id.ib_settting, "field 'ibSettting' and method 'onClick'");
    target.ibSettting = finder.castView(view, R.id.ib_settting, "field 'ibSettting'");
    unbinder.settingView = view;
    view.setOnClickListener(new UserSettingClickListener(this, target));
    target.toobar = finder.castView(finder.findRequiredView(source, R.id.toobar, "field 'toobar'"), R.id.toobar, "field 'toobar'");
    target.tablayout = finder.castView(finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'"), R.id.tablayout, "field 'tablayout'");
    target.appbar = finder.castView(finder.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    target.collapsView = finder.castView(finder.findRequiredView(source, R.id.collaps_layout, "field 'collapsView'"), R.id.collaps_layout, "field 'collapsView'");
    target.ivBlur = finder.castView(finder.findRequiredView(source, R.id.iv_blur, "field 'ivBlur'"), R.id.iv_blur, "field 'ivBlur'");
    return unbinder;
  }

  protected UserUnbinder<T> createUnbinder(T target) {
    return new UserUnbinder<T>(target);
  }
}
