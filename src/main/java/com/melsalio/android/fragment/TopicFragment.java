/*
 * Shows a paged list of topics from fragmentHelper.loadSubscribedTopics, with tvNoData as a notice
 * that gets a TopicClickListener. It sends no request of its own: resetPage asks for page 1 and
 * onLoadMore for the next page. Responses with request code 9 reach handleResult, which replaces
 * or appends the data and sets whether more pages follow. clearTopics empties the shown list.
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
import com.melsalio.android.adapter.TopicListAdapter;
import com.melsalio.android.base.BaseFragment;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class TopicFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_nodata)
    TextView tvNoData;
    /**
     * Holds only the most recently parsed page, whichever page that was; null until a response is
     * parsed.
     */
    private List<TopicBean> topics;
    private TopicListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initList();
    }

    private void initList() {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TopicListAdapter(recyclerview, new ArrayList(), context, fragmentHelper);
        recyclerview.setAdapter(adapter);
        tvNoData.setOnClickListener(new TopicClickListener(this));
    }

    /**
     * Last page asked for; onLoadMore raises it before its request, and a failed load-more lowers
     * it again.
     */
    private int page = 1;

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        fragmentHelper.loadSubscribedTopics(++page);
    }

    private void handleResult(String action, String data, int requestCode) {
        if ("success".equals(action)) {
            switch (requestCode) {
                case 9:
                    topics = JsonParser.parseTopics(data);
                    // Page 1 replaces everything and leaves load-more on whatever its size; the
                    // 20-item check below applies only to later pages.
                    if (page == 1) {
                        tvNoData.setVisibility(View.GONE);
                        adapter.replaceData(topics);
                        adapter.setLoadMoreCallback(this);
                        adapter.setHasMore(true);
                    } else {
                        adapter.removeLoadingFooter();
                        if (topics != null) {
                            adapter.appendData(topics);
                            // Example: 20 topics keep load-more on, while 5 mark the end, turning
                            // it off and showing the footer with false.
                            if (topics.size() >= 20) {
                                adapter.setHasMore(true);
                            } else {
                                adapter.setHasMore(false);
                                adapter.showLoadingFooter(false);
                            }
                        }
                    }
                    break;
            }
        } else {
            switch (requestCode) {
                case 9:
                    if (page == 1) {
                        // tvNoData shows only while topics is still null, because nothing has been
                        // parsed yet or the last parse gave null; otherwise the earlier list stays
                        // in view.
                        if (topics==null) {
                            tvNoData.setVisibility(View.VISIBLE);
                        } else {
                            tvNoData.setVisibility(View.GONE);
                        }
                    } else {
                    // Example: if page 3 fails, page goes back to 2, so the next load-more asks
                    // for 3 again.
                    page--;
                    adapter.removeLoadingFooter();
                    adapter.showLoadingFooter(true);
                }
                    break;
            }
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
        handleResult("failed", null, requestCode);
    }

    public void clearTopics() {
        if (topics != null) {
            // Empties the list object, then hands it to the adapter so the shown list is empty;
            // before any response it does nothing.
            topics.clear();
            adapter.replaceData(topics);
        }
    }

    public void resetPage() {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1;
        fragmentHelper.loadSubscribedTopics(page);
    }
}
