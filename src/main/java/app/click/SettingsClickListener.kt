/*
 * Dispatches a click by type to one of six actions, each on a target of a different class: opening
 * the grey-picture screen, finishing ElectricalAppliancesActivity, forwarding the click, starting
 * grey processing, opening the album, or opening the privacy-policy screen. Each branch casts the
 * target, so pairing a type with the wrong target throws ClassCastException.
 */
package app.click

import android.content.Intent
import android.view.View
import android.view.View.OnClickListener

import com.base.toolslibrary.activity.dianfei.ElectricalAppliancesActivity
import com.ralrobex.pic_toolslibrary.PictureGreyActivity
import com.ralrobex.scanlibrary.camera.NewAlbumActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.cln.setting.PolicyToolsSetActivity
import com.tapadoo.alerter.Alerter
import com.jyxf.miaobihuimeng.R
import grey.GreyTask
import agreement.AgreementUrls
import settings.SettingsFragment
import common.ProgressDialogHolder

class SettingsClickListener(@JvmField val target: Any, @JvmField val type: Int) : OnClickListener {
    override fun onClick(v: View) {
        // Types 0 to 4 each have their own branch, and any other value, negative ones included,
        // falls through to the privacy-policy branch.
        when (type) {
            0 -> {
                target as NewToolsFragment
                target.startActivity(Intent(target.requireActivity(), PictureGreyActivity::class.java))
            }
            1 -> {
                target as ElectricalAppliancesActivity
                target.finish()
            }
            2 -> {
                target as OnClickListener
                target.onClick(v)
            }
            3 -> {
                target as PictureGreyActivity
                // With no image chosen, an error alert is shown and the method returns before any
                // loading dialog or background work starts.
                if (target.selectedImage == null) {
                    val errorTip = Alerter.create(target)
                    errorTip.setTitle(R.string.温馨提示)
                    errorTip.setText(R.string.请先选择图片)
                    errorTip.setBackgroundColorInt(target.resources.getColor(R.color.error))
                    errorTip.show()
                    return
                }
                // The loading dialog is shown before the thread starts, so it is already up while
                // GreyTask runs off the main thread.
                ProgressDialogHolder.showLoading(target)
                Thread(GreyTask(target)).start()
            }
            4 -> {
                target as SpyglassToolsActivity
                target.startActivity(Intent(target, NewAlbumActivity::class.java))
            }
            else -> {
                target as SettingsFragment
                val intent = Intent(target.requireActivity(), PolicyToolsSetActivity::class.java)
                intent.putExtra("TITLE", "隐私政策")
                intent.putExtra("CONTENT", AgreementUrls.privacyUrl)
                target.startActivity(intent)
            }
        }
    }
}
