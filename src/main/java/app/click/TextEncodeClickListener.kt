/*
 * Handles clicks by action code. Code 0 opens CaptureScanActivity from the fragment. Code 1
 * URL-encodes the text typed into the Utf8Activity and shows it in that activity's result area.
 * Code 2 forwards the click. Other codes open AboutToolActivity from the settings activity.
 */
package app.click

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.base.toolslibrary.activity.Utf8Activity
import com.ralrobex.pic_toolslibrary.AboutToolActivity
import com.ralrobex.pic_toolslibrary.CaptureScanActivity
import com.ralrobex.pic_toolslibrary.PicToolsSettingActivity
import com.jyxf.miaobihuimeng.R
import android.transition.AutoTransition
import android.transition.TransitionManager

import java.net.URLEncoder

/**
 * Action 0 needs NewToolsFragment, 1 Utf8Activity, 2 View.OnClickListener; every other action needs
 * PicToolsSettingActivity. A wrong owner throws ClassCastException.
 */
class TextEncodeClickListener(
    owner: Any,
    val action: Int
) : View.OnClickListener {

    val owner: Any = owner

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = owner as NewToolsFragment
                fragment.startActivity(Intent(fragment.requireActivity(), CaptureScanActivity::class.java))
            }

            1 -> {
                val activity = owner as Utf8Activity
                // Empty input sets the localized prompt as the input error and does not touch the
                // result layout.
                if (TextUtils.isEmpty(activity.et.text.toString())) {
                    activity.inputLayout.error = activity.getString(R.string.请输入文本内容)
                    activity.inputLayout.isErrorEnabled = true
                } else {
                    // The transition is started before the visibility change so AutoTransition
                    // animates the result layout appearing.
                    TransitionManager.beginDelayedTransition(activity.container, AutoTransition())
                    activity.resultLayout.visibility = View.VISIBLE
                    try {
                        // Form-encodes with UTF-8: "a b&c" becomes "a+b%26c", and each UTF-8 byte
                        // of a non-ASCII character becomes its own %XX escape.
                        activity.resultText.text = URLEncoder.encode(activity.et.text.toString(), "utf-8")
                    } catch (e: Exception) {
                    }
                }
            }

            2 -> {
                (owner as View.OnClickListener).onClick(view)
            }

            else -> {
                val activity = owner as PicToolsSettingActivity
                // The settings activity itself is the Intent context, so the about screen opens on
                // top of it without finishing it.
                activity.startActivity(Intent(activity, AboutToolActivity::class.java))
            }
        }
    }
}
