/*
 * Abstract RecyclerView adapter that adds a load-more footer below a subclass's rows. The footer
 * is a null element kept last in the data list. It is reported as view type -1 and bound to a
 * LoadingViewHolder whose text reflects hasMore and loadFailed. LoadMoreScrollListener writes
 * itemCount and lastVisiblePosition, then sets loadingRequested before asking loadMoreCallback for
 * the next page. The caller then ends that load with removeLoadingFooter or showLoadingFooter. A
 * retry tap posts retryWhat to the handler, and handleMessage turns it into another onLoadMore.
 */
package com.melsalio.android.base;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsalio.android.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements Handler.Callback{

    private List<T> data;
    private RecyclerView recyclerView;
    /**
     * Read from the RecyclerView only once, in the constructor. The scroll listener uses it on
     * every scroll, so the view needs its layout manager before this adapter is built.
     */
    RecyclerView.LayoutManager layoutManager;
    int lastVisiblePosition;
    int itemCount;

    // 加载更多
    private final int loadingViewType = 1;
    /**
     * The message RetryClickListener posts to load the failed page again.
     */
    final int retryWhat = -2;
    private boolean loadFailed;
    boolean hasMore = true;
    /**
     * True from a load-more trigger until the caller ends that load.
     */
    boolean loadingRequested = false;
    LoadMoreCallback loadMoreCallback;
    /**
     * Created on the constructing thread, so the adapter must be built on a thread that has a
     * Looper.
     */
    Handler handler = new Handler(this);
    private boolean enabled = true;

    /**
     * 当是瀑布流的时候才有用
     */
    private StaggeredGridLayoutManager staggeredLayoutManager;

    public BaseRecyclerAdapter(RecyclerView rv,List<T> list) {
        super();
        data = list;
        recyclerView = rv;
        setupLayoutManager(recyclerView);
    }

    public void setLoadMoreCallback(LoadMoreCallback loadMoreCallback) {
        this.loadMoreCallback = loadMoreCallback;
    }

    /**
     * 添加"正在加载"的底部
     */
    void addLoadingFooter(){
        // Appends at most one footer. Nothing happens on an empty list or when the last element is
        // already null. With 20 items, null goes to index 20 and insertion at 20 is notified.
        if (data != null && data.size() > 0 && data.get(data.size() - 1) != null) {
            this.data.add(null);
            notifyItemInserted(data.size() - 1);
        }
    }

    /**
     * 删除加载的 footer
     */
    public void removeLoadingFooter(){
        if(data != null && data.size() > 0){
            // Re-arms loading: more pages are assumed, and the next scroll trigger is allowed.
            hasMore = true;
            loadingRequested = false;
            if (data.get(data.size() - 1) == null) {
                data.remove(data.size() - 1);
                // Notifies the old footer index. With 21 elements, the footer at 20 is removed,
                // the size becomes 20, and position 20 is reported.
                notifyItemRemoved(data.size());
            }
        }
    }

    /**
     * 显示Loading的 Footer
     * @param loadFailed 是否加载失败
     */
    public void showLoadingFooter(boolean loadFailed){
        if(data != null && data.size() > 0) {
            // Ends loading with no further triggers. loadFailed chooses between the retry text and
            // the all-loaded text when the footer binds.
            hasMore = false;
            this.loadFailed = loadFailed;
            loadingRequested = false;
            if (data.get(data.size() - 1) != null) {
                this.data.add(null);
                notifyItemInserted(data.size() - 1);
            }
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    private void setupLayoutManager(RecyclerView recyclerView) {
        addScrollListener(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm != null) {
            this.layoutManager = lm;
        }
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            // On a grid, LoadMoreSpanSizeLookup gives the footer a full row.
            glm.setSpanSizeLookup(new LoadMoreSpanSizeLookup(this,glm));
        }

        if (lm instanceof StaggeredGridLayoutManager) {
            staggeredLayoutManager = (StaggeredGridLayoutManager) lm;
        }
    }

    /**
     * 添加滚动的监听
     */
    private void addScrollListener(RecyclerView recyclerView) {
        if(recyclerView == null) {
            Log.e("BaseAdapter", "recycleView 为空");
        }else{
            recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        }
    }

    int findMax(int[] into){
        // Requires a non-empty array. For example, {7, 12, 9} returns 12.
        int last = into[0];
        for(int value : into){
            if(value > last){
                last = value;
            }
        }
        return last;
    }

    /**
     * 支持多layout
     *
     * @param position int
     * @return int
     */
    @Override
    public final int getItemViewType(int position) {
        // A null element is the footer (-1); otherwise the subclass decides, so getItemType must
        // not return -1. An empty list falls back to the default type.
        return data != null && data.size() > 0
                ? data.get(position) != null ? getItemType(position) : -1
                : super.getItemViewType(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case -1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_layout, parent, false);
                viewHolder = new LoadingViewHolder(this,view);
                ((LoadingViewHolder)viewHolder).loadingContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            default:
                viewHolder = createItemViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == -1) {
            bindLoadingViewHolder(holder);
        } else {
            bindItemViewHolder(holder, position);
        }
    }



    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);
    public abstract int getItemType(int position);
    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    private void bindLoadingViewHolder(final RecyclerView.ViewHolder holder) {
        final LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        // A new retry listener, tied to this holder, is attached on every bind.
        loadingViewHolder.loadingContainer.setOnClickListener(new RetryClickListener(this,loadingViewHolder));
        // A failed load leaves the container clickable for retry, while the loading and all-loaded
        // states disable it.
        if (!hasMore && loadFailed) {
            loadingViewHolder.loadingContainer.setEnabled(true);
            loadingViewHolder.loadingText.setText("加载失败,点击重新加载!");
            loadingViewHolder.progressBar.setVisibility(View.GONE);
        } else if (hasMore && !loadFailed) {
            loadingViewHolder.loadingContainer.setEnabled(false);
            loadingViewHolder.loadingText.setText("正在加载...");
            loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (!hasMore && !loadFailed) {
            loadingViewHolder.loadingContainer.setEnabled(false);
            loadingViewHolder.loadingText.setText("已全部加载完");
            loadingViewHolder.progressBar.setVisibility(View.GONE);
        }
        setFullSpan(loadingViewHolder);
    }

    private void setFullSpan(LoadingViewHolder loadingViewHolder) {
        if (staggeredLayoutManager != null) {
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            loadingViewHolder.loadingContainer.setLayoutParams(params);
        }
    }

    @Override
    public final int getItemCount() {
        // Includes the footer element when one is present.
        return data != null ? data.size() : 0;
    }

    /**
     * A null list is ignored. Clearing also drops any footer. The items are copied first, so the
     * adapter's own list may be passed in.
     */
    public final void replaceData(List<T> newData) {
        if (newData != null) {
            List<T> items = new ArrayList<>(newData);
            data.clear();
            data.addAll(items);
            notifyDataSetChanged();
        }
    }

    public final void appendData(List<T> appendData) {
        if (appendData != null) {
            int start = data.size();
            data.addAll(appendData);
            // Rows are reported from the old size. For example, 20 items plus 10 notifies an
            // insertion of 10 rows at 20.
            notifyItemRangeInserted(start, appendData.size());
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        boolean retValue = true;
        switch(msg.what){
            // The retry clears the failure, re-arms hasMore and marks a request in flight before
            // calling onLoadMore. RetryClickListener schedules this only when the callback is set.
            case retryWhat:
                loadingRequested = true;
                loadFailed = false;
                hasMore = true;
                loadMoreCallback.onLoadMore();
                // Drops any further queued retry messages so that only this one load runs.
                if(handler.hasMessages(retryWhat)){
                    handler.removeMessages(retryWhat);
                }
                break;
            default:
                retValue = false;
                break;
        }
        return retValue;
    }
}
