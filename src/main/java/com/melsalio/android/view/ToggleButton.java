/*
 * Draws an on/off switch whose thumb position follows a spring value from 0 to 1. toggle,
 * setToggleOn and setToggleOff all set toggleOn and go through takeEffect, which either lets the
 * spring travel to the end value or jumps there at once. applySpringValue clamps a value into
 * offset and schedules a redraw, and onDraw picks the track colour and thumb position from offset.
 */
package com.melsalio.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

/**
 * 开关按钮: a rounded track with a round thumb that a rebound spring moves between off (0) and on
 * (1). A click toggles it and tells the OnToggleListener; setToggleOn/setToggleOff only show a
 * state.
 */
public class ToggleButton extends View {

    private static final int OFF_COLOR = Color.parseColor("#DADBDA");
    private static final int ON_COLOR = Color.parseColor("#2BB673");

    boolean animateToggle = true;
    private boolean toggleOn;
    private OnToggleListener listener;
    private Spring spring;
    private Paint paint;
    private RectF rect = new RectF();
    /** Spring position, 0 = off, 1 = on. */
    private float offset;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        spring = SpringSystem.create().createSpring();
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(50, 7));
        spring.addListener(new ToggleSpringListener(this));
        setOnClickListener(new ToggleClickListener(this));
    }

    public void setOnToggleChanged(OnToggleListener listener) {
        this.listener = listener;
    }

    public void toggle(boolean animate) {
        toggleOn = !toggleOn;
        takeEffect(animate);
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    public void setToggleOn(boolean animate) {
        toggleOn = true;
        takeEffect(animate);
    }

    public void setToggleOff(boolean animate) {
        toggleOn = false;
        takeEffect(animate);
    }

    /**
     * With animate, the spring travels to the end value and the thumb follows it over several
     * frames. Without it, the spring is pinned at the end and the view is updated directly.
     */
    private void takeEffect(boolean animate) {
        double end = toggleOn ? 1 : 0;
        if (animate) {
            spring.setEndValue(end);
        } else {
            spring.setCurrentValue(end);
            applySpringValue(this, end);
        }
    }

    static void applySpringValue(ToggleButton button, double value) {
        // Clamped because a spring with low friction can pass its end value; an overshoot to 1.08
        // still draws the thumb at the right end.
        button.offset = (float) Math.min(Math.max(value, 0), 1);
        button.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = height / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        // The colour switches halfway, at offset 0.5, rather than fading.
        paint.setColor(offset > 0.5f ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The thumb slides from the left end (off) to the right end (on).
        float cx = getPaddingLeft() + radius + (width - 2 * radius) * offset;
        paint.setColor(Color.WHITE);
        // The thumb is two pixels smaller than the track's half height, which leaves a ring of
        // track colour around it.
        canvas.drawCircle(cx, getPaddingTop() + radius, radius - 2, paint);
    }
}
