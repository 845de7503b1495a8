package com.melsalio.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small view, text and size helpers shared by the screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Non-null and non-empty.
     */
    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }

    /**
     * Server flags come as text: "1" and "true" are true, anything else (null included) false.
     */
    public static boolean toBoolean(String flag) {
        // "TRUE" and "True" count too; "1" must match exactly.
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }

    public static float dpToPx(Context context, float dp) {
        // E.g. 30 dp at density 2 is 60 px; callers cast the float to int.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        // Current width in pixels, so it changes with rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Measures a text block at the width it gets beside the cover in its row (the screen less the
     * row's padding, the cover and the block's left margin), so a text that wraps counts all its lines.
     */
    public static void measureBesideCover(Context context, View row, View cover, View block) {
        // cover needs a fixed pixel width and block margin params, or the cast throws. E.g. 1080 -
        // 30 - 30 - 300 - 20 = 700.
        int width = getScreenWidth(context) - row.getPaddingLeft() - row.getPaddingRight()
                - cover.getLayoutParams().width - ((ViewGroup.MarginLayoutParams) block.getLayoutParams()).leftMargin;
        // AT_MOST lets short text stay narrower; a height spec of 0 is UNSPECIFIED, so every line
        // is measured.
        block.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), 0);
    }

    /**
     * From the system dimen "status_bar_height"; 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is not found.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Draws the part of view inside left, top, right, bottom into a new bitmap shrunk by scale
     * (10 gives a tenth of each side). The caller recycles it.
     */
    public static Bitmap captureView(View view, int right, int bottom, int left, int top, int scale) {
        // Kept at least 1x1, since createBitmap throws on a 0 size. E.g. a 1080x1920 area at scale
        // 10 gives 108x192.
        int width = Math.max(1, (right - left) / scale);
        int height = Math.max(1, (bottom - top) / scale);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scale then translate: the view is first shifted so left, top lands on the origin, then
        // shrunk.
        canvas.scale(1.0f / scale, 1.0f / scale);
        canvas.translate(-left, -top);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * updated_at ("yyyy-MM-dd HH:mm:ss") as "刚刚", "N分钟前", "N小时前", "N天前", or the date after
     * a week. Text in another form is returned as it is.
     */
    public static CharSequence formatTimeAgo(String updated_at) {
        if (!isNotEmpty(updated_at)) {
            return "";
        }
        Date date;
        try {
            // A fresh formatter per call; SimpleDateFormat instances are not safe to share between
            // threads.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(updated_at);
        } catch (ParseException e) {
            return updated_at;
        }
        // A time in the future gives negative minutes and so shows 刚刚.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000L;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 60 * 24) {
            // Whole units, truncated: 119 minutes is 1小时前, 6 days 23 hours is 6天前.
            return minutes / 60 + "小时前";
        } else if (minutes < 60 * 24 * 7) {
            return minutes / (60 * 24) + "天前";
        }
        // From 10080 minutes (7 days) on, only the date is shown.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Adds the bitmap to the system picture gallery. A null bitmap is ignored.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The title carries the time in ms, so each save gets a new name; no description is given.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "melsalio_" + System.currentTimeMillis(), null);
    }
}
