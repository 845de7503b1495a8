/*
 * Contract for a view of type T to read its styled attributes.
 */
package com.melsalio.android.view.pulltozoom;

import android.content.res.TypedArray;
import android.view.View;

public interface ZoomAttrsParser<T extends View> {
    void applyAttributes(TypedArray array);
}
