/*
 * Shows a paged, pull-to-refresh list of liked articles. The first window focus triggers an
 * automatic refresh. refresh and onLoadMore ask requestManager for a page, and the success and
 * failure callbacks both funnel into handleResponse, which either replaces the list (page 1) or
 * appends to it. The page field is the shared cursor: it is set or advanced before a request and
 * read again when the reply arrives to choose between replacing and appending.
 */
package com.melsalio.android.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.IntentKeys;
import com.melsalio.android.R;
import com.melsalio.android.adapter.CollectListAdapter;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.util.JsonParser;
import com.melsalio.android.view.NormalToolBar;
import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreArticleActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    NormalToolBar toolBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pull_frame)
    MyPtrFrameLayout ptrFrame;

    /**
     * Cleared on the first focus gain so later focus changes do not trigger another automatic
     * refresh.
     */
    private boolean initialRefresh = true;
    private CollectListAdapter adapter;
    private int page = 1;
    private List<ArticleBean> articles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarMode(true);
        setContentView(R.layout.activity_more_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        toolBar.setTitle("更多心得");

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollectListAdapter(recyclerview, new ArrayList<>(), this);
        recyclerview.setAdapter(adapter);

        setupRefresh();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && initialRefresh) {
            initialRefresh = false;
            ptrFrame.autoRefresh();
        }
    }

    private void setupRefresh() {
        ptrFrame.setPtrHandler(new ArticleRefreshHandler(this));
    }

    final void refresh() {

        // Resetting to 1 makes handleResponse replace the list instead of appending to it.
        page = 1;
        requestManager.loadLikedArticles(page);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Advanced before the request; a failed load rolls it back in handleResponse so the same
        // page is requested again. For example, a failure after moving from 2 to 3 returns page to
        // 2.
        page++;
        requestManager.loadLikedArticles(page);
    }

    // shared handling of successful and failed article list requests
    private void handleResponse(String action, String result, int requestId){
        if (IntentKeys.ACTION_API.equals(action)) {
            switch (requestId) {
                case 12:
                    articles = JsonParser.parseArticles(result);
                    if (articles != null) {
                        if (page == 1) {
                            ptrFrame.refreshComplete();
                            adapter.replaceData(articles);
                            // A first page always enables further loading, whatever its size, and
                            // registers this activity as the adapter's load-more callback.
                            adapter.setHasMore(true);
                            adapter.setLoadMoreCallback(this);
                        } else {
                            adapter.removeLoadingFooter();
                            if (articles != null) {
                                adapter.appendData(articles);
                                // A page of 20 or more keeps loading enabled and fewer ends it: 7
                                // articles on page 3 are appended, hasMore becomes false and the
                                // footer is shown with false.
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
            switch (requestId) {
                case 12:
                    if (page == 1) {
                        ptrFrame.refreshComplete();
                    } else {
                        // A failed later page undoes the increment and shows the footer with true,
                        // while a failed first page only stops the refresh indicator.
                        page--;
                        adapter.removeLoadingFooter();
                        adapter.showLoadingFooter(true);
                    }
                    break;
            }
        }
    }


    @Override
    public void onSuccess(String action, String result, int requestId) {
        super.onSuccess(action,result, requestId);
        handleResponse(action, result, requestId);
    }

    @Override
    public void onFailure(int requestId) {
        super.onFailure(requestId);
        handleResponse(IntentKeys.ACTION_ERROR, null, requestId);
    }
}
