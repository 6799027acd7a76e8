package app.tools.ui;

import android.content.DialogInterface;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;

import java.util.Objects;

public final class BackgroundColorPickListener implements hc.a_2 {
    public final QRCodeActivity activity;

    @Override
    public final void c(DialogInterface dialogInterface, int i, Integer[] numArr) {
        QRCodeActivity qRCodeActivity = this.activity;
        int i2 = QRCodeActivity.INIT_FLAG;
        Objects.requireNonNull(qRCodeActivity);
        qRCodeActivity.backgroundColor = androidx.camera.view.e_2.a(i, new StringBuilder("#"));
        try {
            qRCodeActivity.binding.backgroundColorCard.setCardBackgroundColor(i);
        } catch (Exception unused) {
        }
    }

    public BackgroundColorPickListener(QRCodeActivity qRCodeActivity) {
        this.activity = qRCodeActivity;
    }
}
