/*
 * Performs one of six actions chosen by kind, each casting the shared target to a different type.
 * The actions are: starting NewCameraMagnifygActivity, copying a Utf8Activity's output text to the
 * clipboard with an Alerter banner, forwarding the click, opening PicFeedBackActivity, finishing a
 * SpyglassToolsActivity, or counting taps on AboutToolSetActivity. A target whose type does not
 * match its kind throws ClassCastException.
 */
package app.click

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Toast

import com.base.toolslibrary.activity.Utf8Activity
import com.ralrobex.pic_toolslibrary.PicFeedBackActivity
import com.ralrobex.pic_toolslibrary.PicToolsSettingActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.cln.setting.AboutToolSetActivity
import com.jyxf.miaobihuimeng.R

import com.tapadoo.alerter.Alerter

class ToolClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val companion = NewCameraMagnifygActivity.Companion
                val activity = (this.target as NewToolsFragment).requireActivity()
                companion.start(activity, 2)
            }
            1 -> {
                val activity = this.target as Utf8Activity
                // Both the clipboard service and the banner come from the clicked view's context,
                // and the banner casts that context to Activity, so the view has to live in an
                // Activity window.
                val clipboard = view.context.getSystemService("clipboard")
                (clipboard as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        "clipboard",
                        activity.outputView.text.toString()
                    )
                )
                val tip = Alerter.create(view.context as Activity)
                tip.setTitle(R.string.复制成功)
                tip.setText(R.string.已成功将内容复制到剪切板)
                tip.setBackgroundColorInt(activity.getResources().getColor(R.color.success))
                tip.show()
            }
            2 -> {
                (this.target as View.OnClickListener).onClick(view)
            }
            // The settings activity acts both as the Intent's context and as the component that
            // starts the feedback screen.
            3 -> {
                (this.target as PicToolsSettingActivity).startActivity(Intent(
                    (this.target),
                    PicFeedBackActivity::class.java
                ))
            }
            4 -> {
                (this.target as SpyglassToolsActivity).finish()
            }
            else -> {
                val activity = (this.target as AboutToolSetActivity)
                // clickCount is stored on the activity rather than on this listener, so the tally
                // persists between taps as long as that activity instance lives.
                activity.clickCount += 1
                // every tenth tap copies the device's android_id to the clipboard
                if (activity.clickCount >= 10) {
                    // Resetting the count before copying means taps 10, 20, 30 each copy once,
                    // instead of every tap after the tenth.
                    activity.clickCount = 0
                    var androidId: String? = ""
                    try {
                        // If the lookup throws, androidId keeps its initial value. A null result is
                        // printed as "null" in the toast.
                        androidId = Settings.System.getString(activity.getContentResolver(), "android_id")
                    } catch (e: Throwable) {
                    }
                    val clipboard = activity.getSystemService("clipboard")
                    (clipboard as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            "Label",
                            androidId
                        )
                    )
                    // The toast shows the same value that was placed on the clipboard.
                    Toast.makeText(activity, "已复制到粘贴板：" + androidId, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
