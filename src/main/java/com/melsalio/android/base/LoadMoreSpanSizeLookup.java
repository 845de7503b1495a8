/*
 * Grid span lookup that gives the load-more footer (view type -1) every span and each other row
 * one span. In a 3-column grid, the footer spans 3.
 */
package com.melsalio.android.base;

import android.support.v7.widget.GridLayoutManager;

class LoadMoreSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final BaseRecyclerAdapter adapter;
    final GridLayoutManager layoutManager;

    LoadMoreSpanSizeLookup(BaseRecyclerAdapter baseRecyclerAdapter,GridLayoutManager glm) {
        super();
        adapter = baseRecyclerAdapter;
        layoutManager = glm;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.getItemViewType(position) == -1) {
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
