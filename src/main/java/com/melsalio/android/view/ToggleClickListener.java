/*
 * Click handler that toggles the given ToggleButton, animating or not according to that button's
 * animateToggle flag.
 */
package com.melsalio.android.view;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
        final ToggleButton toggleButton;

        ToggleClickListener(ToggleButton toggleButton) {
            this.toggleButton = toggleButton;
        }

        @Override
        public void onClick(View v) {
            toggleButton.toggle(toggleButton.animateToggle);
        }
    }
