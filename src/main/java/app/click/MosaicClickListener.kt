package app.click

import android.content.Intent
import android.view.View

import cn.hzw.doodledemo.guide.MosaicDemo

import app.click2.ClickableFragment

/**
 * kind 0 expects a DrawBoardFragment and 1 a ClickableFragment. Any other value expects a b_2,
 * which is dismissed.
 */
class MosaicClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val fragment = this.target as DrawBoardFragment
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        MosaicDemo::class.java
                    )
                )
            }
            1 -> {
                (this.target as ClickableFragment).onClick(view)
            }
            else -> {
                (this.target as androidx.appcompat.app.b_2).dismiss()
            }
        }
    }
}
