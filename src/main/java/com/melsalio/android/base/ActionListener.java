/*
 * Contract for reporting a switch to a new boolean state.
 */
package com.melsalio.android.base;

public interface ActionListener {
    public void onToggle(boolean b);
}
