/*
 * Shows the guide's last page and leaves the guide when its button is pressed: onCreateView
 * inflates the layout and binds the button, logo and text views, and onClick opens MainActivity.
 */
package com.melsalio.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsalio.android.R;
import com.melsalio.android.activity.MainActivity;
import com.melsalio.android.base.BaseFragment;

public class GuideThirdFragment extends BaseFragment {
    @BindView(R.id.btn_open) Button btnOpen;
    @BindView(R.id.iv_logo) ImageView ivLogo;
    @BindView(R.id.tv_logo) TextView tvLogo;
    @BindView(R.id.tv_center) TextView tvCenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick({R.id.btn_open}) public void onClick() {
        Intent intent = new Intent(context, MainActivity.class);
        // Starting MainActivity and then finishing the host closes the guide, so back does not
        // return to it; context must be an Activity for the cast that follows.
        context.startActivity(intent);
        ((Activity) context).finish();
    }
}
