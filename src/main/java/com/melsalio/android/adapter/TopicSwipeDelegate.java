/*
 * Keeps TopicListAdapter's openedSwipeLayouts in step with swipe events. A swipe that starts, or a
 * row that opens, first closes every row recorded as open. The opened row is then recorded, and a
 * row that closes is removed from the list.
 */
package com.melsalio.android.adapter;

import com.melsalio.android.view.swipe.SwipeItemLayout;
import com.melsalio.android.view.swipe.SwipeItemListener;

class TopicSwipeDelegate implements SwipeItemListener {

    final TopicListAdapter adapter;

    TopicSwipeDelegate(TopicListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onOpened(SwipeItemLayout swipeLayout) {

        // Closing before adding leaves the new row as the only one recorded as open.
        adapter.closeOpenedSwipes();
        adapter.openedSwipeLayouts.add(swipeLayout);
    }

    @Override
    public void onClosed(SwipeItemLayout swipeLayout) {

        adapter.openedSwipeLayouts.remove(swipeLayout);
    }

    @Override
    public void onSwipeStart(SwipeItemLayout swipeLayout) {

        adapter.closeOpenedSwipes();
    }

}
