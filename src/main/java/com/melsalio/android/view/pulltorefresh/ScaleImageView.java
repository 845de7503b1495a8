/*
 * An image view that draws a bitmap scaled to the view's width and squeezes it vertically by a
 * progress factor. RefreshHeaderView sets this factor from the pull distance.
 */
package com.melsalio.android.view.pulltorefresh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.melsalio.android.R;

public class ScaleImageView extends ImageView{

    private Bitmap sourceBitmap,scaledBitmap;
    private int measuredWidth,measuredHeight;
    private float progress;

    public ScaleImageView(Context context) {
        super(context);
        loadBitmap(context);
    }
    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadBitmap(context);
    }
    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadBitmap(context);
    }
    public ScaleImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        loadBitmap(context);
    }

    private void loadBitmap(Context context){
        // Runs in every constructor, so sourceBitmap always exists by the time onLayout derives
        // scaledBitmap from it.
        sourceBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pull_frame_1));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        // Keeps aspect ratio at the view width, e.g. a 200x100 source in a 400-wide view becomes
        // 400x200. A zero measured width leaves the bitmap unscaled and undrawn.
        if (measuredWidth > 0)
            scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, measuredWidth, measuredWidth * sourceBitmap.getHeight() /sourceBitmap.getWidth(), true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scales only vertically, about the vertical center; the x pivot has no effect at scale 1.
        // With a height of 100 and a progress of 0.5, y=25 maps to 50+(25-50)*0.5=37.5. Progress
        // starts at 0, so nothing shows until it is set.
        canvas.scale(1f,progress,measuredWidth,measuredHeight/2);
        // The bitmap's top is placed a quarter of the view's height down, using integer division.
        if (scaledBitmap != null)
            canvas.drawBitmap(scaledBitmap,0,measuredHeight/4,null);
    }

    /**
     * Stores the value only; the caller must invalidate the view to redraw it.
     */
    public void setCurrentProgress(float progress) {
        this.progress = progress;
    }
}
