package com.melsalio.android.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melsalio.android.R;

/**
 * 加载更多的ListView: when the last row comes into view while loading more is on, it shows a
 * loading footer and asks its LoadMoreListener for the next page once, until loadComplete().
 * A host that sets its own scroll listener passes both scroll callbacks on to this view.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private LoadMoreListener loadMoreListener;
    private boolean canLoadMore;
    private boolean loading;
    private View footerContent;

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        // Passing listViewStyle keeps the platform's list look.
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The footer's content is hidden (not the footer itself), so an idle footer takes no room.
        FrameLayout footer = new FrameLayout(context);
        footerContent = LayoutInflater.from(context).inflate(R.layout.loading_layout, footer, false);
        ((TextView) footerContent.findViewById(R.id.tv_loading)).setText("正在加载...");
        footerContent.setVisibility(View.GONE);
        footer.addView(footerContent);
        // Not selectable, so tapping the footer does nothing.
        addFooterView(footer, null, false);
        // Setting another scroll listener replaces this one and stops load more unless it
        // forwards.
        setOnScrollListener(this);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        // Turning this off does not hide a footer already shown; loadComplete does.
        this.canLoadMore = canLoadMore;
    }

    public void setOnLoadListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void loadComplete() {
        // Must follow every page, failed ones too, or no further page is asked for.
        loading = false;
        footerContent.setVisibility(View.GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only the rows of the adapter count; the list must be filled past the screen. The idle
        // footer takes no room and is never laid out, so the last row counts as the end.
        if (canLoadMore && !loading && loadMoreListener != null && totalItemCount > visibleItemCount
                && firstVisibleItem + visibleItemCount >= totalItemCount - getFooterViewsCount()) {
            // Set before the call, so a loadComplete made inside onLoadMore is kept. E.g. 20 rows
            // plus footer: total 21, first 12, visible 8 gives 20 >= 20.
            loading = true;
            footerContent.setVisibility(View.VISIBLE);
            loadMoreListener.onLoadMore();
        }
    }
}
