/*
 * Selects how BasePopupWindow animates its content in and out.
 */
package com.melsalio.android.base;

/**
 * 弹出动画类型
 */

public enum AnimationType {
    SCALE, ALPHA,TRANSLATE;
}
