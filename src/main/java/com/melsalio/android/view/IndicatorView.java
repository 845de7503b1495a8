/*
 * A small dot view that fills a circle in one of two resource colours. setHighlighted picks the
 * colour and setColor repaints the view with it.
 */
package com.melsalio.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.melsalio.android.R;

public class IndicatorView extends View {
    private Context context;
    private Paint paint;

    public void setColor(int color) {
        paint.setColor(color);
        // invalidate makes onDraw run again with the new paint colour.
        invalidate();
    }

    public IndicatorView(Context context) {
        super(context);
        init(context);
    }

    public void setHighlighted(boolean highlighted) {
        if (highlighted) {
            setColor(context.getResources().getColor(R.color.indicate_upper_color));
        } else {
            setColor(context.getResources().getColor(R.color.indicate_under_color));
        }
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Starts in the not-highlighted colour until setHighlighted(true) is called.
        paint.setColor(context.getResources().getColor(R.color.indicate_under_color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is centred in the view with a radius of half the width, so a 20-pixel-wide
        // view draws a 10-pixel radius.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
    }
}
