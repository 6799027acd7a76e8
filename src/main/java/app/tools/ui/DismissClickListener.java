/*
 * Dialog button listener that does nothing when clicked; every caller shares the single INSTANCE.
 */
package app.tools.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
