// Stand-in for Compose foundation layout's box measure policy (BoxMeasurePolicy, rememberBoxMeasurePolicy), no maker's source recalled; written from the callers.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

class BoxMeasurePolicy(@JvmField val alignment: Alignment, @JvmField val propagateMinConstraints: Boolean)

/**
 * Keeps the first policy even when alignment changes, unlike Compose.
 */
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): BoxMeasurePolicy =
    composer.remember { BoxMeasurePolicy(alignment, propagateMinConstraints) }
