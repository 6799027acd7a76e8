/*
 * Saves the generated QR image as a timestamped PNG in a fixed folder. The media scanner then
 * indexes it, and QrSaveCompleteListener closes the progress dialog; a null path from BitmapSaver
 * closes the dialog here instead.
 */
package app.tools.ui;

import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.ImageView;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import common.ProgressDialogHolder;
import utils.BitmapSaver;

public final class QrSaveTask implements Runnable {
    public final QRCodeActivity activity;

    public final ImageView imageView;

    public final View view;

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        // imageView must hold a BitmapDrawable, or the cast throws before anything is saved. The
        // name has one-second resolution, like the avatar save.
        String path = BitmapSaver.saveBitmap(view.getContext(), ((BitmapDrawable) imageView.getDrawable()).getBitmap(), "/工具箱/二维码生成/", new StringBuilder("Image-").append(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date())).append(".png").toString());
        if (path != null) {
            MediaScannerConnection.scanFile(view.getContext(), new String[]{path}, null, new QrSaveCompleteListener(activity));
        } else {
            ProgressDialogHolder.dialog.dismiss();
        }
    }

    public QrSaveTask(QRCodeActivity activity, View view, ImageView imageView) {
        this.activity = activity;
        this.view = view;
        this.imageView = imageView;
    }
}
