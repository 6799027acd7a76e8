/*
 * Dialog button listener whose onClick does nothing; callers share the single INSTANCE.
 */
package app.tools.ui;

import android.content.DialogInterface;

public final class DrawDismissListener implements DialogInterface.OnClickListener {
    public static final DrawDismissListener INSTANCE = new DrawDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
