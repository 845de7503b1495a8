/*
 * Shows a two-page ranking screen, with a week tab and a total tab, on a ViewPager of RankFragment
 * pages. onCreate binds the views, installs the adapter and the page listener, and sizes the
 * indicator bar under the first tab. Tab clicks and pager swipes both end in selectTab, which
 * colors the labels, moves the pager and slides the indicator. The label positions selectTab uses
 * are measured once and kept in fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.R;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.fragment.RankFragment;
import com.melsalio.android.fragment.SearchFragment;
import com.melsalio.android.view.toolbar.ToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//热门排行

public class RankActivity extends BaseActivity implements  ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.view_search)
    ImageView viewSearch;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private MyFragmetnViewPagerAdapter pagerAdapter;
    /**
     * These hold the labels' window coordinates and are filled together on the first selectTab
     * call. indicatorOffset is the horizontal gap between the two labels.
     */
    private int[] weekLocation;
    private int[] totalLocation;
    private int indicatorOffset;
    private int currentPosition;
    private int selectedColor;
    private int unselectedColor;
    @BindView(R.id.toobar)
    ToolBar toobar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarMode(true);
        setContentView(R.layout.activity_rank);
        ButterKnife.bind(this);
        toobar.setTitle("热门排行");
        pagerAdapter = new MyFragmetnViewPagerAdapter(this, getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(this);
        initIndicator();
    }

    public void initIndicator() {
        // Measuring with 0 specs (unspecified) gives the label's natural text width before layout
        // has run. The week label is then forced to the same width, so both tabs and the bar
        // match.
        tvTotal.measure(0, 0);    //must call measure!
        int width1 = tvTotal.getMeasuredWidth();
        tvWeek.getLayoutParams().width=width1;

        Display display = getWindowManager().getDefaultDisplay();
        // Centers the bar under the left half of the screen. For example, with a 1080 px display
        // and a 200 px label, half is 540 and the left margin is (540 - 200) / 2 = 170.
        int width2 = display.getWidth()/2;
        int left = (width2-width1)/2;
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(width1, 3);
        ll.setMargins(left,0,0,0);
        viewSearch.setLayoutParams(ll);

        //初始化颜色
        selectedColor = getResources().getColor(R.color.home_list_order_green);
        unselectedColor = getResources().getColor(R.color.sku_title_color);
    }

    public void slideIndicator(View indicate, int fromX, int toX) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0, 0);
        // Keeps the bar drawn at toX after the 300 ms animation; without this it would snap back
        // to its laid-out place under the week tab.
        animation.setFillAfter(true);

        animation.setDuration(300);// 设置动画持续时间
        animation.setInterpolator(new DecelerateInterpolator());// 动画效果
        indicate.startAnimation(animation);// 开始动画

    }

    public void selectTab(int selected) {
        currentPosition = selected;
        // Positions are read only once, so a later label move leaves the cached offset unchanged.
        // For example, with the week label at x 170 and the total label at x 710, the offset is
        // 540.
        if (weekLocation == null && totalLocation == null) {
            weekLocation = new int[2];
            totalLocation = new int[2];
            tvWeek.getLocationInWindow(weekLocation);     //获取在当前窗口内的绝对坐标
            tvTotal.getLocationInWindow(totalLocation);
            int left = weekLocation[0];
            indicatorOffset = totalLocation[0] - left;
        }

        // If the page changes, ViewPager calls onPageSelected, which re-enters selectTab with the
        // same index. That inner setCurrentItem targets the current item and does not fire again.
        viewpager.setCurrentItem(selected);

        // Only indices 0 and 1 are styled. Translation is relative to the laid-out position, so 0
        // is under the week label and indicatorOffset is under the total label.
        if (selected == 0) {
            tvWeek.setTextColor(selectedColor);
            tvTotal.setTextColor(unselectedColor);
            slideIndicator(viewSearch, indicatorOffset, 0);
        } else if (selected == 1) {
            tvWeek.setTextColor(unselectedColor);
            tvTotal.setTextColor(selectedColor);
            slideIndicator(viewSearch, 0, indicatorOffset);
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

    public class MyFragmetnViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Page i passes pageIds[i] as the fragment's position argument, so page 0 sends 1 and page
         * 1 sends 2. The array length is also the page count.
         */
        private int[] pageIds = new int[]{1, 2};
        private List<SearchFragment> fragments = new ArrayList<>();
        private HashMap<Integer, Object> fragmentCache;

        /**
         * Returns the cached fragment for an index, or creates, configures and caches a new one,
         * so repeated calls for the same index return the same instance.
         */
        public RankFragment getFragment(int i) {
            RankFragment fragment = null;
            if (fragmentCache.containsKey(i)) {
                fragment = (RankFragment) fragmentCache.get(i);
            } else {
                fragment = new RankFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", pageIds[i]);
                fragment.setArguments(bundle);
                fragmentCache.put(i, fragment);
            }
            return fragment;
        }

        public MyFragmetnViewPagerAdapter(RankActivity activity, FragmentManager fm) {
            super(fm);
            fragmentCache = new HashMap<Integer, Object>();

        }

        @Override
        public Fragment getItem(int i) {
            return getFragment(i);
        }

        @Override
        public int getCount() {
            return pageIds.length;
        }

        /**
         * Skipping super keeps pages that leave the offscreen range attached instead of removing
         * them.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are kept; fragments stay cached
        }

    }

    @Override
    @OnClick({R.id.tv_week, R.id.tv_total})
    public void onClick(View v) {
        // currentPosition starts at 0, the first page. The guards skip selectTab when the tapped
        // tab is already current.
        switch (v.getId()) {
            case R.id.tv_week:
                if (currentPosition != 0) {
                    selectTab(0);
                }
                break;
            case R.id.tv_total:
                if (currentPosition != 1) {
                    selectTab(1);
                }
                break;

        }
        
    }
}
