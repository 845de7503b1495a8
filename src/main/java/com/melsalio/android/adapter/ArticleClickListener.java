/*
 * Opens the article detail screen when an article item is tapped, putting the bean's readable
 * flag, id and source URL into the Intent as the extras "isRead", "ID" and "url", and starting it
 * from the owning adapter's context.
 */
package com.melsalio.android.adapter;

import android.content.Intent;
import android.view.View;

import com.melsalio.android.activity.ArticleDetailActivity;
import com.melsalio.android.bean.ArticleBean;

/**
 * 文章点击事件监听器
 */
class ArticleClickListener implements View.OnClickListener {

    /**
     * The adapter supplies the Context used both to build the Intent and to start the activity.
     */
    final ArticleAdapter adapter;
    final ArticleBean bean;

    ArticleClickListener(ArticleAdapter adapter, ArticleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ArticleDetailActivity.class);
        intent.putExtra("isRead", bean.getIs_readable());
        intent.putExtra("ID", bean.getId());
        intent.putExtra("url", bean.getSource_url());
        adapter.context.startActivity(intent);
    }

}
