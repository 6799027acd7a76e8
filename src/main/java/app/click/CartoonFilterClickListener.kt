package app.click

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Action 0 needs a DrawBoardFragment owner. Any other action casts the fragment to
 * View.OnClickListener.
 */
class CartoonFilterClickListener(
	val owner: Fragment,
	val action: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val fragment = owner as DrawBoardFragment
				fragment.openCategory("卡通")
			}
			else -> (owner as View.OnClickListener).onClick(view)
		}
	}
}
