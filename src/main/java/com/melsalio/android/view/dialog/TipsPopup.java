/*
 * A full-width banner that slides a tip down from above its window and slides it back up before
 * closing. The constructor hides the text one measured height above and schedules dismiss 2000 ms
 * later through its Handler. showAtLocation animates the text into place.
 */
package com.melsalio.android.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsalio.android.R;

public class TipsPopup extends PopupWindow implements Handler.Callback {
    private TextView tipsView;
    private Handler handler;

    public TipsPopup(Context context) {
        View contentView = View.inflate(context, R.layout.view_tips, null);
        setContentView(contentView);
        tipsView = (TextView) contentView.findViewById(R.id.tv_tips);
        // Measuring unconstrained gives the text height used as the hidden offset in both
        // directions; a 40-pixel tip starts at -40.
        tipsView.measure(0, 0);
        tipsView.setTranslationY(-tipsView.getMeasuredHeight());
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        handler = new Handler(this);
        // The 2-second timer starts when the popup is built, not when it is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 2000);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        tipsView.animate().translationY(0).setDuration(200).setInterpolator(new LinearInterpolator());
    }

    @Override
    public void dismiss() {
        tipsView.animate().translationY(-tipsView.getMeasuredHeight())
                .setDuration(200).setInterpolator(new LinearInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The window closes only after the slide-up ends, through PopupWindow's
                        // dismiss so this override is not re-entered.
                        TipsPopup.super.dismiss();
                    }
                });

    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets Handler fall back to its own handleMessage; only the posted
        // runnable is used here.
        return false;
    }
}
