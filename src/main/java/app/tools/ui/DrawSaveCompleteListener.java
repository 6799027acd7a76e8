/*
 * Finishes a drawing save once the media scanner is done. It broadcasts a content uri for the
 * saved file and shows a success alert that names the save folder.
 */
package app.tools.ui;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.base.toolslibrary.activity.draw.DrawActivity;
import com.jyxf.miaobihuimeng.R;
import com.tapadoo.alerter.Alerter;

import java.io.File;
import java.util.Objects;

import utils.FileUtils;

public final class DrawSaveCompleteListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DrawActivity activity;

    public final String path;

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        // The uri comes from the FileProvider registered as the package name plus ".fileprovider",
        // not from the scan result. getUriForFile throws if path lies outside the provider's
        // configured paths.
        intent.setData(FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", new File(path)));
        activity.sendBroadcast(intent);
        Alerter tip = Alerter.create(activity);
        tip.setTitle("保存成功");
        StringBuilder sb = new StringBuilder();
        sb.append("保存成功");
        // The folder shown is built from the root path and fixed parts, so it does not depend on
        // path.
        sb.append(FileUtils.getRootPath());
        sb.append("tools/");
        sb.append("工具箱");
        sb.append("/");
        sb.append("简易画板");
        sb.append("/");
        tip.setText(sb.toString());
        tip.setBackgroundColorInt(activity.getResources().getColor(R.color.success));
        tip.show();
    }

    public DrawSaveCompleteListener(DrawActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
