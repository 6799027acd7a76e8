/*
 * Routes a click by actionId, casting target to each action's type: id 0 opens MosaicDemo from
 * NewToolsFragment, 1 closes ShengDianActivity, 2 forwards the click, and any other id switches
 * which feedback layout FeedBackSettingActivity shows.
 */
package app.click

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import cn.hzw.doodledemo.guide.MosaicDemo
import com.base.toolslibrary.activity.dianfei.ShengDianActivity
import com.cln.setting.FeedBackSettingActivity
import com.jyxf.miaobihuimeng.R

/**
 * 按 actionId 分发到不同点击动作的监听器，target 为该动作的接收者。
 */
class MosaicNavClickListener(val target: Any?, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> { val b = target!! as NewToolsFragment; b.startActivity(Intent(b.requireActivity(), MosaicDemo::class.java)) }
            1 -> { val b = target!! as ShengDianActivity; b.finish() }
            2 -> { (target!! as View.OnClickListener).onClick(v) }
            else -> { val b = target!! as FeedBackSettingActivity; b.findViewById<LinearLayout>(R.id.feed_back_layout_1)!!.visibility = View.GONE
                b.findViewById<LinearLayout>(R.id.feed_back_layout_2)!!.visibility = View.VISIBLE }
        }
    }
}
