// Stand-in for Compose UI's ImageVector (no maker's source recalled; written from the callers): an icon, drawn by the stand-in as a text glyph.
package androidx.compose.ui.graphics.vector

/**
 * Holds a text glyph instead of the vector paths Compose's ImageVector holds.
 */
class ImageVector(val name: String, val glyph: String)
