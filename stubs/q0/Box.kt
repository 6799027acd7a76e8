// Stand-in for Compose foundation layout's box pieces the decompiled previews name (q0.d_2 rememberBoxMeasurePolicy, q0.h0_2 RowScope), no maker's source recalled; written from the callers.
package q0

import a1.l_2
import app.layout.w_2

interface h0_2

object d_2 {
    fun d(alignment: l1.b_2, propagateMinConstraints: Boolean, composer: l_2, changed: Int): w_2 =
        composer.remember { w_2(alignment, propagateMinConstraints) }
}
