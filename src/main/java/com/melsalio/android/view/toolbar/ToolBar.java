/*
 * Simple title bar that inflates its own back button, title and divider from every constructor.
 * setTitle changes the text, hideBack removes the back button from the layout, and tapping back
 * finishes the hosting activity.
 */
package com.melsalio.android.view.toolbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsalio.android.R;

public class ToolBar extends RelativeLayout implements View.OnClickListener {


    private ImageView backButton;
    private TextView titleView;
    private View divider;
    private Context context;

    public ToolBar(Context context) {
        super(context);
        init(context);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * This four-argument constructor needs API 21, where RelativeLayout gained the defStyleRes
     * form.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the inflated children directly to this bar, so the returned view
        // is the bar itself and the lookups search its children.
        View view = inflater.inflate(R.layout.view_normal_toolbar, this, true);
        backButton = (ImageView) view.findViewById(R.id.iv_back);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        divider = view.findViewById(R.id.line);
        backButton.setOnClickListener(this);
    }


    public void hideBack(){
        // GONE frees the button's space as well as hiding it.
        backButton.setVisibility(GONE);
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // The context passed to the constructor must be an Activity, or this cast throws.
            case R.id.iv_back:
                ((Activity)context).finish();
                break;
            default:
                break;
        }
    }
}
