/*
 * Colour-selection listener that ignores every colour it is given; callers share the single
 * INSTANCE.
 */
package app.tools.ui;

import colorpicker.OnColorSelectedListener;

public final class LedBrightnessListener implements OnColorSelectedListener {
    public static final LedBrightnessListener INSTANCE = new LedBrightnessListener();

    @Override
    public final void onColorSelected(int color) {
    }
}
