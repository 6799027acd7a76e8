// Stand-in for Compose UI's platform composition locals (no maker's source recalled; written from the callers).
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composer

/**
 * Reads the current composer's context directly, not a value provided through a CompositionLocal
 * as in Compose.
 */
object LocalContext {
    val current: Context get() = Composer.current().context
}

object LocalConfiguration {
    val current: Configuration get() = Composer.current().context.resources.configuration
}
