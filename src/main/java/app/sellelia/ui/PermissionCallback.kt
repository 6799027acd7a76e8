package app.sellelia.ui

import android.widget.Toast
import callback.PermissionResultCallback
import com.ralrobex.pic_toolslibrary.PicturePicker
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity

class PermissionCallback(
    val activity: ToolsWaterMarkActivity
) : PermissionResultCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            PicturePicker.open(activity)
        } else {
            Toast.makeText(activity, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
        }
    }
}
