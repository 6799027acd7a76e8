package app.tools.ui;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

/**
 * Pairs a save button with its progress bar so download callbacks can reach both.
 */
public final class ButtonProgressHolder {
    public final MaterialButton button;

    public final ProgressBar progressBar;

    public ButtonProgressHolder(MaterialButton materialButton, ProgressBar progressBar) {
        this.button = materialButton;
        this.progressBar = progressBar;
    }
}
