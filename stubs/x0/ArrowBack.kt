// Stand-in for the material ArrowBack icon getter as the decompiled previews name it (x0.a_2.a), no maker's source recalled; written from the callers.
package x0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    fun a(filled: Icons.AutoMirrored.Filled): ImageVector = filled.ArrowBack
}
