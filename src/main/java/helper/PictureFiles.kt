package helper

import java.io.File

/**
 * Lists the pictures of a folder.
 */
object PictureFiles {

    /**
     * Paths of the .png/.jpg/.jpeg files in dir, oldest name first; the camera names photos by
     * their millis, so the last one is the newest. A missing folder gives an empty list.
     */
    @JvmStatic
    fun list(dir: String): List<String> {
        val files = File(dir).listFiles() ?: return emptyList()
        return files.filter { it.isFile && it.extension.lowercase() in setOf("png", "jpg", "jpeg") }
            .sortedBy { it.name }
            .map { it.absolutePath }
    }
}
