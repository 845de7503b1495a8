/*
 * Callbacks for when a zoom starts and each time its height changes.
 */
package com.melsalio.android.view.pulltozoom;

public interface ZoomEventListener {
    public void onZoomStart();
    public void onZoomChanged(int height);

}
