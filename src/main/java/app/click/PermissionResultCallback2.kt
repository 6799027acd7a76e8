/*
 * Handles the result of a permission request for a DrawBoardFragment: when every permission is
 * granted it opens GridViewActivity, otherwise it shows a long toast listing the denied
 * permissions.
 */
package app.click

import android.content.Intent
import android.widget.Toast
import callback.PermissionResultCallback
import cn.hzw.doodledemo.new_color.activity.GridViewActivity

class PermissionResultCallback2(
	val owner: DrawBoardFragment
) : PermissionResultCallback {
	override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
		if (allGranted) {
			owner.startActivity(Intent(owner.requireActivity(), GridViewActivity::class.java))
		} else {
			Toast.makeText(owner.requireActivity(), "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
		}
	}
}
