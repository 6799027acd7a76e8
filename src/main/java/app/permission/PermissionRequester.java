package app.permission;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import callback.PermissionResultCallback;
import permissions.PermissionBuilder;

public final class PermissionRequester {

    private PermissionRequester() {
    }

    public static void request(FragmentActivity activity, PermissionResultCallback callback) {
        PermissionBuilder builder = new PermissionBuilder(activity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        builder.explainBeforeRequest = true;
        builder.explainReasonCallback = StorageRationale.INSTANCE;
        builder.forwardToSettingsCallback = SettingsGuideRationale.INSTANCE;
        builder.request(callback);
    }
}
