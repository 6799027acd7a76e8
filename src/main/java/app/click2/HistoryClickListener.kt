/*
 * Mode 0 forwards the click to a DelegatingClickListener, and any mode above 1 dismisses an
 * AlertDialog. Mode 1 handles storage access for a GalleryFragment. If the "isGetFilePremiss"
 * preference is true and write-storage permission is not held, it only shows a toast pointing to
 * the settings page. Otherwise it builds a request for write and read storage, which explains
 * before asking and sends permanently refused cases to a settings handler.
 */
package app.click2

import android.view.View
import androidx.core.content.ContextCompat
import app.click.DelegatingClickListener
import android.widget.Toast
import fragments.GalleryFragment
import fragments.GalleryPermissionDeniedHandler
import fragments.GalleryPermissionForeverDeniedHandler
import fragments.GalleryPermissionGrantedHandler
import common.AppSettings

class HistoryClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as DelegatingClickListener).onClick(view)

            }
            1 -> {
                val fragment = target as GalleryFragment
                if (AppSettings.preference.getBoolean("isGetFilePremiss", false)
                        && ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    Toast.makeText(fragment.requireActivity(),
                            "获取本地文件权限被拒绝，请到设置页面开启权限",
                            Toast.LENGTH_LONG).show()
                } else {
                    val request = permissions.PermissionBuilder(fragment)
                            .permissions("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE")
                    // The handler fields are filled before request is called, and each is bound to this
                    // GalleryFragment.
                    request.explainBeforeRequest = true
                    request.explainReasonCallback = GalleryPermissionDeniedHandler(fragment)
                    request.forwardToSettingsCallback = GalleryPermissionForeverDeniedHandler(fragment)
                    request.request(GalleryPermissionGrantedHandler(fragment))
                }
            }
            else -> {
                (target as androidx.appcompat.app.AlertDialog).dismiss()
            }
        }
    }
}
