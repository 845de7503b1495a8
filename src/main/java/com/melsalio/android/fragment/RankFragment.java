/*
 * Shows one list of topics for the board picked by the position argument. The request goes out as
 * soon as the view is inflated. A success with request code 38 parses the topics and installs a
 * TopicClassifyAdapter whose load-more is switched off, so the list is a single page.
 */
package com.melsalio.android.fragment;

import android.os.Bundle;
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

import java.util.List;

public class RankFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank, container, false);
        ButterKnife.bind(this, view);
        // The view is bound before the request, since the response handler uses recyclerview.
        requestData();
        return view;
    }

    private void requestData() {
        // getArguments must be non-null; a missing position key reads as 0.
        int position = getArguments().getInt("position");
        fragmentHelper.loadBoard(position);
    }

    @Override
    public void onSuccess(String action, String data, int requestCode) {
        super.onSuccess(action, data, requestCode);
        if (requestCode == 38&&"success".equals(action)) {
            List<TopicBean> topics = JsonParser.parseTopics(data);

            // The layout manager, adapter and divider are set only when data arrives, so until
            // then the list has no adapter.
            recyclerview.setLayoutManager(new LinearLayoutManager(context));
            TopicClassifyAdapter adapter = new TopicClassifyAdapter(recyclerview, topics, context, fragmentHelper,true);
            recyclerview.setAdapter(adapter);
            adapter.setHasMore(false);
            recyclerview.addItemDecoration(new DividerDecoration(context));

        }
    }
}
