package app.tools.ui;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;

/**
 * Stateless singleton; share INSTANCE instead of creating a new listener.
 */
public final class QrSeekListener implements gc.e_2 {
    public static final QrSeekListener INSTANCE = new QrSeekListener();

    @Override
    public final void a(int i) {
        int i2 = QRCodeActivity.INIT_FLAG;
    }
}
