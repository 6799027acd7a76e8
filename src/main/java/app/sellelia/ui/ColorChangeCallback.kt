package app.sellelia.ui

import colorpicker.OnColorSelectedListener

/**
 * Touches on the watermark colour picker; the colour is taken only by ColorPickedListener.
 */
object ColorChangeCallback : OnColorSelectedListener {
    override fun onColorSelected(selectedColor: Int) {}
}
