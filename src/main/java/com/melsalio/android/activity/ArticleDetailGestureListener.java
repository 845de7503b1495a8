/*
 * Handles fling gestures on the article detail screen by taking the difference between the end and
 * start touch positions. It only logs the horizontal direction.
 */
package com.melsalio.android.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.melsalio.android.util.LogUtil;

class ArticleDetailGestureListener extends GestureDetector.SimpleOnGestureListener {
  final ArticleDetailActivity activity;

  ArticleDetailGestureListener(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                         float velocityY) {
    float x = e2.getX() - e1.getX();
    float y = e2.getY() - e1.getY();

    // A positive x means the finger moved right, and zero logs nothing. True is returned in every
    // case, so the fling always counts as consumed.
    if (x > 0) {
      LogUtil.log("右滑动", "右滑动");
    } else if (x < 0) {
      LogUtil.log("左滑动", "左滑动");
    }
    return true;

  }
}
