/*
 * Binds the search screen's views by resource id, failing with the quoted field description when
 * any view is missing, and assigns the cast views to the target. The search button and the article
 * and topic tab labels also get click listeners and are recorded on the returned unbinder. The
 * text field, pager, indicator and clear label are only assigned.
 */
package com.melsalio.android.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SearchActivityUnbinder<T> unbinder = createUnbinder(target);
    target.etSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    unbinder.searchView = view;
    view.setOnClickListener(new SearchButtonClickListener(this, target));
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    // The view_search id is bound to the field named indicate, which is the bar under the tabs.
    target.indicate = finder.castView(finder.findRequiredView(source, R.id.view_search, "field 'indicate'"), R.id.view_search, "field 'indicate'");
    view = finder.findRequiredView(source, R.id.tv_article, "field 'tvArticle' and method 'onClick'");
    target.tvArticle = finder.castView(view, R.id.tv_article, "field 'tvArticle'");
    unbinder.articleView = view;
    view.setOnClickListener(new SearchArticleTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'onClick'");
    target.tvTopic = finder.castView(view, R.id.tv_topic, "field 'tvTopic'");
    unbinder.topicView = view;
    view.setOnClickListener(new SearchTopicTabClickListener(this, target));
    // No listener is set for the clear label here; the activity attaches its own in onCreate.
    target.tvClear = finder.castView(finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear'"), R.id.tv_clear, "field 'tvClear'");
    return unbinder;
  }

  protected SearchActivityUnbinder<T> createUnbinder(T target) {
    return new SearchActivityUnbinder<T>(target);
  }
}
