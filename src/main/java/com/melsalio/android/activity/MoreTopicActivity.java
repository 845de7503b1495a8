package com.melsalio.android.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.bean.ClassifyBean;
import com.melsalio.android.util.JsonParser;
import com.melsalio.android.view.toolbar.ToolBar;

import java.util.List;

//更多话题,显示出所以的话题列表
public class MoreTopicActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    ToolBar toolBar;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private MoreTopicActivity$MyPagerAdapter adapter;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarMode(true);
        setContentView(R.layout.activity_more_topic);
        ButterKnife.bind(this);
        // Fetches the classify list and reads the start tab position; -1 means no position was
        // passed in.
        onDismiss();
    }

    //设置显示出的toolbar,请求分类并读取初始位置
    private void onDismiss() {
        //toolBar的设置
        toolBar.setTitle("更多话题");
        requestManager.loadFollowers();
        // The position is kept until the classify data arrives, because tabs cannot be selected
        // before the adapter exists.
        position = getIntent().getIntExtra("position", -1);
    }

    //请求成功时候调用,并展示分类
    @Override
    public void onSuccess(String url, String data, int tag) {
        super.onSuccess(url, data, tag);
        // Only a "success" url is handled; any other value leaves the pager without an adapter.
        if ("success".equals(url)) {
            List<ClassifyBean> classifies = JsonParser.parseClassifies(data);
            //自己添加进来了一个全部
            classifies.add(0, new ClassifyBean("全部", 0));
            adapter = new MoreTopicActivity$MyPagerAdapter(this, getSupportFragmentManager(), classifies);
            // Every page stays in the pager's range, so none is dropped by destroyItem (which keeps
            // pages attached) and then left without layout when its tab is selected again.
            viewPager.setOffscreenPageLimit(classifies.size());
            viewPager.setAdapter(adapter);
            // Tabs are built from the adapter's page titles, so this must follow setAdapter.
            tabLayout.setupWithViewPager(viewPager);
            // Out-of-range or missing positions are ignored, leaving the pager on the first tab.
            if (position != -1 && position < classifies.size()) {
                viewPager.setCurrentItem(position);
            }
        }
    }

    @Override
    public void onFailure(int tag) {
        super.onFailure(tag);
    }
}
