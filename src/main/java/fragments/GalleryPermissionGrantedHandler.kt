/*
 * Opens the gallery only when every requested permission is granted. Otherwise it sets
 * isGetFilePremiss to true and shows the denied list in a long toast. The AppSettings access
 * throws if the preferences were never initialized.
 */
package fragments

import android.widget.Toast
import callback.PermissionResultCallback
import common.AppSettings

class GalleryPermissionGrantedHandler(val fragment: GalleryFragment) : PermissionResultCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            fragment.openGallery()
        } else {
            AppSettings.preference.edit().putBoolean("isGetFilePremiss", true).apply()
            Toast.makeText(fragment.requireActivity(), "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
        }
    }
}
