package app.tools.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class NegativeButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public final int kind;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public NegativeButtonListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }
}
