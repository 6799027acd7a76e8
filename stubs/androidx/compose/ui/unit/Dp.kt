// Stand-in for Compose UI's Dp (androidx.compose.ui.unit), no maker's source recalled; written from the callers.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
