/*
 * Runs a paged search over one of two result kinds, picked by the title argument. One title string
 * selects a SearchArticleAdapter and article searches; any other title selects a
 * SearchTopicAdapter and topic searches. search stores the keyword and asks for page 1, and
 * onLoadMore asks for the next page with the same keyword. Responses with request codes 27 and 28
 * go through handleResult, which replaces or appends list data, sets whether more pages follow and
 * rolls page back after a failed load-more. A failed first page shows tvNodata in place of the
 * list.
 */
package com.melsalio.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.melsalio.android.adapter.SearchArticleAdapter;
import com.melsalio.android.adapter.SearchTopicAdapter;
import com.melsalio.android.base.BaseFragment;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    /**
     * Holds only the most recently parsed page, not the whole result list.
     */
    private List<ArticleBean> articles;
    private SearchArticleAdapter articleAdapter;
    private SearchTopicAdapter topicAdapter;
    private String title;
    /**
     * Number of the last page asked for; onLoadMore raises it before the request, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    private List<TopicBean> topics;
    private String keyword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // title must be set before search or onLoadMore run, since both branch on it.
        title = getArguments().getString("title");
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        if ("心得".equals(title)) {
            articleAdapter = new SearchArticleAdapter(recyclerview, new ArrayList(), context);
            recyclerview.setAdapter(articleAdapter);
        } else {
            topicAdapter = new SearchTopicAdapter(recyclerview, new ArrayList(), context);
            recyclerview.setAdapter(topicAdapter);
        }
    }

    public void search(String str) {
        keyword = str;
        // Resetting to 1 makes the response replace the list rather than append to it.
        page = 1;
        if ("心得".equals(title)) {
            fragmentHelper.searchArticles(str, page);
        } else {
            fragmentHelper.searchTopics(str, page);
        }
    }

    private void handleResult(String action, String data, int requestCode) {
        if ("success".equals(action)) {
            switch (requestCode) {
                case 27:
                    // Any success brings the list back into view over tvNodata.
                    showEmpty(false);
                    articles = JsonParser.parseArticles(data);
                    // The first page replaces the data and leaves load-more on whatever its size;
                    // the 20-item check applies only to later pages.
                    if (page == 1) {
                        articleAdapter.replaceData(articles);
                        articleAdapter.setLoadMoreCallback(this);
                        articleAdapter.setHasMore(true);
                    } else {
                        articleAdapter.removeLoadingFooter();
                        // A null parse leaves the list as it was, with the footer already removed.
                        if (articles != null) {
                            articleAdapter.appendData(articles);
                            // A page of 20 or more keeps load-more on; for example, 12 results
                            // mark the end, so load-more is turned off and the footer is shown
                            // with false.
                            if (articles.size() >= 20) {
                                articleAdapter.setHasMore(true);
                            } else {
                                articleAdapter.setHasMore(false);
                                articleAdapter.showLoadingFooter(false);
                            }
                        }
                    }
                    break;
                case 28:
                    showEmpty(false);
                    topics = JsonParser.parseTopics(data);
                    if (page == 1) {
                        topicAdapter.replaceData(topics);
                        topicAdapter.setLoadMoreCallback(this);
                        topicAdapter.setHasMore(true);
                    } else {
                        topicAdapter.removeLoadingFooter();
                        if (topics != null) {
                            topicAdapter.appendData(topics);
                            if (topics.size() >= 20) {
                                topicAdapter.setHasMore(true);
                            } else {
                                topicAdapter.setHasMore(false);
                                topicAdapter.showLoadingFooter(false);
                            }
                        }
                    }
                    break;
            }
        } else {
            switch (requestCode) {
                case 27:
                    if (page == 1) {
                        showEmpty(true);
                    } else {
                        // Example: onLoadMore turns page 1 into 2; if that fails, page returns to
                        // 1, so the next load-more asks for page 2 again.
                        page--;
                        articleAdapter.removeLoadingFooter();
                        articleAdapter.showLoadingFooter(true);
                    }
                    break;
                case 28:
                    if (page == 1) {
                        showEmpty(true);
                    } else {
                        page--;
                        topicAdapter.removeLoadingFooter();
                        topicAdapter.showLoadingFooter(true);
                    }
                    break;
            }
        }
    }

    private void showEmpty(boolean b) {
        if (b) {
            tvNodata.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            tvNodata.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String action, String data, int requestCode) {
        super.onSuccess(action, data, requestCode);
        handleResult(action, data, requestCode);
    }

    @Override
    public void onFailure(int requestCode) {
        super.onFailure(requestCode);
        // Failures reuse handleResult with a non-success action and no data, so the failure
        // branches handle them.
        handleResult("failed", null, requestCode);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if ("心得".equals(title)) {
            // ++page updates the field before the call, so the request and its later response see
            // the same page number.
            fragmentHelper.searchArticles(keyword, ++page);
        } else {
            fragmentHelper.searchTopics(keyword, ++page);
        }
    }
}
