// Stand-in for Compose UI's Alignment as the decompiled previews name it (l1.b_2; a_2.b is TopStart), no maker's source recalled; written from the callers.
package l1

import android.view.Gravity

class b_2(@JvmField val gravity: Int) {
    object a_2 {
        @JvmField
        val b = b_2(Gravity.TOP or Gravity.START)
    }
}
