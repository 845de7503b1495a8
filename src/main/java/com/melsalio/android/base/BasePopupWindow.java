/*
 * Abstract popup window that inflates a subclass layout, animates one anchor view inside it, and
 * lays a dim or blurred layer over the host activity while it shows. showAtLocation starts the
 * content animation and fades the layer in, and dismiss reverses the content animation and fades
 * the layer out. For SCALE and ALPHA, the out-animator listeners close the window via
 * dismissSuper. For TRANSLATE, the start of the fade-out closes the window at once. In every case,
 * the end of the fade-out removes the layer.
 */
package com.melsalio.android.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.melsalio.android.R;
import com.melsalio.android.util.BlurHelper;
import com.melsalio.android.util.ViewUtils;

/**
 * 弹出Popup的基类
 */

public abstract class BasePopupWindow extends PopupWindow implements View.OnClickListener,Animation.AnimationListener {
    private Context context;

    private View contentView;
    private AlphaAnimation fadeInAnimation, fadeOutAnimation;
    private AnimationType animationType;
    private AccelerateDecelerateInterpolator accelerateInterpolator;
    private OvershootInterpolator overshootInterpolator;
    private ViewGroup decorView;
    private ImageView blurImage;
    private FrameLayout dimLayout;

    /**
     * The view found by getAnchorViewId(). Only this view is scaled and faded, not the whole
     * content view.
     */
    View popContent;

    public BasePopupWindow(Context cn) {
        context = cn;
        // initAnimations must run first, because setupPopup needs the inflated contentView and
        // animationType. Both methods call subclass methods from this constructor, before the
        // subclass's own fields are initialized.
        initAnimations();
        setupPopup();
    }

    public abstract int getLayoutId();
    public abstract boolean isBlurBackground();

    public abstract AnimationType getAnimationType();
    public abstract int getAnchorViewId();
    @Override
    public View getContentView() {
        return this.contentView;
    }

    private void initAnimations() {
        //从子类中获取
        contentView = View.inflate(context, getLayoutId(), null);
        popContent = contentView.findViewById(getAnchorViewId());
        fadeInAnimation = new AlphaAnimation(0.f, 1.f);
        fadeInAnimation.setDuration(150);
        fadeOutAnimation = new AlphaAnimation(1.f, 0.f);
        // Only the fade-out has this class as its listener, so onAnimationStart and onAnimationEnd
        // below react to it alone.
        fadeOutAnimation.setDuration(300);
        fadeOutAnimation.setAnimationListener(this);
        animationType = getAnimationType();
        accelerateInterpolator = new AccelerateDecelerateInterpolator();
        overshootInterpolator = new OvershootInterpolator();
    }

    /**
     * 显示后面的模糊背景
     */
    private void showBackgroundBlur(){
        Rect visibleFrame = new Rect();
        // The context must be an Activity for this cast to succeed.
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(visibleFrame);

        dimLayout = new FrameLayout(context);
        // The layer covers the visible frame. For example, a frame of (0, 72, 1080, 1920) gives a
        // 1080 by 1848 layer with a top margin of 72.
        FrameLayout.LayoutParams dimLayoutParam = new FrameLayout.LayoutParams(visibleFrame.right - visibleFrame.left, visibleFrame.bottom - visibleFrame.top);
        dimLayoutParam.setMargins(visibleFrame.left, visibleFrame.top, 0, 0);
        dimLayout.setLayoutParams(dimLayoutParam);
        blurImage = new ImageView(context);
        dimLayout.addView(blurImage);
        decorView.addView(dimLayout);
        if(isBlurBackground()) {
            Bitmap blurMap = ViewUtils.captureView(decorView, visibleFrame.right, visibleFrame.bottom, visibleFrame.left, visibleFrame.top, 10);
            Bitmap blurred = new BlurHelper().blurWithRadius(context, blurMap,5);
            blurImage.setImageBitmap(blurred);
            // The source capture is recycled once its blurred copy has been set on the image view.
            blurMap.recycle();
        }else{
            // Without blur, the layer is plain translucent black.
            blurImage.setBackgroundColor(Color.parseColor("#80000000"));
        }
    }

    /**
     * 显示方法
     * @param parent 根View
     * @param gravity 位置
     * @param x 未使用
     * @param y 未使用
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The x and y arguments are ignored, so the window is always placed at zero offsets from
        // the gravity.
        super.showAtLocation(parent, gravity, 0, 0);
        //show dialog
        switch (animationType) {
            case TRANSLATE:

                break;

            case SCALE:
                popContent.setScaleX(0.3f);
                popContent.setScaleY(0.3f);
                popContent.setAlpha(0.3f);
                popContent.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .alpha(1.f)
                        .setDuration(300)
                        .setInterpolator(overshootInterpolator)
                        .setListener(new ScaleInListener(this));
                break;
            case ALPHA:
                popContent.setScaleX(0.3f);
                popContent.setScaleY(0.3f);
                popContent.setAlpha(0.3f);
                popContent.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .alpha(1.f)
                        .setDuration(300)
                        .setInterpolator(accelerateInterpolator)
                        .setListener(new AlphaInListener(this));
                break;
        }
        // The layer is rebuilt on every show, which also sets blurImage. dismiss() uses blurImage,
        // so it expects a show to have happened first.
        showBackgroundBlur();
        blurImage.startAnimation(fadeInAnimation);
    }

    /**
     * 设置弹窗的基础属性
     */
    public void setupPopup() {
        // The background is transparent so that only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
        if(animationType == AnimationType.TRANSLATE){
            setAnimationStyle(R.style.popupAnimation);
        }
    }

    /**
     * 消失的操作
     */
    @Override
    public void dismiss() {
        // The content shrinks and fades to 0.3 while the layer fades out over the same 300 ms. The
        // window itself closes only when the out-listener calls dismissSuper.
        switch (animationType) {
            case TRANSLATE:
                break;

            case SCALE:
                popContent.animate()
                        .scaleX(0.3f)
                        .scaleY(0.3f)
                        .alpha(0.3f)
                        .setDuration(300)
                        .setInterpolator(accelerateInterpolator)
                        .setListener(new ScaleOutListener(this));
                break;
            case ALPHA:
                popContent.animate()
                        .scaleX(0.3f)
                        .scaleY(0.3f)
                        .alpha(0.3f)
                        .setDuration(300)
                        .setInterpolator(accelerateInterpolator)
                        .setListener(new AlphaOutListener(this));
                break;
        }
        blurImage.startAnimation(fadeOutAnimation);
    }

    /**
     * Closes the window without running the animated dismiss() again.
     */
    void dismissSuper(){
        super.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        // TRANSLATE has no content animator, so the window closes as soon as the layer starts
        // fading, and the window style animates the exit.
        if (animationType == AnimationType.TRANSLATE){
            super.dismiss();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Removes the dim layer that showBackgroundBlur added, once its fade-out has finished.
        decorView.removeView(dimLayout);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
