package app.tools.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.base.toolslibrary.activity.draw.DrawActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class SeekBarConfirmListener implements View.OnClickListener {
    public final DrawActivity activity;

    public final AlertDialog dialog;

    public final DiscreteSeekBar seekBar;

    @Override
    public final void onClick(View view) {
        activity.paletteView.setPenRawSize(seekBar.getProgress());
        dialog.dismiss();
    }

    public SeekBarConfirmListener(DrawActivity activity, AlertDialog dialog, DiscreteSeekBar seekBar) {
        this.activity = activity;
        this.dialog = dialog;
        this.seekBar = seekBar;
    }
}
