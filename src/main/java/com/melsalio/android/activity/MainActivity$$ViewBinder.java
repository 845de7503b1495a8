/*
 * Binds MainActivity's views: each of the four tabs' icon and container, then the fragment
 * container, the indicator card and the bottom bar. Each tab container is also kept in the
 * unbinder and given a click listener built from this binder and the target.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

/**
 * Binds the bottom tabs, the fragment container and the bottom bar; each tab container is wired to
 * the activity's click handler.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    MainActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.ivHome = finder.castView(finder.findRequiredView(source, R.id.iv_home, "field 'ivHome'"), R.id.iv_home, "field 'ivHome'");
    // The container is held in a local so the same instance goes to the field, the unbinder and
    // the listener.
    view = finder.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onClick'");
    target.rlHome = finder.castView(view, R.id.rl_home, "field 'rlHome'");
    unbinder.homeView = view;
    view.setOnClickListener(new MainHomeTabClickListener(this, target));
    target.ivSearch = finder.castView(finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'"), R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    unbinder.searchView = view;
    view.setOnClickListener(new MainSearchTabClickListener(this, target));
    target.ivMsg = finder.castView(finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg'"), R.id.iv_msg, "field 'ivMsg'");
    view = finder.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onClick'");
    target.rlMsg = finder.castView(view, R.id.rl_msg, "field 'rlMsg'");
    unbinder.msgView = view;
    // MainMsgTabClickListener forwards the click to MainActivity.onClick, whose rl_msg case
    // selects tab 2.
    view.setOnClickListener(new MainMsgTabClickListener(this, target));
    target.ivPerson = finder.castView(finder.findRequiredView(source, R.id.iv_person, "field 'ivPerson'"), R.id.iv_person, "field 'ivPerson'");
    view = finder.findRequiredView(source, R.id.rl_person, "field 'rlPerson' and method 'onClick'");
    target.rlPerson = finder.castView(view, R.id.rl_person, "field 'rlPerson'");
    unbinder.personView = view;
    view.setOnClickListener(new MainPersonTabClickListener(this, target));
    // Views without a listener are only cast into their fields.
    target.flContainer = finder.castView(finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'"), R.id.fl_container, "field 'flContainer'");
    target.cvIndicate = finder.castView(finder.findRequiredView(source, R.id.cv_indicate, "field 'cvIndicate'"), R.id.cv_indicate, "field 'cvIndicate'");
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    return unbinder;
  }

  protected MainActivityUnbinder<T> createUnbinder(T target) {
    return new MainActivityUnbinder<T>(target);
  }
}
