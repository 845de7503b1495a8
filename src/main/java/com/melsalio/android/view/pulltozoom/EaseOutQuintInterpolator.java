/*
 * Eases out as 1+(t-1)^5, so 0.5 gives 0.96875.
 */
package com.melsalio.android.view.pulltozoom;

import android.view.animation.Interpolator;

final class EaseOutQuintInterpolator implements Interpolator{

	@Override
	public float getInterpolation(float input) {
		return 1.0f + ((--input) * (input * input * input * input));
	}

}
