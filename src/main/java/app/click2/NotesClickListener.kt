/*
 * Mode 0 forwards the click to a DelegatingClickListener, and any mode above 1 opens
 * SearchRecordActivity from a NotesMainActivity. Mode 1 checks storage access for a
 * FileSelectFragment. If the "isGetFilePremiss" preference is true and write-storage permission is
 * not held, it only shows a toast pointing to settings. Otherwise it requests write and read
 * storage through the fragment.
 */
package app.click2

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.click.DelegatingClickListener
import android.widget.Toast
import com.example.tallynotes.ui.NotesMainActivity
import com.example.tallynotes.ui.SearchRecordActivity
import fragments.FileSelectFragment
import fragments.PermissionDeniedHandler
import fragments.PermissionForeverDeniedHandler
import fragments.PermissionGrantedHandler
import common.AppSettings

class NotesClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as DelegatingClickListener).onClick(view)

            }
            1 -> {
                val fragment = target as FileSelectFragment
                // When the preference is false, the request runs even if the permission is
                // missing; only the combination of flag set and permission missing gives the
                // toast.
                if (AppSettings.preference.getBoolean("isGetFilePremiss", false)
                        && ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    Toast.makeText(fragment.requireActivity(),
                            "获取本地文件权限被拒绝，请到设置页面开启权限",
                            Toast.LENGTH_LONG).show()
                } else {
                    val request = permissions.PermissionBuilder(fragment)
                            .permissions("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE")
                    // All handlers take the fragment and are set before request is called with the
                    // granted handler.
                    request.explainBeforeRequest = true
                    request.explainReasonCallback = PermissionDeniedHandler(fragment)
                    request.forwardToSettingsCallback = PermissionForeverDeniedHandler(fragment)
                    request.request(PermissionGrantedHandler(fragment))
                }
            }
            else -> {
                (target as NotesMainActivity).startActivity(Intent(target, SearchRecordActivity::class.java))
            }
        }
    }
}
