/*
 * Fills a DiscoverAdapter.TopicViewHolder's eleven view fields from a topic row. bind looks up
 * each required view by ID in the source, casts it to the field's type and assigns it. It then
 * returns the unbinder that createUnbinder made for the target first, and a missing view makes the
 * finder fail instead of leaving a field null.
 */
package com.melsalio.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class DiscoverAdapter$TopicViewHolder$$ViewBinder<T extends DiscoverAdapter.TopicViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        DiscoverTopicViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each pair finds the view and then casts it to the field's declared type, so a view of
        // another class under that ID fails at the cast.
        view = finder.findRequiredView(source, R.id.iv_has_order, "field 'ivHasOrder'");
        target.ivHasOrder = finder.castView(view, R.id.iv_has_order, "field 'ivHasOrder'");
        view = finder.findRequiredView(source, R.id.sdv_img, "field 'sdvImg'");
        target.sdvImg = finder.castView(view, R.id.sdv_img, "field 'sdvImg'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
        target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
        view = finder.findRequiredView(source, R.id.ll_desc_root, "field 'llDescRoot'");
        target.llDescRoot = finder.castView(view, R.id.ll_desc_root, "field 'llDescRoot'");
        view = finder.findRequiredView(source, R.id.rl_surfaceview, "field 'rlSurfaceview'");
        target.rlSurfaceview = finder.castView(view, R.id.rl_surfaceview, "field 'rlSurfaceview'");
        view = finder.findRequiredView(source, R.id.tv_followers, "field 'tvFollowers'");
        target.tvFollowers = finder.castView(view, R.id.tv_followers, "field 'tvFollowers'");
        view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
        target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
        view = finder.findRequiredView(source, R.id.iv_top_bg, "field 'ivTopBg'");
        target.ivTopBg = finder.castView(view, R.id.iv_top_bg, "field 'ivTopBg'");
        // flRoot takes the view with ID sdv_root, and the description string names the field, not
        // the ID, in the finder's messages.
        view = finder.findRequiredView(source, R.id.sdv_root, "field 'flRoot'");
        target.flRoot = finder.castView(view, R.id.sdv_root, "field 'flRoot'");
        return unbinder;
    }

    /**
     * Protected so a subclass can supply its own unbinder for the target.
     */
    protected DiscoverTopicViewUnbinder<T> createUnbinder(T target) {
        return new DiscoverTopicViewUnbinder<>(target);
    }
}
