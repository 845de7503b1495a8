/*
 * Callback a popup invokes when its dismissal starts.
 */
package com.melsalio.android.view.dialog;

public interface DismissListener {
    void onDismiss();
}
