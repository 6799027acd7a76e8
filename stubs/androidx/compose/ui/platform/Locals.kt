// Stand-in for Compose UI's platform composition locals (no maker's source recalled; written from the callers).
package androidx.compose.ui.platform

import a1.l_2
import android.content.Context
import android.content.res.Configuration

object LocalContext {
    val current: Context get() = l_2.current().context
}

object LocalConfiguration {
    val current: Configuration get() = l_2.current().context.resources.configuration
}
