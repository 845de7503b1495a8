/*
 * Binds the six views of an article search row into the fields of a
 * SearchListAdapter.ArticleViewHolder. bind looks up each view by resource id inside source
 * through the Finder, casts it to the field's declared type and stores it on target. It then
 * returns the unbinder that createUnbinder made for the same target.
 */
package com.melsalio.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class SearchListAdapter$ArticleViewHolder$$ViewBinder<T extends SearchListAdapter.ArticleViewHolder>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is made from target before any view is looked up, and bind returns it once
		// every field has been set.
		ArticleViewHolderUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView fails at bind time, with the quoted field name in its message, when
		// source has no view with this id, so a row layout missing any of these ids cannot produce
		// a half-filled holder.
		view = finder.findRequiredView(source, R.id.tv_head, "field 'tvHead'");
		target.tvHead = finder.castView(view, R.id.tv_head, "field 'tvHead'");
		view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
		target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
		view = finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'");
		target.sdvImg = finder.castView(view, R.id.sdv_img, "field 'sdvImg'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
		target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
		view = finder.findRequiredView(source, R.id.collect_root, "field 'collectRoot'");
		target.collectRoot = finder.castView(view, R.id.collect_root, "field 'collectRoot'");
		return unbinder;
	}

	/**
	 * This is a protected hook, so a subclass can return its own unbinder, and bind hands back
	 * whatever this returns.
	 */
	protected ArticleViewHolderUnbinder<T> createUnbinder(T target) {
		return new ArticleViewHolderUnbinder<>(target);
	}
}
