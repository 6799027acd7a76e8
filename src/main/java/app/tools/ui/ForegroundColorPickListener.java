package app.tools.ui;

import android.content.DialogInterface;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;

import java.util.Objects;

import colorpicker.ColorPickCallback;

public final class ForegroundColorPickListener implements ColorPickCallback {
    public final QRCodeActivity activity;

    @Override
    public final void onColorPicked(DialogInterface dialogInterface, int i, Integer[] numArr) {
        QRCodeActivity qRCodeActivity = this.activity;
        Objects.requireNonNull(qRCodeActivity);
        // Stores the colour as a "#"-prefixed string, while the card is given the raw int.
        qRCodeActivity.foregroundColor = "#" + Integer.toHexString(i);
        // Errors updating the card are swallowed; the stored colour is kept either way.
        try {
            qRCodeActivity.binding.foregroundColorCard.setCardBackgroundColor(i);
        } catch (Exception unused) {
        }
    }

    public ForegroundColorPickListener(QRCodeActivity qRCodeActivity) {
        this.activity = qRCodeActivity;
    }
}
