/*
 * A popup with unfollow and cancel options for a topic page. Unfollow calls the hosting
 * TopicDetailActivity's unsubscribeTopic, and both options close the popup. The overrides give the
 * base class its layout, no blur, a translate animation and the anchor id.
 */
package com.melsalio.android.view.dialog;

import android.content.Context;
import android.view.View;

import com.melsalio.android.R;
import com.melsalio.android.activity.TopicDetailActivity;
import com.melsalio.android.base.AnimationType;
import com.melsalio.android.base.BasePopupWindow;
import com.melsalio.android.util.ViewUtils;

public class UnfollowDialog extends BasePopupWindow {
    private Context context;

    public UnfollowDialog(Context context, String topic) {
        super(context);
        this.context = context;
        View contentView = getContentView();
        // The unfollow row is widened to the full screen width.
        contentView.findViewById(R.id.tv_unfollow).getLayoutParams().width = ViewUtils.getScreenWidth(context);
        contentView.findViewById(R.id.tv_unfollow).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs before this dialog's own switch.
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            // The context must be a TopicDetailActivity, or this cast throws ClassCastException.
            case R.id.tv_unfollow:
                ((TopicDetailActivity) context).unsubscribeTopic();
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_unsubscribed;
    }

    @Override
    public boolean isBlurBackground() {
        return false;
    }

    @Override
    public AnimationType getAnimationType() {
        return AnimationType.TRANSLATE;
    }

    @Override
    public int getAnchorViewId() {
        return R.id.parent;
    }
}
