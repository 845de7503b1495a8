/*
 * Fills a recommended-topic holder's image, title, amount, subscribe button, subscribed marker and
 * parent layout fields from the item view passed as source. Each view is a required lookup cast to
 * its field type, so a missing id or wrong view type fails the bind before the unbinder is
 * returned.
 */
package com.melsalio.android.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class DiscoveryFragment$RecommandAdapter$ViewHolder$$ViewBinder<T extends DiscoveryFragment.RecommandAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is obtained first and returned unchanged after all six fields are set.
        RecommandHolderUnbinder<T> unbinder = createUnbinder(target);
        target.ivHasOrder = finder.castView(finder.findRequiredView(source,
                R.id.iv_has_order, "field 'ivHasOrder'"), R.id.iv_has_order, "field 'ivHasOrder'");
        target.sdvImg = finder.castView(finder.findRequiredView(source, R.id.sdv_img,
                "field 'sdvImg'"), R.id.sdv_img, "field 'sdvImg'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title,
                "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvAmount = finder.castView(finder.findRequiredView(source, R.id.tv_amount,
                "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'");
        target.tvOrder = finder.castView(finder.findRequiredView(source, R.id.tv_order,
                "field 'tvOrder'"), R.id.tv_order, "field 'tvOrder'");
        // rlParent is the row's click target, and tvOrder is the subscribe button that
        // RecommandAdapter's onClick tells apart by id.
        target.rlParent = finder.castView(finder.findRequiredView(source,
                R.id.rl_parent, "field 'rlParent'"), R.id.rl_parent, "field 'rlParent'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return a different unbinder for the holder.
     */
    protected RecommandHolderUnbinder<T> createUnbinder(T target) {
        return new RecommandHolderUnbinder<T>(target);
    }
}
