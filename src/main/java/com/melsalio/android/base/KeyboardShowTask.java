/*
 * Runnable that opens the soft keyboard for a view held through a SoftReference. If the view has
 * been cleared by the time it runs, it does nothing. It passes no flags to showSoftInput.
 */
package com.melsalio.android.base;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.SoftReference;

/**
 * 键盘显示窗口的Task
 */

class KeyboardShowTask implements Runnable {
    final SoftReference viewRef;
    final InputMethodManager inputMethodManager;
    final BaseActivity activity;

    KeyboardShowTask(BaseActivity baseActivity,SoftReference viewReference, InputMethodManager imm) {
        activity = baseActivity;
        viewRef = viewReference;
        inputMethodManager = imm;
    }

    @Override
    public void run() {
        if (viewRef.get() != null) {
            inputMethodManager.showSoftInput((View) viewRef.get(), 0);
        }
    }
}
