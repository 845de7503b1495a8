/*
 * Callback for an on/off switch, given the new state as a boolean.
 */
package com.melsalio.android.view;

public interface OnToggleListener {
    public void onToggle(boolean on);
}
