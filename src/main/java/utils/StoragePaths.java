/*
 * Returns the app-specific external files directory using ToastUtils' context, so ToastUtils.init
 * must run first.
 */
package utils;

public class StoragePaths {

    public static String getExternalAppPicturesPath() {
        return ToastUtils.getContext().getExternalFilesDir(null).getAbsolutePath();
    }
}
