/*
 * Handles clicks by action code. Code 0 opens QRCodeActivity from the fragment. Code 1 URL-decodes
 * the text typed into the Utf8Activity and shows the result in its result area. Code 2 forwards
 * the click. Other codes finish the about screen. The decode branch validates first, then reveals
 * the result layout, then decodes, and it undoes the reveal if decoding fails.
 */
package app.click

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.base.toolslibrary.activity.Utf8Activity
import com.ralrobex.smalltoolslibrary.QRCodeActivity
import com.cln.setting.AboutToolSetActivity
import com.jyxf.miaobihuimeng.R
import android.transition.AutoTransition
import android.transition.TransitionManager

import java.net.URLDecoder

/**
 * Action 0 needs NewToolsFragment, 1 Utf8Activity, 2 View.OnClickListener; all other actions finish
 * AboutToolSetActivity.
 */
class TextDecodeClickListener(
    owner: Any,
    val action: Int
) : View.OnClickListener {

    val owner: Any = owner

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = owner as NewToolsFragment
                fragment.startActivity(Intent(fragment.requireActivity(), QRCodeActivity::class.java))
            }

            1 -> {
                val activity = owner as Utf8Activity
                // Empty input sets the localized prompt as the input layout's error and skips
                // decoding; the result layout is left as it was.
                if (TextUtils.isEmpty(activity.et.text.toString())) {
                    activity.inputLayout.error = activity.getString(R.string.请输入文本内容)
                    activity.inputLayout.isErrorEnabled = true
                } else {
                    // Beginning the transition before the visibility change lets AutoTransition
                    // animate the result layout appearing; if it started afterwards, the change
                    // would not be animated.
                    TransitionManager.beginDelayedTransition(activity.container, AutoTransition())
                    activity.resultLayout.visibility = View.VISIBLE
                    try {
                        // "a+b%26c" gives "a b&c". Malformed input such as "%zz" throws and is
                        // caught: the result layout is hidden and the error shown on the input.
                        activity.resultText.text = URLDecoder.decode(activity.et.text.toString(), "utf-8")
                    } catch (e: Exception) {
                        // Hides the layout that was just made visible, so a failed decode leaves
                        // no stale result showing.
                        activity.resultLayout.visibility = View.GONE
                        activity.inputLayout.error = e.message
                        activity.inputLayout.isErrorEnabled = true
                    }
                }
            }

            2 -> {
                (owner as View.OnClickListener).onClick(view)
            }

            else -> {
                (owner as AboutToolSetActivity).finish()
            }
        }
    }
}
