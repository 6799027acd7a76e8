/*
 * Renders the avatar layout to a bitmap through its drawing cache and saves it as a timestamped
 * PNG in a fixed folder. On success it asks the media scanner to index the file and hands
 * completion to AvatarSaveCompleteListener, which closes the shared progress dialog. On a null
 * path or any exception, the dialog is closed here instead.
 */
package app.tools.ui;

import android.media.MediaScannerConnection;

import com.jyxf.miaobihuimeng.R;
import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;
import com.tapadoo.alerter.Alerter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import common.ProgressDialogHolder;
import utils.BitmapSaver;

public final class AvatarSaveTask implements Runnable {
    public final AvatarMakeActivity activity;

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        try {
            // The cache must be enabled and built before getDrawingCache is read, or there is no
            // bitmap to save.
            activity.avatarLayout.setDrawingCacheEnabled(true);
            activity.avatarLayout.buildDrawingCache(true);
            StringBuilder sb = new StringBuilder();
            sb.append("Image-");
            // Names have one-second resolution, e.g. Image-2024-03-01-14-05-09.png, so two saves in
            // the same second share a name.
            sb.append(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()));
            sb.append(".png");
            String path = BitmapSaver.saveBitmap(activity, activity.avatarLayout.getDrawingCache(), "/工具箱/头像制作/", sb.toString());
            // BitmapSaver returns null when nothing was written; the progress dialog still has to
            // be closed then.
            if (path != null) {
                MediaScannerConnection.scanFile(activity, new String[]{path}, null, new AvatarSaveCompleteListener(activity, path));
            } else {
                ProgressDialogHolder.dialog.dismiss();
            }
        } catch (Exception e) {
            // Any failure also closes the loading dialog, so it is not left open, and says why.
            ProgressDialogHolder.dialog.dismiss();
            // runOnUiThread lets the alert show correctly whatever thread runs this task.
            activity.runOnUiThread(() -> Alerter.create(activity).setTitle(R.string.warm_tips).setText(e.toString())
                    .setBackgroundColorInt(activity.getResources().getColor(R.color.error)).show());
        }
    }

    public AvatarSaveTask(AvatarMakeActivity activity) {
        this.activity = activity;
    }
}
