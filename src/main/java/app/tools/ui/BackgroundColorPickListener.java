/*
 * Stores a picked colour as the QR code background. The ARGB int becomes a "#"-prefixed hex string
 * on the activity, then the background colour card is repainted.
 */
package app.tools.ui;

import android.content.DialogInterface;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;

import java.util.Objects;

import colorpicker.ColorPickCallback;

public final class BackgroundColorPickListener implements ColorPickCallback {
    public final QRCodeActivity activity;

    @Override
    public final void onColorPicked(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        Objects.requireNonNull(activity);
        // An opaque red, 0xFFFF0000, is stored as "#ffff0000".
        activity.backgroundColor = "#" + Integer.toHexString(selectedColor);
        try {
            // A failure to repaint the card is ignored, so the stored string is kept either way.
            activity.binding.backgroundColorCard.setCardBackgroundColor(selectedColor);
        } catch (Exception unused) {
        }
    }

    public BackgroundColorPickListener(QRCodeActivity activity) {
        this.activity = activity;
    }
}
