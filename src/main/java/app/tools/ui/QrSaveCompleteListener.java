/*
 * Finishes a QR image save once the media scanner has indexed it. It broadcasts the scanned uri,
 * closes the shared progress dialog, and shows a success alert.
 */
package app.tools.ui;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;
import com.jyxf.miaobihuimeng.R;
import com.tapadoo.alerter.Alerter;

import java.util.Objects;

import common.ProgressDialogHolder;
import utils.FileUtils;

public final class QrSaveCompleteListener implements MediaScannerConnection.OnScanCompletedListener {
    public final QRCodeActivity activity;

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        // The uri is the one the scanner reports for the file; scannedPath is not used.
        intent.setData(uri);
        activity.sendBroadcast(intent);
        // Closes the dialog shown while saving, so ProgressDialogHolder.dialog must be non-null
        // here.
        ProgressDialogHolder.dialog.dismiss();
        Alerter tip = Alerter.create(activity);
        // The title comes from a string resource, while the text below is built from literals.
        tip.setTitle(R.string.保存成功);
        StringBuilder sb = new StringBuilder();
        // The alert text is built from the root path and fixed folder names, not from the scanned
        // path.
        sb.append("保存成功");
        sb.append(FileUtils.getRootPath());
        sb.append("tools/");
        sb.append("工具箱");
        sb.append("/");
        sb.append("二维码生成");
        sb.append("/");
        tip.setText(sb.toString());
        tip.setBackgroundColorInt(activity.getResources().getColor(R.color.success));
        tip.show();
    }

    public QrSaveCompleteListener(QRCodeActivity activity) {
        this.activity = activity;
    }
}
