package app.tools.ui;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.base.toolslibrary.activity.draw.DrawActivity;

import java.util.Objects;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class DrawDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public final DiscreteSeekBar seekBar;

    public final DrawActivity activity;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DrawActivity drawActivity = this.activity;
        AlertDialog alertDialog = this.dialog;
        DiscreteSeekBar discreteSeekBar = this.seekBar;
        Objects.requireNonNull(drawActivity);
        // -1 is BUTTON_POSITIVE and -2 BUTTON_NEGATIVE.
        Button positiveButton = alertDialog.getButton(-1);
        Button negativeButton = alertDialog.getButton(-2);
        // Listeners set on the button directly replace the dialog's auto-dismiss, so these
        // listeners decide when it closes.
        positiveButton.setOnClickListener(new SeekBarConfirmListener(drawActivity, alertDialog, discreteSeekBar));
        negativeButton.setOnClickListener(new NegativeButtonListener(alertDialog, 0));
    }

    public DrawDialogShowListener(DrawActivity drawActivity, AlertDialog alertDialog, DiscreteSeekBar discreteSeekBar) {
        this.activity = drawActivity;
        this.dialog = alertDialog;
        this.seekBar = discreteSeekBar;
    }
}
