/*
 * Fills a CollectListAdapter.ViewHolder's four view fields. bind looks up each required view by ID
 * in the source, casts it to the field's type and stores it. It returns the unbinder that
 * createUnbinder made for the target before any lookup, and a required view missing from the
 * layout makes the finder fail instead of leaving a null field.
 */
package com.melsalio.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class CollectListAdapter$ViewHolder$$ViewBinder<T extends CollectListAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        CollectListViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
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
     * Protected so a subclass can return its own unbinder.
     */
    protected CollectListViewUnbinder<T> createUnbinder(T target) {
        return new CollectListViewUnbinder<>(target);
    }
}
