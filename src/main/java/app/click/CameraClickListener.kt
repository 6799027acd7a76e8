package app.click

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

import app.click2.ClickableFragment
import compat.DrawableHelper
import permission.PermissionRequester

/**
 * The fragment is stored widened to Any, so each branch must cast it to the type its kind expects.
 */
class CameraClickListener(target: Fragment, val kind: Int) : View.OnClickListener {
    val target: Any = target

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val boardFragment = this.target as DrawBoardFragment
                // A checkSelfPermission result of 0 means granted. The toast is shown only when
                // the saved refusal flag is set and the camera is still not granted. Every other
                // case requests the permission again.
                if (boardFragment.hasRefusePermission && DrawableHelper.checkSelfPermission(boardFragment.requireActivity(), "android.permission.CAMERA") != 0) {
                    Toast.makeText(boardFragment.requireActivity(), "获取相机权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
                } else {
                    val requireActivity = boardFragment.requireActivity()
                    val builderValue = PermissionRequester(requireActivity).permissions("android.permission.CAMERA")
                    builderValue.explainFirst = true
                    builderValue.reasonCallback = CameraPermissionRationale.INSTANCE
                    builderValue.settingsCallback = ManualPermissionRationale.INSTANCE
                    builderValue.request(QrScanPermissionCallback2(boardFragment))
                }
            }
            else -> {
                (this.target as ClickableFragment).onClick(view)
            }
        }
    }
}
