package utils;

import android.os.Environment;

/**
 * Where the app keeps its own pictures on the external storage.
 */
public class StoragePaths {

    /** The app's external files directory, where the camera screens put their photos. */
    public static String getExternalAppPicturesPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.jyxf.miaobihuimeng/files";
    }
}
