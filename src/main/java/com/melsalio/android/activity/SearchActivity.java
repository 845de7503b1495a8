/*
 * Shows a search screen with a text field, a search button and two tabs, each page a
 * SearchFragment built from one title. onCreate builds the pager from the title list, hooks page
 * changes and sizes the indicator. Tab clicks and swipes both go through selectTab. The search
 * button sends the same query to both cached fragments. The keyboard is raised only on the first
 * window focus, guarded by autoFocusPending.
 */
package com.melsalio.android.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.R;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.fragment.SearchFragment;
import com.melsalio.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//搜索

public class SearchActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnFocusChangeListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view_search)
    ImageView indicate;
    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.tv_topic)
    TextView tvTopic;

    private MyFragmetnViewPagerAdapter pagerAdapter;
    /**
     * These are filled together on the first selectTab call. indicatorOffset is the horizontal
     * distance from the article label to the topic label. currentPosition starts at 0, the first
     * page.
     */
    private int[] articleLocation;
    private int[] topicLocation;
    private int indicatorOffset;
    private int currentPosition;
    @BindView(R.id.tv_clear)
    TextView tvClear;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarMode(true);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // List order sets page order: index 0 is the article page and index 1 is the topic page.
        // selectTab and search() both assume this order.
        List titles = new ArrayList<>();
        titles.add("心得");
        titles.add("话题");
        pagerAdapter = new MyFragmetnViewPagerAdapter(this, getSupportFragmentManager(), titles);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(this);

        initIndicator();
        // Empties the field only; no search is run.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });

    }

    public class MyFragmetnViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> titles = new ArrayList<>();
        private List<SearchFragment> fragments = new ArrayList<SearchFragment>();
        /**
         * Maps page index to fragment. getFragment fills it on first request, so later calls,
         * including those from search(), get the same instance the pager received.
         */
        private HashMap<Integer, Object> fragmentCache;

        public SearchFragment getFragment(int i) {
            SearchFragment fragment = null;
            if (fragmentCache.containsKey(i)) {
                fragment = (SearchFragment) fragmentCache.get(i);
            } else {
                fragment = new SearchFragment();
                Bundle bundle = new Bundle();
                // Each page's title is also its fragment argument. An index past the end of the
                // list throws IndexOutOfBoundsException.
                bundle.putString("title", titles.get(i));
                fragment.setArguments(bundle);
                fragmentCache.put(i, fragment);
            }
            return fragment;
        }

        public MyFragmetnViewPagerAdapter(SearchActivity activity, FragmentManager fm, List<String> titles) {
            super(fm);
            // Copies the titles into the adapter's own list, so later changes to the caller's list
            // do not change the page count or titles.
            this.titles.addAll(titles);
            fragmentCache = new HashMap<Integer, Object>();

        }

        @Override
        public Fragment getItem(int i) {
            return getFragment(i);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Not calling super keeps fragments attached; search() relies on getFragment
         * returning the live pages.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are kept; fragments stay cached
        }
    }

    public void initIndicator() {
        etSearch.setOnFocusChangeListener(this);

        tvArticle.measure(0, 0);    //must call measure!
        // Measuring with 0 specs gives the article label's natural width before layout; that width
        // becomes the width of the 3 px bar.
        int width1 = tvArticle.getMeasuredWidth();

        Display display = getWindowManager().getDefaultDisplay();
        int width2 = display.getWidth() / 2;
        // Centers the bar in the left half of the screen. For example, a 1080 px screen and a 200
        // px label give a left margin of (540 - 200) / 2 = 170.
        int left = (width2 - width1) / 2;
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(width1, 3);
        ll.setMargins(left, 0, 0, 0);
        indicate.setLayoutParams(ll);
    }

    public void slideIndicator(View indicate, int fromX, int toX) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0, 0);
        // Keeps the bar at toX after the 300 ms animation instead of snapping back under the
        // article tab.
        animation.setFillAfter(true);

        animation.setDuration(300);// 设置动画持续时间
        animation.setInterpolator(new DecelerateInterpolator());// 动画效果
        indicate.startAnimation(animation);// 开始动画

    }

    public void selectTab(int selected) {
        currentPosition = selected;
        // Measured once and then reused. For example, with the article label at x 170 and the
        // topic label at x 710, the offset is 540.
        if (articleLocation == null && topicLocation == null) {
            articleLocation = new int[2];
            topicLocation = new int[2];
            tvArticle.getLocationInWindow(articleLocation);     //获取在当前窗口内的绝对坐标
            tvTopic.getLocationInWindow(topicLocation);
            int left = articleLocation[0];
            indicatorOffset = topicLocation[0] - left;
        }

        // A real page change makes ViewPager call onPageSelected, which re-enters selectTab with
        // the same index. That inner call targets the current item, so it does not repeat.
        viewpager.setCurrentItem(selected);

        // Only indices 0 and 1 are styled. The bar moves relative to its layout position, with 0
        // meaning under the article label.
        if (selected == 0) {
            tvArticle.setTextColor(getResources().getColor(R.color.home_list_order_green));
            tvTopic.setTextColor(getResources().getColor(R.color.sku_title_color));
            slideIndicator(indicate, indicatorOffset, 0);
        } else if (selected == 1) {
            tvArticle.setTextColor(getResources().getColor(R.color.sku_title_color));
            tvTopic.setTextColor(getResources().getColor(R.color.home_list_order_green));
            slideIndicator(indicate, 0, indicatorOffset);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    @OnClick({R.id.tv_article, R.id.tv_topic})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_article:
                if (currentPosition != 0) {
                    selectTab(0);
                }
                break;
            case R.id.tv_topic:
                if (currentPosition != 1) {
                    selectTab(1);
                }
                break;
        }
    }


    private void search() {
        hideKeyboard();
        // The same text goes to both cached pages, so each tab runs the query in its own fragment.
        pagerAdapter.getFragment(0).search(etSearch.getText().toString());
        pagerAdapter.getFragment(1).search(etSearch.getText().toString());
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flag is cleared before focusing, so the field is focused and the keyboard shown only
        // on the first window focus. The null check covers a call made before the views are bound.
        if (hasFocus && autoFocusPending && etSearch != null) {
            autoFocusPending = false;
            focusAndShowKeyboard(etSearch);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        // An empty field shows a toast and skips search(). Any non-empty text, including text of
        // only spaces, is searched.
        if (etSearch.getText() != null && etSearch.getText().length() > 0) {
            search();
        } else {
            ToastUtils.showToast(this, "输入不能为空");
        }
    }


    /**
     * Set when the activity is constructed. onWindowFocusChanged clears it once it has acted.
     */
    private boolean autoFocusPending = true;
}
