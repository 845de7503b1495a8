/*
 * Binds the views of an ArticleDetailActivity into its annotated fields. bind creates the unbinder
 * first, then for each field looks up the required view by id in source through the Finder, casts
 * it to the field's type and assigns it, and finally returns the unbinder. findRequiredView
 * reports a missing view using the quoted field description, so the layout must contain all eleven
 * ids for binding to succeed.
 */
package com.melsalio.android.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;
import com.melsalio.android.view.toolbar.WebToolBar;

/**
 * The bound type T may be ArticleDetailActivity or a subclass, so one binder serves any activity
 * inheriting these fields.
 */
public class ArticleDetailActivity$$ViewBinder<T extends ArticleDetailActivity> implements ViewBinder<T> {
    
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is built before any field is assigned, and it is what bind returns to the
        // caller.
        ArticleDetailUnbinder<T> unbinder = createUnbinder(target);
        // Each assignment follows the same pattern: find the view by id (for example
        // R.id.toolbar), then cast it to the field's declared type (here WebToolBar).
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.pb = finder.castView(finder.findRequiredView(source, R.id.pb, "field 'pb'"), R.id.pb, "field 'pb'");
        target.rlBootom = finder.castView(finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBootom'"), R.id.rl_bottom, "field 'rlBootom'");
        target.llImgRoot = finder.castView(finder.findRequiredView(source, R.id.ll_img_root, "field 'llImgRoot'"), R.id.ll_img_root, "field 'llImgRoot'");
        target.ivIndicate = finder.castView(finder.findRequiredView(source, R.id.iv_indicate, "field 'ivIndicate'"), R.id.iv_indicate, "field 'ivIndicate'");
        target.tvAmount = finder.castView(finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'");
        // The id and field name differ here: the id is R.id.parent and the field is rlParent, so
        // renaming either must keep this pairing.
        target.rlParent = finder.castView(finder.findRequiredView(source, R.id.parent, "field 'rlParent'"), R.id.parent, "field 'rlParent'");
        target.ivRead = finder.castView(finder.findRequiredView(source, R.id.iv_read, "field 'ivRead'"), R.id.iv_read, "field 'ivRead'");
        target.llGuide = finder.castView(finder.findRequiredView(source, R.id.ll_guide, "field 'llGuide'"), R.id.ll_guide, "field 'llGuide'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
        target.ivHand = finder.castView(finder.findRequiredView(source, R.id.iv_hand, "field 'ivHand'"), R.id.iv_hand, "field 'ivHand'");
        return unbinder;
    }
    
    /**
     * Protected so a subclass binder can return its own unbinder for the same target.
     */
    protected ArticleDetailUnbinder<T> createUnbinder(T target) {
        return new ArticleDetailUnbinder<>(target);
    }
}
