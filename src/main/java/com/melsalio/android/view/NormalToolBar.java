/*
 * Toolbar view that inflates view_normal_toolbar into itself, keeps its back button, title and
 * divider, and closes the host activity when back is tapped. All four constructors end in
 * initView, so the children exist whichever one the layout inflater uses.
 */
package com.melsalio.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsalio.android.R;

public class NormalToolBar extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private TextView titleView;
    private View divider;
    private ImageView backButton;

    public NormalToolBar(Context context) {
        super(context);
        this.initView(context);
    }

    public NormalToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public NormalToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    public NormalToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView(context);
    }

    private void initView(final Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout as this view's children, and the returned
        // view is this toolbar, so the lookups below find them.
        View view = inflater.inflate(R.layout.view_normal_toolbar, this);
        backButton = (ImageView) view.findViewById(R.id.iv_back);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        divider = view.findViewById(R.id.line);

        backButton.setOnClickListener(this);
    }

    public void hideBackButton() {
        backButton.setVisibility(GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                ((Activity) context).finish();
                break;
        }
    }
}
