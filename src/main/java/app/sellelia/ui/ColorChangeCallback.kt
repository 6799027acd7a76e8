package app.sellelia.ui

import colorpicker.OnColorSelectedListener

object ColorChangeCallback : OnColorSelectedListener {
    override fun onColorSelected(selectedColor: Int) {}
}
