/*
 * Shows every topic category as a tab over a pager of per-category fragments. onCreate binds the
 * views and calls init, which titles the toolbar, asks the request manager for categories and
 * stores the tab index passed in the intent. The reply arrives through onSuccess, which prepends
 * an "all" entry, builds the adapter, links the tabs to the pager and jumps to the stored index.
 * The adapter keeps one fragment per index and never removes pages from the pager.
 */
package com.melsalio.android.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.bean.ClassifyBean;
import com.melsalio.android.fragment.TopicClassifyFragment;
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
    private MyPagerAdapter adapter;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarMode(true);
        setContentView(R.layout.activity_more_topic);
        // Binding must come before init, which writes to toolBar.
        ButterKnife.bind(this);
        init();
    }

    //设置显示出的toolbar,请求分类并读取初始位置
    private void init() {
        //toolBar的设置
        toolBar.setTitle("更多话题");
        requestManager.loadCategories();
        // A missing extra gives -1, which onSuccess reads as no starting tab.
        position = getIntent().getIntExtra("position", -1);
    }

    //请求成功时候调用,并展示分类
    @Override
    public void onSuccess(String url, String data, int tag) {
        super.onSuccess(url, data, tag);
        // Only a reply whose url argument equals "success" builds the tabs; anything else leaves
        // the screen without pages.
        if ("success".equals(url)) {
            List<ClassifyBean> classifies = JsonParser.parseClassifies(data);
            //自己添加进来了一个全部
            classifies.add(0, new ClassifyBean("全部", 0));
            adapter = new MyPagerAdapter(this, getSupportFragmentManager(), classifies);
            // Every page stays in the pager's range, so none is dropped by destroyItem (which keeps
            // pages attached) and then left without layout when its tab is selected again.
            viewPager.setOffscreenPageLimit(classifies.size());
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            // With 6 tabs, position 3 opens the fourth tab, while 6 or more is ignored and the
            // first tab stays selected.
            if (position != -1 && position < classifies.size()) {
                viewPager.setCurrentItem(position);
            }
        }
    }

    @Override
    public void onFailure(int tag) {
        super.onFailure(tag);
    }

    //重写FragmentPagerAdapter,内部设置了着缓存
    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Maps a page index to the fragment already made for it, so getItem never creates a second
         * fragment for the same index.
         */
        private ArrayMap<Integer, Object> fragmentCache;
        List<ClassifyBean> classifies;
        final MoreTopicActivity activity;

        public MyPagerAdapter(MoreTopicActivity activity, FragmentManager fm, List classifies) {
            super(fm);
            this.activity = activity;
            this.classifies = classifies;
            fragmentCache = new ArrayMap<>();
        }

        @Override
        public Fragment getItem(int position) {
            TopicClassifyFragment classifyFragment;
            //设置缓存
            if (fragmentCache.containsKey(position)) {
                classifyFragment = (TopicClassifyFragment) fragmentCache.get(position);
            } else {
                classifyFragment = new TopicClassifyFragment();
                Bundle bundle = new Bundle();
                // Each fragment learns its category only through this ID argument; the all tab
                // receives 0.
                bundle.putInt("ID", classifies.get(position).getId());
                classifyFragment.setArguments(bundle);
                fragmentCache.put(position, classifyFragment);
            }
            return classifyFragment;
        }

        @Override
        public int getCount() {
            return classifies != null ? classifies.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return classifies.get(position).getName();
        }
    }
}
