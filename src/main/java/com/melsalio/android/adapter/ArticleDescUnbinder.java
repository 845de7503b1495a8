/*
 * Releases the view references held by an ArticleAdapter.DescViewHolder. unbind works only once:
 * it passes the held holder to clearBindings, which nulls each bound view field, and then drops
 * its own reference. A second call therefore finds target null and throws IllegalStateException.
 */
package com.melsalio.android.adapter;

import butterknife.Unbinder;

public class ArticleDescUnbinder<T extends ArticleAdapter.DescViewHolder> implements Unbinder {
    private T target;

    protected ArticleDescUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearBindings(target);
        target = null;
    }

    /**
     * Subclasses can override this to clear more fields. This version nulls the twenty view fields
     * listed here and nothing else on the holder.
     */
    protected void clearBindings(T target) {
        target.sdvHead = null;
        target.tvTitle = null;
        target.tvOrder = null;
        target.rlRoot = null;
        target.tvDesc = null;
        target.tvChildTitle = null;
        target.ivLike = null;
        target.tvLiekAmount = null;
        target.tvReadAmount = null;
        target.llLike = null;
        target.llRoot = null;
        target.ivHasOrder = null;
        target.ivIcon = null;
        target.flRoot = null;
        target.sdvChild = null;
        target.ivVideo = null;
        target.flRoot_2 = null;
        target.sdvChild_2 = null;
        target.flRoot_3 = null;
        target.sdvChild_3 = null;
    }
}
