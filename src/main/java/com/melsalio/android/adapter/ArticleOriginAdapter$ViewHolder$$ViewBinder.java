/*
 * Fills an ArticleOriginAdapter.ViewHolder's three view fields from a layout. bind finds each
 * required view by ID in the source, casts it to the field's type and assigns it. It then returns
 * the unbinder that createUnbinder built before any lookup.
 */
package com.melsalio.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class ArticleOriginAdapter$ViewHolder$$ViewBinder<T extends ArticleOriginAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ArticleOriginViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
        view = finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'");
        target.sdvImg = finder.castView(view, R.id.sdv_img, "field 'sdvImg'");
        view = finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo'");
        target.ivVideo = finder.castView(view, R.id.iv_video, "field 'ivVideo'");
        return unbinder;
    }

    /**
     * Protected so a subclass can supply a different unbinder for the same target.
     */
    protected ArticleOriginViewUnbinder<T> createUnbinder(T target) {
        return new ArticleOriginViewUnbinder<>(target);
    }
}
