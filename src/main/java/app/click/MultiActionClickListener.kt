/*
 * Dispatches a click by the action code fixed at construction, casting the stored owner to the
 * type that branch needs. Code 0 opens NewCameraMagnifygActivity for a NewToolsFragment owner.
 * Codes 1 and every unlisted value finish an activity. Code 2 forwards the click. Code 3 starts a
 * permission request for a PictureHideActivity. An owner of the wrong type throws
 * ClassCastException only when the click arrives.
 */
package app.click

import android.view.View
import app.permission.PermissionRequester
import com.base.toolslibrary.activity.dianfei.ShengDianSmFinishActivity
import com.ralrobex.pic_toolslibrary.PictureHideActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.cln.setting.PolicyToolsSetActivity

class MultiActionClickListener(
    owner: Any,
    val action: Int
) : View.OnClickListener {

    val owner: Any = owner

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = owner as NewToolsFragment
                NewCameraMagnifygActivity.start(fragment.requireActivity(), 5)
            }
            1 -> {
                (owner as ShengDianSmFinishActivity).finish()
            }
            2 -> {
                (owner as View.OnClickListener).onClick(view)
            }
            3 -> {
                val activity = owner as PictureHideActivity
                PermissionRequester.request(activity, PictureHideActivity.PermissionCallback(activity))
            }
            else -> {
                (owner as PolicyToolsSetActivity).finish()
            }
        }
    }
}
