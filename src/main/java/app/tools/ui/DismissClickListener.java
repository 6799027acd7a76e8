package app.tools.ui;

import android.content.DialogInterface;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;

/**
 * Stateless singleton; share INSTANCE instead of allocating a listener per dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = QRCodeActivity.INIT_FLAG;
    }
}
