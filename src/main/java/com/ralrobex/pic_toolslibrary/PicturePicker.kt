/*
 * Shared single-image picker. open launches the image selector for a result under REQUEST_CODE,
 * path and bitmap unpack that result, and PickCallback opens the picker only after permissions are
 * granted. Activities forward their onActivityResult arguments to path or bitmap, which ignore any
 * other request.
 */
package com.ralrobex.pic_toolslibrary

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import callback.PermissionResultCallback
import com.donkingliang.imageselector.ImageSelectorActivity
import selector.ImageSelectorOptions

object PicturePicker {
    const val REQUEST_CODE = 100

    /**
     * Asks for a single image, with the camera and preview allowed, and passes the options under
     * the "key_config" extra.
     */
    fun open(activity: Activity) {
        val options = ImageSelectorOptions()
        options.useCamera = true
        options.isSingle = true
        options.canPreview = true
        options.requestCode = REQUEST_CODE
        val intent = Intent(activity, ImageSelectorActivity::class.java)
        intent.putExtra("key_config", options)
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    fun path(requestCode: Int, resultCode: Int, data: Intent?): String? {
        // A foreign request code and a cancel both return null, so callers can pass every result
        // through without checking it first.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) return null
        // Takes the first of the "select_result" paths; a missing extra or an empty list also
        // gives null.
        return data?.getStringArrayListExtra("select_result")?.firstOrNull()
    }

    /**
     * decodeFile returns null when the file cannot be decoded, so a null here means either no pick
     * or an unreadable file.
     */
    fun bitmap(requestCode: Int, resultCode: Int, data: Intent?): Bitmap? =
        path(requestCode, resultCode, data)?.let { BitmapFactory.decodeFile(it) }

    class PickCallback(val activity: Activity) : PermissionResultCallback {
        override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            if (allGranted) {
                open(activity)
            } else {
                Toast.makeText(activity, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
            }
        }
    }
}
