/*
 * Dispatches a click by action code: 0 opens the "自然" category on a DrawBoardFragment, 1 forwards
 * to owner as ActionClickListener, and other codes report false to a ChoiceDialogFragment's
 * listener and dismiss it.
 */
package app.click

import android.view.View
import androidx.fragment.app.Fragment
import common.ChoiceDialogFragment

class NaturalFilterClickListener(
	val owner: Fragment,
	val action: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val fragment = owner as DrawBoardFragment
				fragment.openCategory("自然")
			}
			1 -> (owner as ActionClickListener).onClick(view)
			else -> {
				val fragment = owner as ChoiceDialogFragment
				fragment.listener?.onResult(false)
				fragment.dismissInternal(false, false)
			}
		}
	}
}
