/*
 * Lists the articles of one category, passed in as the "ID" argument, with pull-to-refresh, paging
 * and an empty state. The first load is deferred: onActivityCreated sends a Handler message, and
 * handleMessage runs refreshIfPending, which starts an automatic pull only while pendingRefresh is
 * set; markPendingRefresh arms it again. Page requests go through fragmentHelper with request code
 * 26, and handleResult either replaces the list for page 1 or appends later pages.
 */
package com.melsalio.android.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.melsalio.android.adapter.SubscribedArticleAdapter;
import com.melsalio.android.base.BaseFragment;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.util.JsonParser;
import com.melsalio.android.util.ReadHistoryDatabase;
import com.melsalio.android.view.DividerDecoration;
import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 按分类 ID 显示文章列表
 */
public class MessageClassifyFragment extends BaseFragment {
    private final int firstPage = 1;
    /**
     * Page of the last request; raised by onLoadMore and lowered again if that request fails.
     */
    private int page = 1;
    private int categoryId;
    private List<ArticleBean> articles;
    /**
     * Starts true, so the first handler message triggers a refresh; it is cleared once that
     * refresh starts.
     */
    private boolean pendingRefresh = true;
    private Handler handler;
    private ReadHistoryDatabase dbHelper;
    private SubscribedArticleAdapter adapter;

    @BindView(R.id.pull_frame)  MyPtrFrameLayout pullFrame;
    @BindView(R.id.tv_nodata)   TextView tvNodata;
    @BindView(R.id.tv_tips)     TextView tvTip;
    @BindView(R.id.recyclerview)RecyclerView recyclerview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmetn_classify_message, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews, run from onViewCreated, has already made the handler, since onActivityCreated
        // comes after the view is created.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The store is opened again in initViews for the next view, so opening and closing stay
        // paired per view.
        if (dbHelper != null)
            dbHelper.close();
    }

    private void initViews() {
        dbHelper = new ReadHistoryDatabase(context, null, null, 1);
        // A missing "ID" gives category 0; the arguments bundle itself must be set.
        categoryId = getArguments().getInt("ID", 0);
        handler = new Handler(this);
        pullFrame.setPtrHandler(new MessageClassifyListener(this));
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list and is given fragmentHelper and the read-history
        // store.
        adapter = new SubscribedArticleAdapter(recyclerview, new ArrayList<ArticleBean>(), context, fragmentHelper, dbHelper);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerDecoration(context));
    }

    // 刷新第一页
    final void refreshFirstPage() {
        // Resets to the first page before requesting, so a pull after paging starts over.
        page = firstPage;
        fragmentHelper.loadSubscribedArticles(page, categoryId);
    }

    @Override public void onVisibilityChanged(boolean isShown) {
        super.onVisibilityChanged(isShown);
        if (recyclerview != null)
            recyclerview.scrollToPosition(0);
    }

    // 上拉加载更多
    @Override public void onLoadMore() {
        super.onLoadMore();
        // Pre-increment asks for the next page: after page 1 this sends 2.
        fragmentHelper.loadSubscribedArticles(++page, categoryId);
    }

    @Override public boolean handleMessage(Message msg) {
        refreshIfPending();
        return false;
    }

    public void refreshIfPending() {
        if (pendingRefresh) {
            // Scrolls to the top and sets page 1 before the automatic pull; the flag is cleared
            // first, so each arming starts only one refresh.
            onVisibilityChanged(false);
            page = firstPage;
            pendingRefresh = false;
            pullFrame.autoRefresh(true);
        }
    }

    @Override public void onSuccess(String msg, String result, int requestCode) {
        super.onSuccess(msg, result, requestCode);
        handleResult(msg, result, requestCode);
    }

    @Override public void onFailure(int requestCode) {
        super.onFailure(requestCode);
        // A failure takes the path of its own request, so a failed like (14) leaves the page alone.
        handleResult("failed", null, requestCode);
    }

    private void handleResult(String msg, String result, int requestCode) {
        if ("success".equals(msg)) {
            switch (requestCode) {
                case 26:
                    showEmptyState(false);
                    articles = JsonParser.parseArticles(result);

                    if (articles != null) {
                        // Page 1 replaces the data and shows the empty state when the list is
                        // empty; it always allows more loading and registers this fragment for
                        // load-more.
                        if (page == firstPage) {

                            if (articles.size() == 0) {
                                showEmptyState(true);
                            } else {
                                showEmptyState(false);
                            }

                            pullFrame.refreshComplete();
                            adapter.replaceData(articles);
                            adapter.setHasMore(true);
                            adapter.setLoadMoreCallback(this);
                        } else {
                            adapter.removeLoadingFooter();
                            if (articles != null) {
                                adapter.appendData(articles);

                                // 20 or more results keep paging on; fewer, say 7, end paging and
                                // pass false to showLoadingFooter.
                                if (articles.size() >= 20) {
                                    adapter.setHasMore(true);
                                } else {
                                    adapter.setHasMore(false);
                                    adapter.showLoadingFooter(false);
                                }
                            }
                        }
                    }
                    break;
            }
        } else {
            switch (requestCode) {
                case 26:
                    // A failed first page stops the pull and shows the empty state. A failed later
                    // page lowers page, so the next load-more asks for the same page, and redraws
                    // the footer with true.
                    if (page == firstPage) {            // 刷新数据失败
                        pullFrame.refreshComplete();
                        showEmptyState(true);      // 显示没有数据的状态
                    } else {
                        --page;
                        adapter.removeLoadingFooter();
                        adapter.showLoadingFooter(true);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示  暂无数据
     */
    private void showEmptyState(boolean show) {
        // The two text views and the list are shown alternately, never together.
        if (show) {
            tvNodata.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            tvNodata.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
    }

    public void markPendingRefresh() {
        // Only sets the flag; the reload waits for the next refreshIfPending call.
        pendingRefresh = true;
    }
}
