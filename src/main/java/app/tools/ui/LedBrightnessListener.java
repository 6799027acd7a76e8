package app.tools.ui;

import com.base.toolslibrary.activity.LedActivity;

import colorpicker.OnColorSelectedListener;

/**
 * Stateless singleton; share INSTANCE instead of creating a new listener.
 */
public final class LedBrightnessListener implements OnColorSelectedListener {
    public static final LedBrightnessListener INSTANCE = new LedBrightnessListener();

    @Override
    public final void onColorSelected(int i) {
        int i2 = LedActivity.INIT_FLAG;
    }
}
