package com.melsalio.android.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.cq;

class LoadMoreSpanSizeLookup extends cq {
    final BaseRecyclerAdapter adapter;
    final GridLayoutManager layoutManager;

    LoadMoreSpanSizeLookup(BaseRecyclerAdapter baseRecyclerAdapter,GridLayoutManager glm) {
        super();
        adapter = baseRecyclerAdapter;
        layoutManager = glm;
    }

    /**
     * Every item takes one span. Only the footer position returns a different value.
     */
    @Override
    public int a(int position) {
        if (adapter.a(position) == -1) {
            return layoutManager.b();
        }
        return 1;
    }
}
