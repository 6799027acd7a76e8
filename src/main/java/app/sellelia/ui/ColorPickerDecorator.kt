package app.sellelia.ui

import colorpicker.OnColorSelectedListener

object ColorPickerDecorator : OnColorSelectedListener {
    override fun onColorSelected(selectedColor: Int) {}
}
