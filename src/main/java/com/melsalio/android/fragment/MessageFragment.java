/*
 * Hosts a tabbed pager of MessageClassifyFragment pages, one per parsed ClassifyBean plus a
 * leading tab with id 0. Setting up the toolbar sends the category request. A success with request
 * code 39 builds a new MyPagerAdapter, attaches it to the pager and tab strip, and makes this
 * fragment a page listener. A login or logout broadcast, registered between attach and detach,
 * reaches handleMessage through a Handler; there the old pages are marked for refresh and the
 * categories are asked for again. Visibility changes and page selections go to pages that the
 * adapter creates on first access and caches by position.
 */
package com.melsalio.android.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.BroadcastActions;
import com.melsalio.android.R;
import com.melsalio.android.base.BaseFragment;
import com.melsalio.android.bean.ClassifyBean;
import com.melsalio.android.util.JsonParser;
import com.melsalio.android.view.toolbar.ToolBar;

import java.util.List;

public class MessageFragment extends BaseFragment implements Handler.Callback, ViewPager.OnPageChangeListener {

    @BindView(R.id.toobar)
    ToolBar toobar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Index of the selected page, changed only in onPageSelected; it starts at 0, the pager's
     * default first page.
     */
    private int currentPosition;
    /**
     * Null until the first successful code-39 response; every use checks it, so calls before then
     * do nothing.
     */
    private MyPagerAdapter pagerAdapter;
    private final int initialPosition = 1;

    /**
     * A sign-in (refreshUserInfo) or sign-out (exitLoginAction) reaches handleMessage through a
     * Handler made with this fragment; registered from attach to detach, as in UserFragment.
     */
    private BroadcastReceiver loginReceiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Uses the looper of the thread that runs onAttach; handleMessage never reads the
        // message's what value 0.
        final Handler handler = new Handler(this);
        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                handler.sendEmptyMessage(0);
            }
        };
        // Both actions share one receiver, so sign-in and sign-out take the same reload path.
        IntentFilter filter = new IntentFilter(BroadcastActions.refreshUserInfo);
        filter.addAction(BroadcastActions.exitLoginAction);
        context.registerReceiver(loginReceiver, filter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the receiver made in the matching onAttach; each attach replaces loginReceiver,
        // so attach and detach must alternate for the right instance to be removed.
        context.unregisterReceiver(loginReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        // Binding must finish before onViewCreated, because initToolbar there uses toobar.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The classify request is sent here once per view creation, and again by handleMessage when the
     * account changes; pages are built when its response arrives.
     */
    private void initToolbar() {
        toobar.setTitle("我的订阅");
        // Top padding is statusBarHeight only when translucentStatusBar is set, otherwise 0.
        toobar.setPadding(0, translucentStatusBar ? statusBarHeight : 0, 0, 0);
        fragmentHelper.loadSubscribedCategories();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Before categories arrive there are no pages and the change is dropped; afterwards only
        // the page at currentPosition receives it.
        if (pagerAdapter != null) {
            pagerAdapter.getFragment(currentPosition).onVisibilityChanged(visible);
        }
    }

    /**
     * The signed-in account changed: its categories are loaded again (39) for new tabs and pages.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // The current adapter's pages are reset first, because the reload below replaces the
        // adapter only when its response arrives.
        resetPages();
        fragmentHelper.loadSubscribedCategories();
        // Returning false lets Handler run its own handleMessage as well.
        return false;
    }


    // Marks every page for refresh, then jumps to the first page and refreshes it.
    public void resetPages() {
        if (pagerAdapter != null) {
            // getFragment creates and caches any page not yet built, so after this loop every
            // position has an instance marked for refresh.
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                pagerAdapter.getFragment(i).markPendingRefresh();
            }
            // If page 0 is already current, setCurrentItem fires no onPageSelected, so the direct
            // call below is what reaches page 0 in that case.
            viewpager.setCurrentItem(0);
            pagerAdapter.getFragment(0).refreshIfPending();
        }
    }

    @Override
    public void onSuccess(String action, String data, int requestCode) {
        super.onSuccess(action, data, requestCode);
        // Only a successful response with code 39 is handled; other codes and failures leave any
        // existing adapter in place.
        if (requestCode == 39 && "success".equals(action)) {
            List<ClassifyBean> classifies = JsonParser.parseClassifies(data);
            // The fixed entry with id 0 goes first, so parsed item k shows as tab k+1; for
            // example, three parsed categories give four tabs.
            classifies.add(0, new ClassifyBean("全部", 0));
            // Each success builds a fresh adapter with its own empty page cache.
            pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), classifies);
            viewpager.setAdapter(pagerAdapter);
            // setupWithViewPager takes the tab titles from getPageTitle, so each tab shows its
            // entry's name.
            tablayout.setupWithViewPager(viewpager);
            viewpager.addOnPageChangeListener(this);
        }
    }


    @Override
    public void onFailure(int requestCode) {
        super.onFailure(requestCode);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Recorded first so that onVisibilityChanged later reaches the page now in view.
        currentPosition = position;
        if (pagerAdapter != null) {
            pagerAdapter.getFragment(position).refreshIfPending();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Keeps one MessageClassifyFragment per position in fragmentCache; its arguments carry, under
     * key ID, the id of the ClassifyBean at that position.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        List<ClassifyBean> classifies;
        /**
         * Maps position to page; getFragment stores only MessageClassifyFragment values and casts
         * them back.
         */
        private ArrayMap<Integer, Object> fragmentCache;

        public MyPagerAdapter(FragmentManager fm, List classifies) {
            super(fm);
            this.classifies = classifies;
            fragmentCache = new ArrayMap<>();
        }

        @Override
        public Fragment getItem(int position) {

            // Returning the cached instance means the pager and MessageFragment work on the same
            // page objects.
            return getFragment(position);
        }

        // Pages are created once per position and reused afterwards.
        public MessageClassifyFragment getFragment(int position) {
            MessageClassifyFragment fragment;
            if (fragmentCache.containsKey(position)) {
                fragment = (MessageClassifyFragment) fragmentCache.get(position);
            } else {
                fragment = new MessageClassifyFragment();
                Bundle bundle = new Bundle();
                // position must lie within classifies, or get throws.
                bundle.putInt("ID", classifies.get(position).getId());
                fragment.setArguments(bundle);
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of a NullPointerException.
            return classifies != null ? classifies.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return classifies.get(position).getName();
        }

        /**
         * Keyed by the page itself, so a rebuilt adapter adds its own pages instead of finding the
         * old ones by position.
         */
        @Override
        public long getItemId(int position) {
            return getFragment(position).hashCode();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
