/*
 * Spring listener that passes the spring's current value to ToggleButton.applySpringValue for the
 * given button on every spring update. Other spring events keep SimpleSpringListener's empty
 * handling.
 */
package com.melsalio.android.view;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

class ToggleSpringListener extends SimpleSpringListener {
        final ToggleButton toggleButton;

        ToggleSpringListener(ToggleButton toggleButton) {
            super();
            this.toggleButton = toggleButton;
        }

        @Override
        public void onSpringUpdate(Spring spring) {
            double value = spring.getCurrentValue();
            ToggleButton.applySpringValue(toggleButton, value);
        }
    }
