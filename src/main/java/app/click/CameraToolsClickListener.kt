/*
 * Picks one of six click actions by actionId and casts target to the type that action needs, so a
 * null or wrong-typed target throws at click time. Id 0 and the fallback start screens from
 * fragments, 1 and 3 close or back out of an activity, 4 asks SpyglassToolsActivity to take a
 * photo, and 2 forwards the click.
 */
package app.click

import android.content.Intent
import android.view.View
import com.base.toolslibrary.activity.biaoqing.BiaoQingActivity
import com.ralrobex.pic_toolslibrary.PictureGreyActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.cln.setting.FeedBackSettingActivity
import settings.SettingsFragment

/**
 * 按 actionId 分发到不同点击动作的监听器，target 为该动作的接收者。
 */
class CameraToolsClickListener(val target: Any?, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            // requireActivity throws unless the fragment is attached, so this id works only while
            // NewToolsFragment is added.
            0 -> { val b = target!! as NewToolsFragment; val launcher = NewCameraMagnifygActivity.Companion;launcher.start(b.requireActivity(), 1) }
            1 -> { val b = target!! as BiaoQingActivity; b.finish() }
            // Passes on the same view v, so the target handles the click as if it were registered
            // on that view directly.
            2 -> { (target!! as View.OnClickListener).onClick(v) }
            3 -> { val b = target!! as PictureGreyActivity; b.onBackPressed() }
            4 -> { val b = target!! as SpyglassToolsActivity; b.takePhoto() }
            else -> { val b = target!! as SettingsFragment; b.startActivity(Intent(b.requireActivity(), FeedBackSettingActivity::class.java)) }
        }
    }
}
