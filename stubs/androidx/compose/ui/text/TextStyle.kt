// Stand-in for Compose UI's TextStyle (no maker's source recalled; written from the callers).
package androidx.compose.ui.text

class TextStyle(val fontSizeSp: Float)
