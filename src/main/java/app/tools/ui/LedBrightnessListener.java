package app.tools.ui;

import com.ralrobex.smalltoolslibrary.LedActivity;

/**
 * Stateless singleton; share INSTANCE instead of creating a new listener.
 */
public final class LedBrightnessListener implements gc.e_2 {
    public static final LedBrightnessListener INSTANCE = new LedBrightnessListener();

    @Override
    public final void a(int i) {
        int i2 = LedActivity.INIT_FLAG;
    }
}
