package app.tools.ui;

import android.content.DialogInterface;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;

import java.util.Objects;

import colorpicker.ColorPickCallback;

public final class BackgroundColorPickListener implements ColorPickCallback {
    public final QRCodeActivity activity;

    @Override
    public final void onColorPicked(DialogInterface dialogInterface, int i, Integer[] numArr) {
        QRCodeActivity qRCodeActivity = this.activity;
        Objects.requireNonNull(qRCodeActivity);
        qRCodeActivity.backgroundColor = "#" + Integer.toHexString(i);
        try {
            qRCodeActivity.binding.backgroundColorCard.setCardBackgroundColor(i);
        } catch (Exception unused) {
        }
    }

    public BackgroundColorPickListener(QRCodeActivity qRCodeActivity) {
        this.activity = qRCodeActivity;
    }
}
