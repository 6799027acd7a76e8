package app.sellelia.ui

import colorpicker.OnColorSelectedListener

/**
 * Touches on the picture-colour picker; the colour is taken only by ColorPickerChooser.
 */
object ColorPickerDecorator : OnColorSelectedListener {
    override fun onColorSelected(selectedColor: Int) {}
}
