/*
 * Dispatches clicks by action code and casts the owner separately in each branch. Code 0 opens
 * PicturePixelActivity from a NewToolsFragment. Codes 1 and every unlisted value finish an
 * activity. Code 2 forwards the click. Code 3 steps the SpyglassToolsActivity flash mode, swaps
 * the flash button icon to match, then restarts the camera so the new mode takes effect.
 */
package app.click

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.base.toolslibrary.activity.dianfei.ElectricityPriceActivity
import com.ralrobex.pic_toolslibrary.PicturePixelActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.cln.setting.FeedBackSettingActivity
import com.jyxf.miaobihuimeng.R

/**
 * Action 0 needs NewToolsFragment, 1 ElectricityPriceActivity, 2 View.OnClickListener, 3
 * SpyglassToolsActivity; all other actions finish FeedBackSettingActivity.
 */
class ToolActionClickListener2(
    owner: Any,
    val action: Int
) : View.OnClickListener {

    val owner: Any = owner

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = owner as NewToolsFragment
                fragment.startActivity(Intent(fragment.requireActivity(), PicturePixelActivity::class.java))
            }

            1 -> {
                (owner as ElectricityPriceActivity).finish()
            }

            2 -> {
                (owner as View.OnClickListener).onClick(view)
            }

            3 -> {
                val activity = owner as SpyglassToolsActivity
                // Cycle the flash mode, update its button icon and restart the camera
                when (activity.flashMode) {
                    // The cycle runs 0 to 2 to 1 and back to 0: mode 0 becomes 2 with stop_flash,
                    // then 1 with open_flash, then 0 with auto_flash. Any other mode value matches
                    // no branch and stays unchanged, though the camera still restarts below.
                    0 -> {
                        activity.flashMode = 2
                        // The !! throws NullPointerException if the current layout has no
                        // flash_switch_button.
                        activity.findViewById<ImageButton>(R.id.flash_switch_button)!!.setImageResource(R.drawable.stop_flash)
                    }

                    1 -> {
                        activity.flashMode = 0
                        activity.findViewById<ImageButton>(R.id.flash_switch_button)!!.setImageResource(R.drawable.auto_flash)
                    }

                    2 -> {
                        activity.flashMode = 1
                        activity.findViewById<ImageButton>(R.id.flash_switch_button)!!.setImageResource(R.drawable.open_flash)
                    }
                }
                activity.startCamera()
            }

            else -> {
                (owner as FeedBackSettingActivity).finish()
            }
        }
    }
}
