/*
 * Takes over vertical drags in dispatchTouchEvent. At the top of the list, a downward pull stops
 * the list's own scrolling and instead makes the header row taller through setZoomExtra; on
 * release, the extra height is animated back to zero. setHeaderLayoutParams supplies headerHeight
 * and must come before setHeaderView, and no pull starts until both headerHeight and a zoom view
 * are set. onScroll reports how far the header has scrolled away and asks the load-more listener
 * for the next page.
 */
package com.melsalio.android.view.pulltozoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melsalio.android.R;
import com.melsalio.android.view.listview.LoadMoreListener;

/**
 * 下拉放大的ListView: its first row holds the zoom view with the header view over it. Pulling down
 * at the top makes that row taller (the zoom view grows behind the header); on release it springs
 * back. It also loads more at the end, like LoadMoreListView.
 */
public class PullZoomListView extends ListView implements AbsListView.OnScrollListener {

    private FrameLayout headerContainer;
    private View zoomView;
    /**
     * Rest height of the header row, from setHeaderLayoutParams; it is 0 until then.
     */
    private int headerHeight;
    private OnPullZoomListener zoomListener;
    private LoadMoreListener loadMoreListener;
    private boolean canLoadMore;
    private boolean loading;
    private View footerContent;
    private boolean zooming;
    private float lastY, downY;
    private int touchSlop;
    /**
     * Pixels added to the header row beyond headerHeight; 0 at rest.
     */
    private float zoomExtra;
    private ValueAnimator resetAnimator;

    public PullZoomListView(Context context) {
        this(context, null);
    }

    public PullZoomListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PullZoomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerContainer = new FrameLayout(context);
        addHeaderView(headerContainer, null, false);
        FrameLayout footer = new FrameLayout(context);
        footerContent = LayoutInflater.from(context).inflate(R.layout.loading_layout, footer, false);
        ((TextView) footerContent.findViewById(R.id.tv_loading)).setText("正在加载...");
        footerContent.setVisibility(View.GONE);
        footer.addView(footerContent);
        addFooterView(footer, null, false);
        // Registered through super because this class's setOnScrollListener takes an
        // OnPullZoomListener. A host that replaces the list's scroll listener stops onScroll here
        // from running.
        super.setOnScrollListener(this);
    }

    public void setOnScrollListener(OnPullZoomListener listener) {
        this.zoomListener = listener;
    }

    public void setHeaderLayoutParams(AbsListView.LayoutParams params) {
        headerHeight = params.height;
        headerContainer.setLayoutParams(params);
    }

    public void setHeaderView(View headerView) {
        // The header keeps its height at the bottom of the row; the space a pull adds shows the
        // zoom view.
        headerContainer.addView(headerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                headerHeight > 0 ? headerHeight : ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM));
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
        // Index 0 places the zoom view under the header view that setHeaderView adds.
        headerContainer.addView(zoomView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void scrollToTop() {
        setSelection(0);
    }

    public void setCanloadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setOnLoadingListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void stopLoadMore() {
        loading = false;
        footerContent.setVisibility(View.GONE);
    }

    private boolean isAtTop() {
        // The list counts as at the top only when the header row is the first visible row and its
        // top edge is not above the list.
        return getFirstVisiblePosition() == 0 && getChildCount() > 0 && getChildAt(0).getTop() >= 0;
    }

    private void setZoomExtra(float extra) {
        zoomExtra = extra;
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        // The fraction is dropped: an extra of 12.7 gives headerHeight + 12.
        params.height = headerHeight + (int) extra;
        headerContainer.setLayoutParams(params);
    }

    /**
     * Hands the list a copy of the event with another action, so that it starts or drops its own
     * scrolling when the pull begins or ends.
     */
    private void dispatchCopy(MotionEvent ev, int action) {
        MotionEvent copy = MotionEvent.obtain(ev);
        copy.setAction(action);
        // The copy goes to the list directly, so it bypasses this class's own dispatch logic.
        super.dispatchTouchEvent(copy);
        copy.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                downY = lastY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Halved so the header grows at half the finger's speed: a 40 px move adds 20 px.
                float dy = (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                if (zoomView != null && headerHeight > 0 && isAtTop()
                        && (zooming || (dy > 0 && ev.getY() - downY > touchSlop))) {
                    if (!zooming) {
                        zooming = true;
                        if (resetAnimator != null) {
                            resetAnimator.cancel();
                        }
                        // Cancels the list's own touch handling so the list does not also scroll
                        // this gesture.
                        dispatchCopy(ev, MotionEvent.ACTION_CANCEL);
                    }
                    // The extra never goes below 0: at 10 px, an upward step of dy -15 gives 0,
                    // which ends the pull below.
                    setZoomExtra(Math.max(0, zoomExtra + dy));
                    if (zoomListener != null) {
                        zoomListener.onScrolled((int) zoomExtra);
                    }
                    if (zoomExtra <= 0) {
                        // Pushed back to its height: the rest of the gesture scrolls the list.
                        zooming = false;
                        // A fresh down lets the list take over from this point, as if the gesture
                        // had just started.
                        dispatchCopy(ev, MotionEvent.ACTION_DOWN);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    if (zoomListener != null) {
                        zoomListener.onPullRelease();
                    }
                    springBack();
                    // The up is kept from the list, which was already cancelled when the pull
                    // began.
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void springBack() {
        // Animates from the current extra to 0 over 300 ms. A pull that starts meanwhile cancels
        // it and continues from the height reached.
        resetAnimator = ValueAnimator.ofFloat(zoomExtra, 0);
        resetAnimator.setDuration(300);
        resetAnimator.setInterpolator(new EaseOutQuintInterpolator());
        resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoomExtra((Float) animation.getAnimatedValue());
            }
        });
        resetAnimator.start();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (zoomListener != null) {
            // Once the header row has left the screen, the full headerHeight is reported. While it
            // shows, the row's top offset is negated, so a top at -30 reports 30.
            int scrolled = headerHeight;
            if (firstVisibleItem == 0 && getChildCount() > 0) {
                scrolled = -getChildAt(0).getTop();
            }
            zoomListener.onZoomChanged(scrolled);
        }
        // totalItemCount counts the header and footer rows too, so this fires only once the
        // footer's position is within the visible range, and only for a list longer than the
        // screen. The loading flag blocks repeats until stopLoadMore.
        if (canLoadMore && !loading && loadMoreListener != null && totalItemCount > visibleItemCount
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            footerContent.setVisibility(View.VISIBLE);
            loadMoreListener.onLoadMore();
        }
    }
}
