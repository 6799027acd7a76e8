// Stand-in for Compose foundation's RoundedCornerShape (no maker's source recalled; written from the callers).
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape(override val corner: Dp) : Shape
