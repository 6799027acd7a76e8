// Stand-in for Compose UI's TextStyle (no maker's source recalled; written from the callers).
package androidx.compose.ui.text

/** A text style; the stand-in carries its font size in sp. */
class TextStyle(val fontSizeSp: Float)
