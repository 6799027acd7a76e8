/*
 * Dispatches a click by the action code given at construction, casting owner to the type each code
 * needs. Code 0 opens MosaicDemo from a NewGraffitiFragment, 1 forwards the click to owner, 2
 * closes PicFeedBackActivity, and any other code copies SpecialTextActivity's result text to the
 * clipboard and confirms with an alert.
 */
package app.click

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import cn.hzw.doodledemo.guide.MosaicDemo
import com.ralrobex.pic_toolslibrary.PicFeedBackActivity
import com.ralrobex.smalltoolslibrary.SpecialTextActivity
import com.jyxf.miaobihuimeng.R
import java.util.Objects
import com.tapadoo.alerter.Alerter

class ClipboardCopyClickListener(
	val owner: Any,
	val action: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val fragment = owner as NewGraffitiFragment
				fragment.startActivity(Intent(fragment.requireActivity(), MosaicDemo::class.java))
			}
			1 -> (owner as View.OnClickListener).onClick(view)
			2 -> (owner as PicFeedBackActivity).finish()
			else -> {
				val activity = owner as SpecialTextActivity
				Objects.requireNonNull(activity)
				// The clipboard service and the alert both come from the clicked view's context.
				// That context must be an Activity, or the cast for Alerter throws after the copy
				// has already happened.
				val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
				val clip = ClipData.newPlainText("clipboard", activity.resultView.getText().toString())
				clipboard.setPrimaryClip(clip)
				val builder = Alerter.create(view.context as Activity)
				builder.setTitle("复制成功")
				builder.setText("已成功将内容复制到剪切板")
				builder.setBackgroundColorInt(activity.resources.getColor(R.color.success))
				builder.show()
			}
		}
	}
}
