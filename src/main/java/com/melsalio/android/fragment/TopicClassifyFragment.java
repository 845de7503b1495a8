/*
 * Shows a pull-to-refresh, paged list of topics for the category id passed in the ID argument.
 * initViews sets up the list, with a TopicClassifyListener built on this fragment as pull handler,
 * and posts a message. Handling that message resets page and calls autoRefresh on pullFrame.
 * Responses with request code 24 reach handleResult, which compares page with initialPage to
 * choose between replacing the list and appending a further page.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.melsalio.android.adapter.TopicClassifyAdapter;
import com.melsalio.android.base.BaseFragment;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.util.JsonParser;
import com.melsalio.android.view.DividerDecoration;
import com.melsalio.android.view.pulltorefresh.MyPtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TopicClassifyFragment extends BaseFragment implements Handler.Callback {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pull_frame)
    MyPtrFrameLayout pullFrame;

    /**
     * Current page number; while it equals initialPage, the next code-24 response replaces the
     * list.
     */
    private int page = 1;
    private final int initialPage = 1;
    private Handler handler;
    private int classifyId;
    private TopicClassifyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_topic, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }


    private void initViews() {
        // getArguments must be non-null; a missing ID key reads as 0.
        classifyId = getArguments().getInt("ID");
        // The Handler uses this thread's looper, so the posted message runs after onViewCreated
        // returns and the views are set up.
        handler = new Handler(this);
        pullFrame.setPtrHandler(new TopicClassifyListener(this));
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TopicClassifyAdapter(recyclerview, new ArrayList<>(), context, fragmentHelper, false);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerDecoration(context));
        // Starts the first refresh through the handler.
        handler.sendEmptyMessage(1);
    }

    /**
     * page is reset before the request so that its response takes the replace branch in
     * handleResult.
     */
    final void reloadFirstPage() {
        page = initialPage;
        fragmentHelper.loadCategoryTopics(page, classifyId);
    }

    @Override
    public boolean handleMessage(Message msg) {
        refreshPull();
        return false;
    }

    public void refreshPull() {
        // Sends no request itself; it resets page and leaves the rest to pullFrame and its
        // handler.
        page = initialPage;
        pullFrame.autoRefresh(true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Example: page 1 becomes 2 before the request; if that fails, handleResult lowers it back
        // to 1.
        fragmentHelper.loadCategoryTopics(++page, classifyId);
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

    private void handleResult(String action, String data, int requestCode) {
        if ("success".equals(action)) {
            switch (requestCode) {
                case 24:
                    List<TopicBean> topics = JsonParser.parseTopics(data);
                    if (topics != null) {
                        if (page == initialPage) {
                            // refreshComplete is called only on the first-page path, on success
                            // and on failure.
                            pullFrame.refreshComplete();
                            adapter.replaceData(topics);
                            adapter.setHasMore(true);
                            adapter.setLoadMoreCallback(this);
                        } else {
                            adapter.removeLoadingFooter();
                            if (topics != null) {
                                adapter.appendData(topics);
                                // 20 or more topics keep load-more on; fewer, such as 7, mark the
                                // end and show the footer with false.
                                if (topics.size() >= 20) {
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
                case 24:
                    if (page == initialPage) {
                        pullFrame.refreshComplete();
                    } else {
                        // Rolls page back so that the next load-more asks for the same page again.
                        page--;
                        adapter.removeLoadingFooter();
                        adapter.showLoadingFooter(true);
                    }
                    break;
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
    }
}
