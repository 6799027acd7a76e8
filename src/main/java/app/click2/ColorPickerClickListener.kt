/*
 * Mode 0 forwards the click. Mode 1 opens a flower-wheel color dialog seeded with the
 * ColorPictureActivity's currentColor; its positive button passes the pick to a
 * ColorPickerChooser, and its negative button dismisses. Other modes delete the NewAlbumActivity's
 * current photo from disk and from photoList, then show a neighbouring photo, or finish the
 * activity when none remain.
 */
package app.click2

import android.view.View
import android.widget.Toast
import app.sellelia.ui.ColorPickerDecorator
import app.tools.ui.DismissClickListener
import chooser.ColorPickerChooser
import com.bumptech.glide.Glide
import com.ralrobex.pic_toolslibrary.ColorPictureActivity
import com.ralrobex.scanlibrary.camera.NewAlbumActivity
import com.jyxf.miaobihuimeng.R
import colorpicker.ColorPickerDialogBuilder
import colorpicker.ColorPickerView
import java.io.File

class ColorPickerClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as View.OnClickListener).onClick(view)

            }
            1 -> {
                val activity = target as ColorPictureActivity
                //取色笔
                ColorPickerDialogBuilder
                    .with(view.context)
                    .setTitle(activity.getString(R.string.图片颜色))
                    .initialColor(activity.currentColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorSelectedListener(ColorPickerDecorator)
                    .setPositiveButton(activity.getString(R.string.确定), ColorPickerChooser(activity))
                    .setNegativeButton(activity.getString(R.string.取消),
                        DismissClickListener.INSTANCE
                    )
                    .showColorEdit(true)
                    .showAlphaSlider(false)
                    .setColorEditTextColor(activity.resources.getColor(R.color.editTextColor))
                    .build()
                    .show()
            }
            else -> {
                // 删除图片
                val activity = target as NewAlbumActivity
                // The file and the list entry are both addressed through currentIndex, so
                // currentIndex must be within photoList here.
                File(activity.photoList[activity.currentIndex]).delete()
                // minus drops the first entry equal to that path, so if a path appears twice, the
                // earlier copy is removed.
                activity.photoList = activity.photoList.minus(activity.photoList[activity.currentIndex])
                if (activity.photoList.isEmpty()) {
                    Toast.makeText(activity, "没有照片了！", Toast.LENGTH_SHORT).show()
                    activity.finish()
                } else {
                    // This steps back to the previous photo. For example, deleting index 0 gives
                    // -1, which is clamped to 0 and shows the photo that followed the deleted one.
                    activity.currentIndex -= 1
                    if (activity.currentIndex < 0) activity.currentIndex = 0
                    Glide.with(activity).load((activity.photoList[activity.currentIndex])).into(activity.imageView!!);
                }
            }
        }
    }
}
