/*
 * A popup that slides a list of SKU rows up from below and slides it down again before closing.
 * The constructor inflates the list, sizes the popup to at most five rows, and makes it focusable
 * and closable by outside touches. showAtLocation starts the list one visible height down and
 * animates it to 0. dismiss notifies the optional DismissListener and closes the window only after
 * the reverse animation ends.
 */
package com.melsalio.android.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.melsalio.android.R;
import com.melsalio.android.adapter.SkuAdapter;
import com.melsalio.android.bean.XindeDetailBean;

import java.util.List;

public class BottomSheetPopup extends PopupWindow {
    private Context context;
    private ListView listView;
    /**
     * Popup height: the measured height times the number of rows, capped at five rows.
     */
    private int visibleHeight;
    /**
     * Height of all rows without the five-row cap.
     */
    private int fullHeight;
    private DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public BottomSheetPopup(Context context, List<XindeDetailBean.BcSkusEntity> skus) {
        this.context = context;
        initView(context, skus);
    }

    private void initView(Context context, List<XindeDetailBean.BcSkusEntity> skus) {
        this.context = context;
        listView = (ListView) View.inflate(context, R.layout.view_bottom_sheet, null);
        listView.setAdapter(new SkuAdapter(context, skus));
        // Measuring with 0, 0 (unspecified) gives a height that the next lines treat as one row's
        // height. With 8 SKUs and 100 px, the visible height is 500 and the full height is 800.
        listView.measure(0, 0);
        if (skus.size() > 5)
            visibleHeight = 5 * listView.getMeasuredHeight();
        else
            visibleHeight = skus.size() * listView.getMeasuredHeight();
        fullHeight = skus.size() * listView.getMeasuredHeight();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(listView);
        setOutsideTouchable(true);
        setFocusable(true);
        setHeight(visibleHeight);
        setWidth(LayoutParams.MATCH_PARENT);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Offsetting by the visible height puts the list just below its window before the slide-up
        // animation.
        listView.setTranslationY(visibleHeight);
        listView.animate().translationY(0)
                .setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
    }

    @Override
    public void dismiss() {
        // The listener fires as soon as closing starts, before the slide-down finishes.
        if (dismissListener != null)
            dismissListener.onDismiss();
        listView.animate().translationY(visibleHeight)
                .setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Calling PopupWindow's dismiss directly keeps this override from running
                        // again and restarting the animation.
                        BottomSheetPopup.super.dismiss();
                    }
                });
    }
}
