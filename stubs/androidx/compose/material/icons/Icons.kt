// Stand-in for Compose material icons (androidx.compose.material.icons), no maker's source recalled; written from the callers.
package androidx.compose.material.icons

object Icons {
    object AutoMirrored {
        object Filled
    }
}
