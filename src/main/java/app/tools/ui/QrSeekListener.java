/*
 * Colour-selection listener whose callback does nothing; used through the shared INSTANCE.
 */
package app.tools.ui;

import colorpicker.OnColorSelectedListener;

public final class QrSeekListener implements OnColorSelectedListener {
    public static final QrSeekListener INSTANCE = new QrSeekListener();

    @Override
    public final void onColorSelected(int color) {
    }
}
