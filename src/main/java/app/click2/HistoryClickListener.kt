package app.click2

import android.view.View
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
                // The toast path needs the stored flag true and a nonzero result for
                // WRITE_EXTERNAL_STORAGE. Otherwise, write and read are both requested.
                if (AppSettings.preference.getBoolean("isGetFilePremiss", false)
                        && m3.a_2.a(fragment.i0(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    Toast.makeText(fragment.i0(),
                            "获取本地文件权限被拒绝，请到设置页面开启权限",
                            Toast.LENGTH_LONG).show()
                } else {
                    val request = ik.a_2(fragment)
                            .a("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE")
                    // The handler fields are filled before e is called, and each is bound to this
                    // GalleryFragment.
                    request.i = true
                    request.r = GalleryPermissionDeniedHandler(fragment)
                    request.s = GalleryPermissionForeverDeniedHandler(fragment)
                    request.e(GalleryPermissionGrantedHandler(fragment))
                }
            }
            else -> {
                (target as androidx.appcompat.app.b_2).dismiss()
            }
        }
    }
}
