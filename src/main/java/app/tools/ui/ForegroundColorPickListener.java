/*
 * Stores a picked colour as the QR code foreground. The ARGB int becomes a "#"-prefixed hex string
 * on the activity, then the foreground colour card is repainted.
 */
package app.tools.ui;

import android.content.DialogInterface;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;

import java.util.Objects;

import colorpicker.ColorPickCallback;

public final class ForegroundColorPickListener implements ColorPickCallback {
    public final QRCodeActivity activity;

    @Override
    public final void onColorPicked(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        Objects.requireNonNull(activity);
        // An opaque blue, 0xFF0000FF, is stored as "#ff0000ff".
        activity.foregroundColor = "#" + Integer.toHexString(selectedColor);
        try {
            // A failure to repaint the card is ignored, so the stored string is kept either way.
            activity.binding.foregroundColorCard.setCardBackgroundColor(selectedColor);
        } catch (Exception unused) {
        }
    }

    public ForegroundColorPickListener(QRCodeActivity activity) {
        this.activity = activity;
    }
}
