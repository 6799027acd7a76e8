package app.click

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.click3.OwnerClickListener
import com.base.toolslibrary.activity.Utf8Activity
import com.ralrobex.smalltoolslibrary.QRCodeActivity
import com.cln.setting.AboutToolSetActivity
import com.jyxf.miaobihuimeng.R
import y4.a_2
import y4.t_2

import java.net.URLDecoder

/**
 * Action 0 needs ToolboxFragment, 1 Utf8Activity, 2 OwnerClickListener; all other actions finish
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
                val fragment = owner as ToolboxFragment
                fragment.startActivity(Intent(fragment.requireActivity(), QRCodeActivity::class.java))
            }

            1 -> {
                val activity = owner as Utf8Activity
                // Empty input only flags the error; nothing is decoded.
                if (TextUtils.isEmpty(activity.et.text.toString())) {
                    activity.inputLayout.error = activity.getString(R.string.请输入文本内容)
                    activity.inputLayout.isErrorEnabled = true
                } else {
                    t_2.a(activity.container, a_2())
                    activity.resultLayout.visibility = View.VISIBLE
                    try {
                        // "a+b%26c" gives "a b&c". Malformed input such as "%zz" throws and is
                        // caught, so resultText keeps its previous text while the layout is
                        // already visible.
                        activity.resultText.text = URLDecoder.decode(activity.et.text.toString(), "utf-8")
                    } catch (e: Exception) {
                    }
                }
            }

            2 -> {
                (owner as OwnerClickListener).onClick(view)
            }

            else -> {
                (owner as AboutToolSetActivity).finish()
            }
        }
    }
}
