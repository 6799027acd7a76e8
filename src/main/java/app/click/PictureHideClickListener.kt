/*
 * Routes a click by actionId, casting target to the type each action needs: id 0 opens
 * PictureHideActivity from NewToolsFragment, 1 moves ShengDianActivity on to its finish screen, 2
 * forwards the click, 3 backs out of PictureHideActivity, and any other id closes
 * PolicyDefaultToolsSetActivity.
 */
package app.click

import android.content.Intent
import android.view.View
import com.base.toolslibrary.activity.dianfei.ShengDianActivity
import com.base.toolslibrary.activity.dianfei.ShengDianSmFinishActivity
import com.ralrobex.pic_toolslibrary.PictureHideActivity
import com.cln.setting.PolicyDefaultToolsSetActivity

/**
 * 按 actionId 分发到不同点击动作的监听器，target 为该动作的接收者。
 */
class PictureHideClickListener(val target: Any?, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> { val b = target!! as NewToolsFragment; b.startActivity(Intent(b.requireActivity(), PictureHideActivity::class.java)) }
            // The next screen is started before finish, so ShengDianActivity leaves the back stack
            // and pressing back does not return to it.
            1 -> { val b = target!! as ShengDianActivity; b.startActivity(Intent(b, ShengDianSmFinishActivity::class.java))
                b.finish()
            }
            2 -> { (target!! as View.OnClickListener).onClick(v) }
            3 -> { val b = target!! as PictureHideActivity; b.onBackPressed() }
            else -> { val b = target!! as PolicyDefaultToolsSetActivity; b.finish() }
        }
    }
}
