// Stand-in for androidx.core's FileProvider (no maker's source recalled; written from the callers): maps a file to a content uri.
package androidx.core.content

import android.content.Context
import android.net.Uri
import java.io.File

object FileProvider {
    /**
     * Accepts any file and puts it under a fixed root segment; FileProvider throws for files
     * outside its configured paths.
     */
    @JvmStatic
    fun getUriForFile(context: Context, authority: String, file: File): Uri =
        Uri.Builder().scheme("content").authority(authority).appendPath("root").appendEncodedPath(Uri.encode(file.canonicalPath.trimStart('/'), "/")).build()
}
