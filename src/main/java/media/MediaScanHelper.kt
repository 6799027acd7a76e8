/*
 * Asks the media scanner to index one file. scan stores the path and MIME type and then connects,
 * the connected callback starts the scan, and the completion callback disconnects.
 */
package media

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

class MediaScanHelper(context: Context) : MediaScannerConnection.MediaScannerConnectionClient {
    private val connection = MediaScannerConnection(context, this)
    private var path: String? = null
    private var mime: String? = null

    fun scan(path: String, mime: String?) {
        this.path = path
        this.mime = mime
        connection.connect()
    }

    override fun onMediaScannerConnected() {
        connection.scanFile(path, mime)
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        connection.disconnect()
    }
}
