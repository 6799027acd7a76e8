// Stand-in for androidx.core's FileProvider (no maker's source recalled; written from the callers).
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * Shares files as content:// uris: content://<authority>/<root name>/<path under that root>. The
 * roots come from the provider's android.support.FILE_PROVIDER_PATHS meta-data (files-path,
 * cache-path, external-path, external-files-path, external-cache-path, root-path); without one,
 * the whole file system is the root "root".
 */
open class FileProvider : ContentProvider() {
    private lateinit var strategy: PathStrategy

    /** Maps files to uris and back for one authority. */
    class PathStrategy internal constructor(private val authority: String) {
        internal val roots = LinkedHashMap<String, File>()

        fun getUriForFile(file: File): Uri {
            val path = file.canonicalPath
            val root = roots.entries.filter { path == it.value.path || path.startsWith(it.value.path + "/") }
                .maxByOrNull { it.value.path.length }
                ?: throw IllegalArgumentException("Failed to find configured root that contains $path")
            val rest = path.substring(root.value.path.length).trimStart('/')
            return Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(root.key) + "/" + Uri.encode(rest, "/")).build()
        }

        fun getFileForUri(uri: Uri): File {
            val segments = uri.pathSegments
            val root = roots[segments.firstOrNull()] ?: throw IllegalArgumentException("Unable to find configured root for $uri")
            val file = File(root, segments.drop(1).joinToString("/")).canonicalFile
            if (!file.path.startsWith(root.path)) throw SecurityException("Resolved path jumped beyond configured root")
            return file
        }
    }

    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        strategy = getPathStrategy(context, info.authority.split(";")[0], 0)
    }

    override fun onCreate(): Boolean = true

    override fun getType(uri: Uri): String {
        val file = strategy.getFileForUri(uri)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "application/octet-stream"
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val file = strategy.getFileForUri(uri)
        val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        val cursor = MatrixCursor(columns)
        cursor.addRow(columns.map { if (it == OpenableColumns.SIZE) file.length() else if (it == OpenableColumns.DISPLAY_NAME) file.name else null })
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(strategy.getFileForUri(uri), ParcelFileDescriptor.parseMode(mode))

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("No external inserts")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("No external updates")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (strategy.getFileForUri(uri).delete()) 1 else 0

    companion object {
        private const val META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS"

        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri =
            getPathStrategy(context, authority, 0).getUriForFile(file)

        /** The roots of the provider declared for this authority (see the class comment). */
        @JvmStatic
        fun getPathStrategy(context: Context, authority: String, resourceId: Int): PathStrategy {
            val strategy = PathStrategy(authority)
            val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
            val parser = info?.loadXmlMetaData(context.packageManager, META_DATA_FILE_PROVIDER_PATHS)
            if (parser == null) {
                strategy.roots["root"] = File("/")
                return strategy
            }
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                val base = when (parser.name) {
                    "root-path" -> File("/")
                    "files-path" -> context.filesDir
                    "cache-path" -> context.cacheDir
                    "external-path" -> android.os.Environment.getExternalStorageDirectory()
                    "external-files-path" -> context.getExternalFilesDir(null)
                    "external-cache-path" -> context.externalCacheDir
                    else -> null
                } ?: continue
                val name = parser.getAttributeValue(null, "name") ?: continue
                val path = parser.getAttributeValue(null, "path") ?: ""
                strategy.roots[name] = File(base, path).canonicalFile
            }
            return strategy
        }
    }
}
