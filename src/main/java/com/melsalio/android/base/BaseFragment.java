/*
 * Base fragment that, on attach, caches the host activity and the screen and status-bar sizes. It
 * also registers itself with a BaseActivity host and builds an ApiService that reports back to
 * this fragment as its ResponseListener. Request results arrive in onSuccess and onFailure, which
 * show toasts only for request ids 14, 19 and 20. Resume and pause bracket page tracking, and
 * pause also hides the keyboard. The other callbacks are empty hooks for subclasses.
 */
package com.melsalio.android.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import com.analytics.agent.PageTracker;
import com.melsalio.android.api.ApiService;
import com.melsalio.android.api.ResponseListener;
import com.melsalio.android.util.ToastUtils;
import com.melsalio.android.util.ViewUtils;

/**
 * 基础Fragment类
 */

public class BaseFragment extends Fragment implements Handler.Callback,ResponseListener,ActionListener,LoadMoreCallback {

    /**
     * Set to the host activity in onAttach and null until then, so members that use it must run
     * after attach.
     */
    public Context context;
    protected final String tag = "demoapp";

    public ApiService fragmentHelper;
    protected boolean translucentStatusBar;
    /**
     * 当前设备的宽高
     */
    protected int screenWidth;
    protected int screenHeight;
    /**
     * 状态栏高度
     */
    protected int statusBarHeight;


    /**
     * The host is read with getActivity() rather than the context argument. translucentStatusBar
     * is true only when the host is a BaseActivity with its translucentStatusBar set.
     */
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        this.context = getActivity();

        translucentStatusBar = this.context instanceof BaseActivity && ((BaseActivity)this.context).translucentStatusBar;

        //屏幕尺寸和状态栏高度
        statusBarHeight = ViewUtils.getStatusBarHeight(context);
        screenWidth = ViewUtils.getScreenWidth(context);
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        if(this.context instanceof BaseActivity)
            ((BaseActivity)this.context).registerFragment(this);

        // Created after this.context is set, because the service is built with the host activity
        // and with this fragment as the listener for onSuccess and onFailure.
        fragmentHelper  = new ApiService(this.context,this);

    }

    /**
     * Does nothing when the host is not a BaseActivity.
     */
    protected void  hideKeyboard(){
        if(context instanceof  BaseActivity)
            ((BaseActivity)context).hideKeyboard();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 统计页面
        PageTracker.onPageStart("Fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same page name.
        PageTracker.onPageEnd("Fragment");
        // Hiding the keyboard here keeps it from staying open once the fragment leaves the
        // foreground.
        hideKeyboard();
    }


    public void onVisibilityChanged(boolean visible) {
        
    }

    @Override
    public void onLoadMore() {
        
    }

    @Override
    public void onToggle(boolean b) {

    }

    @Override
    public void onSuccess(String msg, String errmsg, int requestId) {
        // A msg of exactly "success" selects the fixed toasts. Any other value, null included,
        // falls to the branch that shows the errmsg argument instead.
        if("success".equals(msg)){
            switch(requestId){
                case 14:
                    ToastUtils.showToast(context,"成功!");
                    break;
                case 19:
                    ToastUtils.showToast(context,"订阅成功!");
                    break;
                case 20:
                    ToastUtils.showToast(context,"取消订阅!");
                    break;
                default:
                    break;
            }
        }else{
            switch(requestId){
                case 14:
                    ToastUtils.showToast(context,errmsg);
                    break;
                case 19:
                    ToastUtils.showToast(context,errmsg);
                    break;
                case 20:
                    ToastUtils.showToast(context,errmsg);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFailure(int requestId) {
        // A failure for id 14, 19 or 20 shows the same generic toast, and other request ids show
        // nothing.
        switch (requestId) {
            case 14:
                ToastUtils.showToast(context,"出错了!");
                break;
            case 19:
                ToastUtils.showToast(context,"出错了!");
                break;
            case 20:
                ToastUtils.showToast(context,"出错了!");
                break;
            default:
                break;
        }
    }
}
