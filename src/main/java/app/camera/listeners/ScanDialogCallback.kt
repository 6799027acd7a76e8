package app.camera.listeners

import android.Manifest
import android.widget.Toast
import app.click.dialog.ConfirmDialog
import com.ralrobex.scanlibrary.camera.CardScanActivity
import permission.PermissionRequest

class ScanDialogCallback(private val activity: CardScanActivity) : ConfirmDialog.Callback {

    override fun onConfirm() {
        val request = PermissionRequest(activity)
        request.setPermissions(
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        )
        request.setListener(CardScanPermissionListener(activity))
    }

    override fun onCancel() {
        Toast.makeText(activity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
