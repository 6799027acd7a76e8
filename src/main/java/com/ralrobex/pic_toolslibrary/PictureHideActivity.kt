/*
 * Screen that takes one picked image as its source and shows a processed result. Four views get
 * click listeners that hold this activity. onActivityResult stores the decoded pick, sets ready
 * and previews the image. PermissionCallback keeps the picker behind granted permissions, and
 * ExecuteCallback receives a finished Bitmap from PictureToolsHelper and shows it in the same
 * result view.
 */
package com.ralrobex.pic_toolslibrary

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.click.ActionClickListener
import app.click.MenuClickListener
import app.click.MultiActionClickListener
import app.click.PictureHideClickListener
import app.click.tools.PictureToolsHelper
import base.BaseActivity
import callback.PermissionResultCallback
import com.jyxf.miaobihuimeng.R

class PictureHideActivity : BaseActivity() {
    var sourceBitmap: Bitmap? = null
    /**
     * ready becomes true only after a source image has arrived, and nothing in this class sets it
     * back to false.
     */
    var ready = false
    var idle = true
    lateinit var resultImage: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture_hide)
        resultImage = requireViewById(R.id.resultImage)
        requireViewById<View>(R.id.back).setOnClickListener(PictureHideClickListener(this, 3))
        requireViewById<View>(R.id.pickImage).setOnClickListener(MultiActionClickListener(this, 3))
        requireViewById<View>(R.id.execute).setOnClickListener(ActionClickListener(this, 2))
        requireViewById<View>(R.id.run).setOnClickListener(MenuClickListener(this, 2))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early on a non-matching request, a cancel or a failed decode, so sourceBitmap,
        // ready and the shown image keep their previous state.
        val bitmap = PicturePicker.bitmap(requestCode, resultCode, data) ?: return
        sourceBitmap = bitmap
        ready = true
        resultImage.setImageBitmap(bitmap)
    }

    class PermissionCallback(val activity: PictureHideActivity) : PermissionResultCallback {
        override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            if (allGranted) {
                PicturePicker.open(activity)
            } else {
                Toast.makeText(activity, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * onResult sets the image view directly without switching threads, so PictureToolsHelper must
     * deliver it on the main thread.
     */
    class ExecuteCallback(val activity: PictureHideActivity) : PictureToolsHelper.Callback {
        override fun onResult(result: Bitmap) {
            activity.resultImage.setImageBitmap(result)
        }
    }
}
