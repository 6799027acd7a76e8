package utils;

import android.os.Environment;

public class StoragePaths {

    public static String getExternalAppPicturesPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.jyxf.miaobihuimeng/files";
    }
}
