// Stand-in for the material ArrowBack icon (no maker's source recalled; written from the callers).
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val arrowBack = ImageVector("AutoMirrored.Filled.ArrowBack", "\u2190")

val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = arrowBack
