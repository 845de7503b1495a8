/*
 * A pull-to-refresh header that implements the library's UI handler callbacks to switch among four
 * image views: a scaling image that follows pull progress, a prepare animation started when the
 * pull crosses the threshold, a reverse animation started when it drops back below it, and a
 * release animation shown while refreshing. The reset, prepare and complete callbacks all return
 * the header to the scaling image through resetViews, which also notifies the listener. When
 * enabled through setShowDesc, an optional text view shows a message for each state.
 */
package com.melsalio.android.view.pulltorefresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import com.melsalio.android.R;

public class RefreshHeaderView extends LinearLayout implements PtrUIHandler {

    private ScaleImageView scaleImage;
    private ImageView prepareImage,prepareReverseImage,releaseImage;
    private TextView descView;
    private boolean showDesc;
    private AnimationDrawable prepareAnim, prepareReverseAnim, releaseAnim;
    private RefreshListener refreshListener;

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public RefreshHeaderView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // With this layout as the root, inflate attaches the views to the header itself, so
        // contentView is this LinearLayout.
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_head_refresh, this);
        descView = (TextView)contentView.findViewById(R.id.tv_desc);
        scaleImage = (ScaleImageView) contentView.findViewById(R.id.scale_img);
        prepareImage = (ImageView) contentView.findViewById(R.id.iv_img_prepare);
        // Each background must be an animation-list drawable, or the cast throws. A missing
        // background gives null, which is why every start and stop call below checks for null.
        prepareAnim = (AnimationDrawable) prepareImage.getBackground();
        prepareReverseImage = (ImageView) contentView.findViewById(R.id.iv_img_prepare_reverse);
        prepareReverseAnim = (AnimationDrawable) prepareReverseImage.getBackground();
        releaseImage = (ImageView) contentView.findViewById(R.id.iv_img_release);
        releaseAnim = (AnimationDrawable) releaseImage.getBackground();
    }

    /**
     * Shows only the scaling image, stops all three animations, notifies the listener and resets
     * the text to the pulling state. onUIReset, onUIRefreshPrepare and onUIRefreshComplete all
     * call it, so the listener gets onRefreshComplete from each of the three.
     */
    private void resetViews(){
        scaleImage.setVisibility(View.VISIBLE);
        prepareImage.setVisibility(View.GONE);
        if(prepareAnim != null){
            prepareAnim.stop();
        }
        prepareReverseImage.setVisibility(View.GONE);
        if(prepareReverseAnim != null){
            prepareReverseAnim.stop();
        }
        releaseImage.setVisibility(View.GONE);
        if(releaseAnim != null){
            releaseAnim.stop();
        }
        if(refreshListener != null)
            refreshListener.onRefreshComplete();
        updateDescText(0);
    }

    /**
     * Only this method hides the text view; updateDescText only shows and changes it while
     * showDesc is true.
     */
    public void setShowDesc(boolean isShow) {
        showDesc = isShow;
        descView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        resetViews();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        resetViews();
    }

    /**
     * While refreshing, only the release animation is visible and running, and the text shows
     * state 2.
     */
    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        scaleImage.setVisibility(View.GONE);
        prepareImage.setVisibility(View.GONE);
        if(prepareAnim != null){
            prepareAnim.stop();
        }
        prepareReverseImage.setVisibility(View.GONE);
        if(prepareReverseAnim != null){
            prepareReverseAnim.stop();
        }
        releaseImage.setVisibility(View.VISIBLE);
        if(releaseAnim != null){
            releaseAnim.start();
        }
        updateDescText(2);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        resetViews();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // The code treats a percent of 1 as the release threshold: the image stops scaling there,
        // and the animation swaps happen when the pull crosses it.
        final float currentPos = indicator.getCurrentPercent();
        final float lastPos = indicator.getLastPercent();

        // isUp is true on any move where the percent grows, so onPullReadyToRelease fires on every
        // such move, including moves below the threshold.
        final boolean isUp = currentPos > lastPos;
        if(refreshListener != null && isUp)
            refreshListener.onPullReadyToRelease();

        // Visual tracking only while the finger is down and the frame is not refreshing.
        if(!frame.isRefreshing() && isUnderTouch){
            // Progress is capped at 1, so 0.4 draws at 0.4 and 1.3 draws at 1. postInvalidate is
            // needed because setCurrentProgress does not redraw.
            if(currentPos <= 1f){
                scaleImage.setCurrentProgress(currentPos);
                scaleImage.postInvalidate();
            }else{
                scaleImage.setCurrentProgress(1f);
                scaleImage.postInvalidate();
            }
            // This fires only on the move that crosses upward, for example from 0.98 to 1.02, so
            // the prepare animation is started once rather than on every move.
            if(isUp && currentPos > 1f && lastPos <=1f){
                scaleImage.setVisibility(View.GONE);
                prepareImage.setVisibility(View.VISIBLE);
                if(prepareAnim != null){
                    prepareAnim.start();
                }
                prepareReverseImage.setVisibility(View.GONE);
                if(prepareReverseAnim != null){
                    prepareReverseAnim.stop();
                }
                updateDescText(1);
            }else if(!isUp && lastPos >=1f && currentPos < 1f){
                scaleImage.setVisibility(View.GONE);
                prepareReverseImage.setVisibility(View.VISIBLE);
                if(prepareReverseAnim != null){
                    prepareReverseAnim.start();
                }
                prepareImage.setVisibility(View.GONE);
                if(prepareAnim != null){
                    prepareAnim.stop();
                }
                updateDescText(0);
            }
        }
    }

    // type: 0 = pulling, 1 = ready to release, 2 = refreshing
    private void updateDescText(int type){
        if(type == 0){
            if(showDesc){
                descView.setVisibility(View.VISIBLE);
                descView.setText("下拉推荐");
            }
        }else if(type == 1){
            if(showDesc){
                descView.setVisibility(View.VISIBLE);
                descView.setText("松开推荐");
            }
        }else if(type == 2){
            if(showDesc){
                descView.setVisibility(View.VISIBLE);
                descView.setText("推荐中...");
            }
        }
    }
}
