/*
 * A popup offering camera, gallery or cancel. The first two call into the hosting BaseActivity,
 * and every choice closes the popup. The overrides configure the base class: no blurred
 * background, a translate animation, its layout and the anchor view id.
 */
package com.melsalio.android.view.dialog;

import android.content.Context;
import android.view.View;

import com.melsalio.android.R;
import com.melsalio.android.base.BaseActivity;
import com.melsalio.android.base.AnimationType;
import com.melsalio.android.base.BasePopupWindow;

public class PickPhotoDialog extends BasePopupWindow {
    private Context context;

    public PickPhotoDialog(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View contentView = getContentView();
        // This dialog is itself the click listener for all three options, which onClick tells
        // apart by view id.
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(this);
        contentView.findViewById(R.id.tv_photos).setOnClickListener(this);
        contentView.findViewById(R.id.tv_camera).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The context must be a BaseActivity, or the camera and gallery casts throw
        // ClassCastException. Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.tv_camera:
                ((BaseActivity) context).captureImage();
                dismiss();
                break;
            case R.id.tv_photos:
                ((BaseActivity) context).pickImageFromGallery();
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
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
    public int getLayoutId() {
        return R.layout.view_selected_pic;
    }

    @Override
    public int getAnchorViewId() {
        return R.id.rl_creame_imgs;
    }

}
