/*
 * Routes a click by mode: mode 0 forwards it to the target as another click listener, and any
 * other mode counts taps on an AboutToolActivity's clickCount field and, on the tenth, copies the
 * device's android_id to the clipboard and shows it in a toast. The count lives on the activity,
 * so it builds up across clicks for as long as that activity instance exists.
 */
package app.click2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.ralrobex.pic_toolslibrary.AboutToolActivity

class AboutClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as View.OnClickListener).onClick(view)

            }
            else -> {
                val activity = target as AboutToolActivity
                // 连续点击10次后复制 android_id 到剪贴板
                activity.clickCount++
                if (activity.clickCount >= 10) {
                    // Resetting first means each copy needs ten fresh taps: taps 1 to 9 do
                    // nothing, and tap 10 copies and returns the count to 0.
                    activity.clickCount = 0;
                    var androidId: String? = ""
                    try {
                        androidId = Settings.System.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
                    } catch (e:Throwable) {

                    }
                    val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("Label", androidId)
                    cm.setPrimaryClip(clipData)
                    Toast.makeText(activity, "已复制到粘贴板：$androidId", Toast.LENGTH_LONG).show()

                }
            }
        }
    }
}
