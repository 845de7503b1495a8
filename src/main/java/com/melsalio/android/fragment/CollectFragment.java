/*
 * Lists articles from fragmentHelper.loadLikedArticles page by page in a RecyclerView, and shows a
 * no-data text when the first page is empty. refresh requests page 1 and onLoadMore requests the
 * next page. onSuccess and onFailure both route into handleResult, which uses the shared page
 * counter to replace the list, append to it, or roll the counter back.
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
import com.melsalio.android.adapter.CollectListAdapter;
import com.melsalio.android.base.BaseFragment;
import com.melsalio.android.bean.ArticleBean;
import com.melsalio.android.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tv_nodata) TextView tvNoData;

    /**
     * Holds only the most recently parsed page, not the whole list, and it is also the list that
     * clearData empties.
     */
    private List<ArticleBean> articles;

    private CollectListAdapter adapter;

    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_list, container, false);
        // This must run before initViews, which uses the bound recyclerview and tvNoData.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViews();
    }

    private void initViews(){
        recyclerview.setLayoutManager(new LinearLayoutManager(context));

        adapter = new CollectListAdapter(recyclerview, new ArrayList<ArticleBean>(), context);
        recyclerview.setAdapter(adapter);

        tvNoData.setOnClickListener(new CollectClickListener(this));
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The pre-increment sends the request for the next page; starting from page 1, this asks
        // for page 2.
        fragmentHelper.loadLikedArticles(++page);
    }

    private void handleResult(String code, String data, int requestCode){
        // Any code other than "success", including the "failed" that onFailure passes, takes the
        // else branch below.
        if ("success".equals(code)){
            switch (requestCode){
                // collected articles request
                case 12:
                    if ("success".equals(code)){
                        articles = JsonParser.parseArticles(data);

                        // A first page replaces the adapter data and registers this fragment for
                        // load-more, and hasMore is set true whatever the page size.
                        if (page == 1){
                            tvNoData.setVisibility(View.GONE);
                            adapter.replaceData(articles);
                            adapter.setLoadMoreCallback(this);

                            adapter.setHasMore(true);
                        } else {
                            adapter.removeLoadingFooter();

                            if (articles!=null){
                                adapter.appendData(articles);

                                // a full page means more may follow
                                if (articles.size() >= 20){
                                    adapter.setHasMore(true);
                                }  else {
                                    // For example, a page of 7 articles is below 20, so paging
                                    // stops and showLoadingFooter is given false.
                                    adapter.setHasMore(false);
                                    adapter.showLoadingFooter(false);
                                }
                            }
                        }
                    }
                    break;
            }
        }else {
            switch (requestCode){
                case 12:
                    if (page==1){
                        // On a failed first page the no-data text shows only while articles is
                        // null; a list kept from an earlier parse hides it instead.
                        if (articles == null){
                            tvNoData.setVisibility(View.VISIBLE);
                        } else {
                            tvNoData.setVisibility(View.GONE);
                        }
                    } else {
                        // Rolling back lets the next onLoadMore retry the same page: a failed page
                        // 3 resets page to 2, and ++page then asks for 3 again.
                        page--;
                        adapter.removeLoadingFooter();
                        adapter.showLoadingFooter(true);
                    }
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String code, String data, int requestCode) {
        super.onSuccess(code, data, requestCode);
        handleResult(code, data, requestCode);
    }

    @Override
    public void onFailure(int requestCode) {
        super.onFailure(requestCode);
        handleResult("failed", null, requestCode);
    }

    public void clearData(){
        // With no parsed page there is nothing to clear; otherwise the emptied list is passed to
        // replaceData.
        if (articles!=null){
            articles.clear();
            adapter.replaceData(articles);
        }

    }

    public void refresh(){
        page = 1;
        fragmentHelper.loadLikedArticles(page);
    }

}
