/*
 * Returns the absolute paths of the png, jpg and jpeg files directly in dir, matching the
 * extension in any case and sorted by name. If dir cannot be listed, the result is empty.
 */
package helper

import java.io.File

object PictureFiles {

    @JvmStatic
    fun list(dir: String): List<String> {
        val files = File(dir).listFiles() ?: return emptyList()
        return files.filter { it.isFile && it.extension.lowercase() in setOf("png", "jpg", "jpeg") }
            .sortedBy { it.name }
            .map { it.absolutePath }
    }
}
