/*
 * Fills the row holder of the topic article list: for each of the seventeen holder fields it finds
 * the view with the matching id in the inflated row, casts it to the field's type and stores it,
 * then returns an unbinder made for that holder. Every lookup goes through the Finder as a
 * required search followed by a cast, and the quoted field name is only text for failure messages.
 */
package com.melsalio.android.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

/**
 * The bound on T lets one binder fill any subclass of the holder, since it writes only the
 * holder's own fields.
 */
public class TopicArticleListAdapter$ViewHolder$$ViewBinder<T extends TopicArticleListAdapter.ViewHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup but is returned only after all of them succeed,
        // so a failing lookup leaves the target partly filled.
        TopicArticleViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A required lookup fails when the row has no view with that id, so each id here has to
        // exist in the row layout, and a new holder field needs a pair of lines like this one.
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");

        view = finder.findRequiredView(source, R.id.sdv_child, "field 'sdvChild'");
        target.sdvChild = finder.castView(view, R.id.sdv_child, "field 'sdvChild'");

        view = finder.findRequiredView(source, R.id.tv_child_title, "field 'tvChildTitle'");
        target.tvChildTitle = finder.castView(view, R.id.tv_child_title, "field 'tvChildTitle'");

        view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
        target.ivLike = finder.castView(view, R.id.iv_like, "field 'ivLike'");

        view = finder.findRequiredView(source, R.id.tv_liek_amount, "field 'tvLiekAmount'");
        target.tvLiekAmount = finder.castView(view, R.id.tv_liek_amount, "field 'tvLiekAmount'");

        view = finder.findRequiredView(source, R.id.tv_read_amount, "field 'tvReadAmount'");
        target.tvReadAmount = finder.castView(view, R.id.tv_read_amount, "field 'tvReadAmount'");


        view = finder.findRequiredView(source, R.id.ll_like, "field 'llLike'");
        target.llLike = finder.castView(view, R.id.ll_like, "field 'llLike'");

        // The id iv_lcon feeds the field ivIcon, so the quoted text follows the field name, not
        // the id.
        view = finder.findRequiredView(source, R.id.iv_lcon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_lcon, "field 'ivIcon'");


        view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");


        view = finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo'");
        target.ivVideo = finder.castView(view, R.id.iv_video, "field 'ivVideo'");

        view = finder.findRequiredView(source, R.id.fl_root, "field 'flRoot'");
        target.flRoot = finder.castView(view, R.id.fl_root, "field 'flRoot'");

        view = finder.findRequiredView(source, R.id.fl_root_2, "field 'flRoot_2'");
        target.flRoot_2 = finder.castView(view, R.id.fl_root_2, "field 'flRoot_2'");


        view = finder.findRequiredView(source, R.id.sdv_child_2, "field 'sdvChild_2'");
        target.sdvChild_2 = finder.castView(view, R.id.sdv_child_2, "field 'sdvChild_2'");


        view = finder.findRequiredView(source, R.id.fl_root_3, "field 'flRoot_3'");
        target.flRoot_3 = finder.castView(view, R.id.fl_root_3, "field 'flRoot_3'");

        view = finder.findRequiredView(source, R.id.sdv_child_3, "field 'sdvChild_3'");
        target.sdvChild_3 = finder.castView(view, R.id.sdv_child_3, "field 'sdvChild_3'");


        view = finder.findRequiredView(source, R.id.ll_scrollview, "field 'llScrollviewRoot'");
        target.llScrollviewRoot = finder.castView(view, R.id.ll_scrollview, "field 'llScrollviewRoot'");

        view = finder.findRequiredView(source, R.id.ll_horizontal, "field 'llHorizontal'");
        target.llHorizontal = finder.castView(view, R.id.ll_horizontal, "field 'llHorizontal'");

        return unbinder;
    }

    /**
     * This is a protected factory so a subclass can return its own unbinder, and bind calls it
     * once per bind.
     */
    protected TopicArticleViewUnbinder<T> createUnbinder(T target) {
        return new TopicArticleViewUnbinder<T>(target);
    }
}
