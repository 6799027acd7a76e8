/*
 * Wires the buttons of a seek-bar dialog once it is shown. The positive button gets a
 * SeekBarConfirmListener holding the activity, dialog and seek bar, and the negative button gets a
 * NegativeButtonListener.
 */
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
        Objects.requireNonNull(activity);
        // The buttons are fetched in onShow because an AlertDialog creates them only when shown.
        // Listeners set directly on the buttons replace the dialog's own handler, so a click no
        // longer closes the dialog by itself.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(new SeekBarConfirmListener(activity, dialog, seekBar));
        negativeButton.setOnClickListener(new NegativeButtonListener(dialog, 0));
    }

    public DrawDialogShowListener(DrawActivity activity, AlertDialog dialog, DiscreteSeekBar seekBar) {
        this.activity = activity;
        this.dialog = dialog;
        this.seekBar = seekBar;
    }
}
