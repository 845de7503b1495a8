/*
 * Shows recommended topics in a list, taken from a XindeDetailBean passed in the launching intent
 * under the key detailBean.
 */
package com.melsalio.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.melsalio.android.adapter.RecommandTopicAdapter;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.bean.XindeDetailBean;
import com.melsalio.android.view.toolbar.ToolBar;

import java.util.List;

//推荐话题
public class RecommandTopicActivity extends BaseActivity {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.myToolBar)
    ToolBar toolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarMode(true);
        setContentView(R.layout.activity_recommand);
        ButterKnife.bind(this);
        toolBar.setTitle("话题推荐");

        //传递XindeDetailBean
        Intent intent = getIntent();
        // The cast throws ClassCastException if the extra is some other Serializable type.
        XindeDetailBean detailBean = (XindeDetailBean) intent.getSerializableExtra("detailBean");
        // With no extra, the list gets no adapter and stays empty. Otherwise the bean's topic list
        // is handed to the adapter as it is.
        if (detailBean != null) {
            List<TopicBean> topicBeens = detailBean.getRecommended_topics();
            RecommandTopicAdapter recommandTopicAdapter = new RecommandTopicAdapter(this, topicBeens);
            listView.setAdapter(recommandTopicAdapter);
        }

    }
}
