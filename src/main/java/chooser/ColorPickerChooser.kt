package chooser

import android.content.DialogInterface
import colorpicker.ColorPickCallback
import com.ralrobex.pic_toolslibrary.ColorPictureActivity

class ColorPickerChooser(val activity: ColorPictureActivity) : ColorPickCallback {
    override fun onColorPicked(dialog: DialogInterface?, selectedColor: Int, allColors: Array<Int?>?) {
        activity.currentColor = selectedColor
        activity.showColor()
    }
}
