/*
 * Shows the signed-in user's profile, or a login prompt, above a pager holding a topic child and a
 * collect child. onAttach registers a receiver for refresh and logout broadcasts, and onDetach
 * unregisters it. onCreateView binds the views and requests user info, and onViewCreated sets up
 * the app bar fade, the toolbar margin and the pager. The user-info result comes back through
 * onSuccess, which either draws the user and refreshes both children or resets only the topic
 * child.
 */
package com.melsalio.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.BroadcastActions;
import com.melsalio.android.R;
import com.melsalio.android.activity.MainActivity;
import com.melsalio.android.activity.SettingActivity;
import com.melsalio.android.activity.login.LoginSelectionActivity;
import com.melsalio.android.base.BaseFragment;
import com.melsalio.android.bean.UserBean;
import com.melsalio.android.util.FrescoImageLoader;
import com.melsalio.android.util.ImageUriBuilder;
import com.melsalio.android.view.DisableScrollViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

/**
 * 用户主页
 */
public class UserFragment extends BaseFragment {
    @BindView(R.id.head_background)
    SimpleDraweeView headBackground;
    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.ib_settting)
    ImageButton ibSettting;
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    DisableScrollViewPager viewpager;
    @BindView(R.id.collaps_layout)
    CollapsingToolbarLayout collapsView;
    @BindView(R.id.iv_blur)
    ImageView ivBlur;

    /**
     * Created in onCreateView and used by showUser to load the avatar.
     */
    private FrescoImageLoader imageLoader;

    /**
     * Null until initViewPager runs in onViewCreated; showLoginPrompt and onSuccess dereference
     * it without a check.
     */
    private MyPagerAdapter pagerAdapter;
    /**
     * Set in onViewCreated by casting the inherited context, so hosting this fragment in any other
     * activity throws ClassCastException there.
     */
    private MainActivity mainActivity;
    private UserBean userBean;

    private UserActionReceiver actionReceiver;

    public UserFragment() {
        // Required empty public constructor
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        // Binding must come before onViewCreated, which reads appbar, toobar, viewpager and
        // tablayout.
        ButterKnife.bind(this, view);
        imageLoader = new FrescoImageLoader();
        // Starts the user-detail request as soon as the view exists; the result arrives through
        // onSuccess with request code 8.
        refreshData();
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAppBar();
        applyToolbarMargin();
        initViewPager();
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it re-requests user info; being hidden triggers
        // nothing.
        if (!hidden) {
            refreshData();
        }
    }

    private void initAppBar() {
        appbar.addOnOffsetChangedListener(new UserAppBarOffsetListener(this));
    }

    private void applyToolbarMargin() {
        // With a translucent status bar the toolbar is pushed down by the bar's height, for
        // example statusBarHeight 72 gives topMargin 72; otherwise the margin is 0.
        int marginTop = translucentStatusBar ? statusBarHeight : 0;
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) toobar.getLayoutParams();
        params.topMargin = marginTop;
    }

    private void initViewPager() {
        pagerAdapter = new
                MyPagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
        // be set first.
        tablayout.setupWithViewPager(viewpager);
    }

    /**
     * Two-page adapter: position 0 is the topic child and any other position is the collect child.
     * It keeps each fragment it creates in fragmentCache, keyed by position. The reload and
     * refresh methods look up keys 0, 1 and so on, so they act only on children that getItem has
     * already produced.
     */
    protected class MyPagerAdapter extends FragmentPagerAdapter {
        private String[] titles = new String[]{"订阅", "收藏"};
        private ArrayMap<Integer, Object> fragmentCache = new ArrayMap<>();

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Because super is not called, FragmentPagerAdapter does not detach a page's fragment when
         * the page moves out of range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment = null;
            // A cached fragment is returned instead of a new one, so each position maps to one
            // instance for the adapter's lifetime.
            if (fragmentCache.containsKey(position)) {
                fragment = (BaseFragment) fragmentCache.get(position);
            } else {
                if (position == 0) {
                    fragment = new TopicFragment();
                } else {
                    fragment = new CollectFragment();
                }
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        /**
         * Used by showLoginPrompt to clear the topic list and collect data of each cached child.
         */
        public void reloadChildren() {
            for (int i = 0; i < fragmentCache.size(); i++) {
                if (i == 0) {
                    TopicFragment fragment = (TopicFragment) fragmentCache.get(i);
                    fragment.clearTopics();
                } else {
                    CollectFragment fragment = (CollectFragment) fragmentCache.get(i);
                    fragment.clearData();
                }
            }
        }

        public void refreshTopicChild() {
            // Does nothing until getItem has cached at least one fragment.
            if (0 < fragmentCache.size()) {
                TopicFragment fragment = (TopicFragment) fragmentCache.get(0);
                fragment.resetPage();
            }
        }

        /**
         * Called from showUser after a successful load: the topic child resets its page and the
         * collect child refreshes.
         */
        public void refreshChildren() {
            for (int i = 0; i < fragmentCache.size(); i++) {
                if (i == 0) {
                    TopicFragment fragment = (TopicFragment) fragmentCache.get(i);
                    fragment.resetPage();
                } else {
                    CollectFragment fragment = (CollectFragment) fragmentCache.get(i);
                    fragment.refresh();
                }
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0)
                return titles[0];
            else
                return titles[1];
        }
    }

    /**
     * The avatar and the settings button both reach this method through the generated binder's
     * debouncing listeners; other ids do nothing.
     */
    @OnClick({R.id.sdv_head, R.id.ib_settting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sdv_head://登陆
                // The avatar only gets here while it is enabled, which showLoginPrompt sets and
                // showUser clears.
                context.startActivity(new Intent(context, LoginSelectionActivity.class));
                break;
            case R.id.ib_settting://设置
                context.startActivity(new Intent(context, SettingActivity.class));
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The receiver lives from attach to detach and is paired with unregisterActionReceiver in
        // onDetach.
        registerActionReceiver();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        unregisterActionReceiver();
    }

    private void registerActionReceiver() {
        actionReceiver = new UserActionReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastActions.refreshUserInfo);
        filter.addAction(BroadcastActions.exitLoginAction);
        // One receiver handles both actions; UserActionReceiver tells them apart by action string.
        context.registerReceiver(actionReceiver, filter);
    }

    private void unregisterActionReceiver() {
        if (actionReceiver != null) {
            context.unregisterReceiver(actionReceiver);
        }
    }

    final void showLoginPrompt() {
        // Restores the avatar placeholder resource and re-enables the avatar so a tap opens login
        // selection.
        sdvHead.setImageURI(Uri.parse("res://a/2130903040"));
        sdvHead.setEnabled(true);
        tvName.setText("立即登录,同步你订阅的话题");
        pagerAdapter.reloadChildren();
    }

    final void refreshData() {
        // Called on view creation, when the fragment is shown again, and on the refresh-user-info
        // broadcast.
        fragmentHelper.loadUserInfo();
    }


    @Override
    public void onSuccess(String taskType, String data, int requestCode) {
        super.onSuccess(taskType, data, requestCode);
        // user info result
        if (requestCode == 8) {
            // A success result is parsed from JSON into userBean and drawn. Any other task type
            // keeps the current header and only resets the topic child's page.
            if ("success".equals(taskType)) {
                userBean = new Gson().fromJson(data, UserBean.class);
                showUser(userBean);
            } else {
                pagerAdapter.refreshTopicChild();//刷新话题
            }
        }
    }

    @Override
    public void onFailure(int stateCode) {
        super.onFailure(stateCode);
    }

    private void showUser(UserBean user) {
        imageLoader.loadResized(ImageUriBuilder.toUri(user.getAvatar()), sdvHead, 100);
        // Disabling the avatar stops taps from opening login selection while a user is shown.
        sdvHead.setEnabled(false);
        tvName.setText(user.getNickname());
        // Both cached children reload after the user is drawn.
        pagerAdapter.refreshChildren();
    }

}
