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
        QRCodeActivity qRCodeActivity = this.activity;
        View view = this.view;
        ImageView imageView = this.imageView;
        Objects.requireNonNull(qRCodeActivity);
        // imageView must hold a BitmapDrawable; any other drawable throws ClassCastException here
        // and the loading dialog stays open.
        String c = BitmapSaver.saveBitmap(view.getContext(), ((BitmapDrawable) imageView.getDrawable()).getBitmap(), "/工具箱/二维码生成/", new StringBuilder("Image-").append(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date())).append(".png").toString());
        // A null path skips the scan and closes the loading dialog directly.
        if (c != null) {
            MediaScannerConnection.scanFile(view.getContext(), new String[]{c}, null, new QrSaveCompleteListener(qRCodeActivity));
        } else {
            ProgressDialogHolder.dialog.dismiss();
        }
    }

    public QrSaveTask(QRCodeActivity qRCodeActivity, View view, ImageView imageView) {
        this.activity = qRCodeActivity;
        this.view = view;
        this.imageView = imageView;
    }
}
