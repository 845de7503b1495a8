package com.melsalio.android.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalio.android.R;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.base.BaseFragment;
import com.melsalio.android.fragment.DiscoveryFragment;
import com.melsalio.android.fragment.Homefragment;
import com.melsalio.android.fragment.MessageFragment;
import com.melsalio.android.fragment.UserFragment;
import com.melsalio.android.util.ToastUtils;

/**
 * 主界面: 底部四个标签(首页/发现/订阅/我的)。标签页的 fragment 在 fl_container 里只隐藏和显示, 不替换;
 * 显示时调用 onVisibilityChanged(true), 隐藏时调用 onVisibilityChanged(false)。连按两次返回键退出。
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.cv_indicate)
    CardView cvIndicate;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * True for two seconds after the first back press; MainActivityHandler resets it.
     */
    boolean exitPressed;
    private MainActivityHandler handler;
    /**
     * Indexed by tab 0-3 in the order of createTab and onClick; an entry stays null until its tab
     * is first selected or restored.
     */
    private final BaseFragment[] fragments = new BaseFragment[4];
    /**
     * -1 means no tab is shown yet, so onStart shows tab 0.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent: the tab fragments pad their own headers by statusBarHeight.
        super.setStatusBarMode(false);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        handler = new MainActivityHandler(this);
        // Fragments restored by the FragmentManager are reused, so a recreated screen holds each tab once.
        for (int i = 0; i < fragments.length; i++) {
            // The tag "tab" + i must match the one used in selectTab's add, or a restored fragment
            // is not found and a second copy is added.
            fragments[i] = (BaseFragment) getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The tab fragments get their views only once the activity has started, so the first tab is
        // shown here; its visibility hook then finds the views and loads the first page.
        if (currentTab < 0) {
            selectTab(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_home:
                selectTab(0);
                break;
            case R.id.rl_search:
                selectTab(1);
                break;
            case R.id.rl_msg:
                selectTab(2);
                break;
            case R.id.rl_person:
                selectTab(3);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private BaseFragment createTab(int index) {
        switch (index) {
            case 0:
                return new Homefragment();
            case 1:
                return new DiscoveryFragment();
            case 2:
                return new MessageFragment();
            // Index 3 and any other value give the user tab; selectTab is only called with 0-3.
            default:
                return new UserFragment();
        }
    }

    /**
     * Shows one tab and hides the others. Tapping the current tab again only repeats its
     * onVisibilityChanged(true), which scrolls it to the top and refreshes it.
     */
    private void selectTab(int index) {
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
        }
        BaseFragment target = fragments[index];
        if (index != currentTab) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                // Only added fragments can be hidden; tabs never opened are skipped.
                if (i != index && fragments[i] != null && fragments[i].isAdded()) {
                    transaction.hide(fragments[i]);
                }
            }
            if (target.isAdded()) {
                transaction.show(target);
            } else {
                transaction.add(R.id.fl_container, target, "tab" + index);
            }
            transaction.commit();
            // Runs the transaction now, so the target is added before onVisibilityChanged(true)
            // below.
            manager.executePendingTransactions();
            // Skipped on the first selection, when no tab was shown before.
            if (currentTab >= 0) {
                fragments[currentTab].onVisibilityChanged(false);
            }
            currentTab = index;
            rlHome.setSelected(index == 0);
            rlSearch.setSelected(index == 1);
            rlMsg.setSelected(index == 2);
            rlPerson.setSelected(index == 3);
        }
        // Runs on every call, including a repeat tap on the current tab.
        target.onVisibilityChanged(true);
    }

    @Override
    public void onBackPressed() {
        if (exitPressed) {
            finish();
            return;
        }
        exitPressed = true;
        ToastUtils.showToast(this, "再按一次退出");
        // Message 0 fires after 2000 ms; a second press before then finishes the activity, and a
        // press after it shows the toast again.
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending reset so the handler does not touch the activity after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
