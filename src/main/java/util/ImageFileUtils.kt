/*
 * Small image file helpers: JPEG recompression into the cache directory, a size lookup and a read
 * of the whole file.
 */
package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object ImageFileUtils {

    @JvmStatic
    fun compressQuality(context: Context, path: String?): String {
        val bitmap = BitmapFactory.decodeFile(path)
        // The output name reuses the source name, so photo.png becomes compress_photo.png.jpg and
        // overwrites any earlier copy made from that source.
        val out = File(context.cacheDir, "compress_" + File(path).name + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out.absolutePath
    }

    @JvmStatic
    fun getFileSize(path: String?): Long = File(path).length()

    @JvmStatic
    fun readFileByBytes(path: String?): ByteArray = File(path).readBytes()
}
