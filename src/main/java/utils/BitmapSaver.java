/*
 * Writes a bitmap as PNG into a folder under the tools directory of the external storage root,
 * creating that directory first, and returns the absolute file path, or null when writing fails.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapSaver {

    public static String saveBitmap(Context context, Bitmap bitmap, String folder, String name) {
        String dir = FileUtils.getRootPath() + "tools" + folder;
        if (!FileUtils.exists(dir)) {
            FileUtils.createDir(dir);
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
