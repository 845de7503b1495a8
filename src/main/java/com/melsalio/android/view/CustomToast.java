/*
 * A toast that shows text in an inflated custom layout, centred on screen for the short duration.
 * The constructor builds the view once, and showMessage puts in each new text before showing it.
 */
package com.melsalio.android.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melsalio.android.R;

public class CustomToast extends Toast {
    private TextView messageView;

    public CustomToast(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.view_toast, null);
        messageView = (TextView) view.findViewById(R.id.tv_desc);
        setView(view);
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(Toast.LENGTH_SHORT);
    }

    public void showMessage(String message) {
        messageView.setText(message);
        show();
    }
}
