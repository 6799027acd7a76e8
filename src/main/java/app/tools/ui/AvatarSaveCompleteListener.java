/*
 * Finishes an avatar save once the media scanner has indexed the file. It broadcasts the scanned
 * uri so the image becomes visible to the media store, closes the shared progress dialog, and
 * shows a success alert that names the saved path.
 */
package app.tools.ui;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;
import com.jyxf.miaobihuimeng.R;
import com.tapadoo.alerter.Alerter;

import java.util.Objects;

import common.ProgressDialogHolder;

public final class AvatarSaveCompleteListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AvatarMakeActivity activity;

    public final String path;

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        // The uri reported by the scan goes into the broadcast; scannedPath is not used.
        intent.setData(uri);
        activity.sendBroadcast(intent);
        // Closes the saving dialog, so ProgressDialogHolder.dialog must be non-null here.
        ProgressDialogHolder.dialog.dismiss();
        Alerter tip = Alerter.create(activity);
        tip.setTitle(R.string.保存成功);
        StringBuilder sb = new StringBuilder();
        sb.append(activity.getString(R.string.已保存到));
        // path is the one passed to the constructor, the file written by AvatarSaveTask.
        sb.append(path);
        tip.setText(sb.toString());
        tip.setBackgroundColorInt(activity.getResources().getColor(R.color.success));
        tip.show();
    }

    public AvatarSaveCompleteListener(AvatarMakeActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
