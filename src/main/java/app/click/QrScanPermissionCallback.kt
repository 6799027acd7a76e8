package app.click

import android.widget.Toast
import com.ralrobex.pic_toolslibrary.CaptureScanActivity
import uc.c2_2

class QrScanPermissionCallback(
    val target: Any
) : jk.c_2, oe.w_2.a_2<c2_2.d_2> {
    override fun b(
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        val fragment = target as NewGraffitiFragment
        // The scanner is launched only when every requested permission was granted, limited to QR
        // codes and shown with CaptureScanActivity.
        if (allGranted) {
            val integrator = ai.a_2(fragment.requireActivity())
            integrator.f("QR_CODE")
            integrator.h("\u8bf7\u5bf9\u51c6\u4e8c\u7ef4\u7801")
            integrator.e(0)
            integrator.g(false)
            integrator.d(true)
            integrator.c(true)
            integrator.d = CaptureScanActivity::class.java
            integrator.a()
        } else {
            // Denial is recorded on the fragment before the Toast lists the denied permissions.
            fragment.permissionDenied = true
            Toast.makeText(
                fragment.requireActivity(),
                "\u8fd9\u4e9b\u6743\u9650\u88ab\u62d2\u7edd: $deniedList",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun invoke(listener: c2_2.d_2) {
        listener.d(target as nd.a_2)
    }
}
