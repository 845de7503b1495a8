/*
 * Binds the eight views of a topic search row into the fields of a
 * SearchListAdapter.TopicViewHolder. For each field, bind finds the view by resource id inside
 * source through the Finder, casts it to the field's type and assigns it to target. It then
 * returns the unbinder from createUnbinder. Besides the text and image views, it fills the two
 * containers that the adapter relies on later: llDescRoot, whose measured height sizes the cover,
 * and rlSurfaceview, which takes the row's click listener.
 */
package com.melsalio.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class SearchListAdapter$TopicViewHolder$$ViewBinder<T extends SearchListAdapter.TopicViewHolder>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		TopicViewHolderUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// Each lookup is required, so an absent id stops binding at once with the quoted field
		// name instead of leaving a null field for getView to use.
		view = finder.findRequiredView(source, R.id.tv_head, "field 'tvHead'");
		target.tvHead = finder.castView(view, R.id.tv_head, "field 'tvHead'");
		view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
		target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
		view = finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'");
		target.sdvImg = finder.castView(view, R.id.sdv_img, "field 'sdvImg'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
		target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
		view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
		target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
		// llDescRoot and rlSurfaceview are bound with the same required lookup as the text views,
		// because fitImageSize measures both and sets a click listener on rlSurfaceview.
		view = finder.findRequiredView(source, R.id.ll_desc_root, "field 'llDescRoot'");
		target.llDescRoot = finder.castView(view, R.id.ll_desc_root, "field 'llDescRoot'");
		view = finder.findRequiredView(source, R.id.rl_surfaceview, "field 'rlSurfaceview'");
		target.rlSurfaceview = finder.castView(view, R.id.rl_surfaceview, "field 'rlSurfaceview'");
		return unbinder;
	}

	/**
	 * The protected hook lets a subclass supply another unbinder, and bind returns its result
	 * unchanged.
	 */
	protected TopicViewHolderUnbinder<T> createUnbinder(T target) {
		return new TopicViewHolderUnbinder<>(target);
	}
}
