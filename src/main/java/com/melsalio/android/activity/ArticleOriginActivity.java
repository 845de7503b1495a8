/*
 * Shows an original article. onCreate asks requestManager for the detail by the int extra "ID".
 * For request 13 with status "success", onSuccess parses the JSON into XindeDetailBean, gives the
 * toolbar its share data, bean and request manager, and fills the list with the paragraphs. A
 * bitmap loaded later is attached to that share data.
 */
package com.melsalio.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.melsalio.android.adapter.ArticleOriginAdapter;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.bean.Shareable;
import com.melsalio.android.bean.XindeDetailBean;
import com.melsalio.android.util.BitmapCallback;
import com.melsalio.android.util.BitmapLoader;
import com.melsalio.android.view.toolbar.WebToolBar;
import com.google.gson.Gson;

/**
 * 原创心得详情: 请求心得详情(13), 把段落列表交给 ArticleOriginAdapter 显示。
 */
public class ArticleOriginActivity extends BaseActivity implements BitmapCallback {
    @BindView(R.id.toolbar)
    WebToolBar toolbar;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Null until the detail arrives, and onBitmapLoaded only writes into it when it exists, so a
     * bitmap that arrives earlier is dropped.
     */
    private Shareable shareable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarMode(true);
        setContentView(R.layout.activity_article_origin);
        // Binding needs the views inflated by setContentView just above; without them
        // findRequiredView fails.
        ButterKnife.bind(this);
        // A missing extra gives id 0, which is still sent.
        requestManager.loadDetail(getIntent().getIntExtra("ID", 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class first turns camera and gallery results into a broadcast file path; the
        // share popup then gets the same result.
        super.onActivityResult(requestCode, resultCode, data);
        if (toolbar.getSharePop() != null) {
            toolbar.getSharePop().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called by the toolbar when sharing starts without an image; onBitmapLoaded stores the result.
     */
    public void broadcastBitmapPath(String photoPath) {
        new BitmapLoader(this, photoPath);
    }

    @Override
    public void onSuccess(String result, String info, int flag) {
        // The base handler only toasts for requests 14, 19 and 20, so request 13 passes through it
        // silently.
        super.onSuccess(result, info, flag);
        if (13 == flag && "success".equals(result)) {
            XindeDetailBean detailBean = new Gson().fromJson(info, XindeDetailBean.class);
            shareable = new Shareable();
            shareable.title = detailBean.getTitle();
            shareable.desc = detailBean.getEditor_comment();
            // Appends to whatever shareUrl already holds; for id 42 it adds "articles/42".
            shareable.shareUrl += "articles/" + detailBean.getId();
            shareable.imgUrl = detailBean.getCover_filename();
            shareable.context = this;
            toolbar.setShareData(shareable);
            if (detailBean.getRecommended_topics() != null) {
                // With 3 topics the title reads "3个推荐话题"; an empty list gives 0, and a null list
                // leaves the title unchanged.
                toolbar.setTitle(detailBean.getRecommended_topics().size() + "个推荐话题");
            }
            toolbar.setBean(detailBean);
            toolbar.setNetApiUtils(requestManager);
            listView.setAdapter(new ArticleOriginAdapter(this, detailBean.getParagraphs()));
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (shareable != null) {
            shareable.bitmap = bitmap;
        }
    }
}
