/*
 * Runs the three-page guide. onCreate sets a transparent status bar and requests the recommended
 * topics, and the reply to request 36, or its failure, builds the pager once. Topics are split
 * across the first two pages as serializable arguments. A failed or non-success reply still builds
 * the pages, with every topic slot null.
 */
package com.melsalio.android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.melsalio.android.R;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.bean.TopicBean;
import com.melsalio.android.fragment.GuideFirstFragment;
import com.melsalio.android.fragment.GuideSecondFragment;
import com.melsalio.android.fragment.GuideThirdFragment;
import com.melsalio.android.util.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 引导页: 先加载推荐话题(请求 36), 前两页各展示几个话题供订阅, 第三页进入主界面。
 */
public class GuideActivity extends BaseActivity {
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarMode(false);
        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The pages are built when the recommended topics arrive, because the guide fragments read
        // their topics from the arguments when their views are created.
        requestManager.loadRecommendedTopics();
    }

    @Override
    public void onSuccess(String status, String data, int requestId) {
        super.onSuccess(status, data, requestId);
        // Replies to other request ids only reach the base handler.
        if (36 == requestId) {
            showPages("success".equals(status) ? JsonParser.parseTopics(data) : new ArrayList<TopicBean>());
        }
    }

    @Override
    public void onFailure(int requestId) {
        super.onFailure(requestId);
        if (36 == requestId) {
            showPages(new ArrayList<TopicBean>());
        }
    }

    /**
     * The first page gets topics 0-1, the second page topics 2-4.
     */
    private void showPages(List<TopicBean> topics) {
        // Only the first reply builds pages; a later reply for 36 leaves the existing adapter in
        // place.
        if (viewPager.getAdapter() != null) {
            return;
        }
        GuideFirstFragment first = new GuideFirstFragment();
        first.setArguments(topicArguments(topics, 0, "first_bean", "second_bean"));
        GuideSecondFragment second = new GuideSecondFragment();
        second.setArguments(topicArguments(topics, 2, "first_bean", "second_bean", "third_bean"));
        // Fixed list of three pages, so the adapter is asked for positions 0 to 2.
        final List<Fragment> pages = Arrays.asList(first, second, new GuideThirdFragment());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
    }

    private Bundle topicArguments(List<TopicBean> topics, int start, String... keys) {
        Bundle arguments = new Bundle();
        for (int i = 0; i < keys.length; i++) {
            // A missing topic stays null, and the page hides its row.
            arguments.putSerializable(keys[i], start + i < topics.size() ? topics.get(start + i) : null);
        }
        return arguments;
    }
}
