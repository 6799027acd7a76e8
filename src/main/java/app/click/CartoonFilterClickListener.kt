package app.click

import android.view.View
import androidx.fragment.app.Fragment
import app.click2.ForwardingClickListener

/**
 * Action 0 needs a HomeFragment owner. Any other action casts the fragment to
 * ForwardingClickListener.
 */
class CartoonFilterClickListener(
	val owner: Fragment,
	val action: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val fragment = owner as HomeFragment
				fragment.openCategory("卡通")
			}
			else -> (owner as ForwardingClickListener).onClick(view)
		}
	}
}
