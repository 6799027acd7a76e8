// Stand-in for Compose UI's MeasurePolicy and materializerOf as the decompiled previews name them (app.layout.w_2, app.layout.o_2), no maker's source recalled; written from the callers.
package app.layout

import a1.l_2
import a1.r2_2
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyTo

class w_2(@JvmField val alignment: l1.b_2, @JvmField val propagateMinConstraints: Boolean)

object o_2 {
    fun b(modifier: Modifier): (r2_2<f2.f_2>, l_2, Int) -> Unit = { updater, _, _ ->
        val view = updater.a.node.view
        view.layoutParams = modifier.applyTo(view).paramsFor(view.parent as ViewGroup)
    }
}
