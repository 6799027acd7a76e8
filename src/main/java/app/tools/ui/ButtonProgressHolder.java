package app.tools.ui;

import android.widget.ProgressBar;

import com.downloader.OnProgressListener;
import com.google.android.material.button.MaterialButton;

/**
 * Pairs a save button with its progress bar so download callbacks can reach both.
 */
public final class ButtonProgressHolder implements OnProgressListener {
    public final MaterialButton button;

    public final ProgressBar progressBar;

    /** Shows the share downloaded so far on the bar (indeterminate when the size is unknown). */
    @Override
    public final void onProgress(long done, long total) {
        progressBar.setIndeterminate(total <= 0);
        if (total > 0) {
            progressBar.setProgress((int) (done * 100 / total));
        }
    }

    public ButtonProgressHolder(MaterialButton button, ProgressBar progressBar) {
        this.button = button;
        this.progressBar = progressBar;
    }
}
