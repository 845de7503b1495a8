/*
 * Draws a progress ring. setProgress clamps the value to 0..100 and asks for a redraw, and onDraw
 * sweeps a stroked arc clockwise from the top in proportion to that value.
 */
package com.melsalio.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度: a white ring that fills clockwise from the top, progress 0..100.
 */
public class CircleProgressBar extends View {

    private int progress;
    private Paint paint;
    private RectF oval = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // The stroke is 2 dp, so on a density-3 screen it is 6 px wide.
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(int progress) {
        this.progress = Math.min(Math.max(progress, 0), 100);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the ring's outer edge stays inside the padding
        // instead of being clipped.
        float half = paint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        // The arc starts at -90°, the top; progress 25 sweeps 360 * 25 / 100 = 90°, a quarter
        // ring.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
