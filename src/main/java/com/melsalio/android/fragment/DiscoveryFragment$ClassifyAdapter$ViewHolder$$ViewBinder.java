/*
 * Fills a classify row holder's icon, title and card fields from the row view passed as source.
 * Each id is a required lookup followed by a cast, so a row layout without one of these ids makes
 * the bind fail.
 */
package com.melsalio.android.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melsalio.android.R;

public class DiscoveryFragment$ClassifyAdapter$ViewHolder$$ViewBinder<T extends DiscoveryFragment.ClassifyAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is obtained first and returned once all three fields are assigned.
        ClassifyHolderUnbinder<T> unbinder = createUnbinder(target);
        target.ivLeftIcon = finder.castView(finder.findRequiredView(source,
                R.id.iv_left_icon, "field 'ivLeftIcon'"), R.id.iv_left_icon, "field 'ivLeftIcon'");
        target.tvTitle = finder.castView(finder.findRequiredView(source,
                R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.cvClassify = finder.castView(finder.findRequiredView(source,
                R.id.cv_classify, "field 'cvClassify'"), R.id.cv_classify, "field 'cvClassify'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return a different unbinder for the holder.
     */
    protected ClassifyHolderUnbinder<T> createUnbinder(T target) {
        return new ClassifyHolderUnbinder<>(target);
    }
}
