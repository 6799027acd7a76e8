// Stand-in for Compose UI's ComposeUiNode as the decompiled previews use it (f2.f_2 and its companion's constructor and setters), no maker's source recalled; written from the callers.
package f2

import a1.d0_2
import android.widget.FrameLayout
import app.layout.w_2

class f_2 {
    lateinit var view: FrameLayout
    var measurePolicy: w_2? = null
    var locals: d0_2? = null
    var compositeKeyHash = 0

    object a_2 {
        @JvmField
        val b_4: () -> f_2 = { f_2() }

        @JvmField
        val f_4: (f_2, w_2) -> Unit = { node, policy -> node.measurePolicy = policy }

        @JvmField
        val e_4: (f_2, d0_2) -> Unit = { node, locals -> node.locals = locals }

        @JvmField
        val i: (f_2, Int) -> Unit = { node, hash -> node.compositeKeyHash = hash }
    }
}
