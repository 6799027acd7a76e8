// Stand-in for the material Icons object as the decompiled previews name it (w0.a_2; a_3.a is Icons.AutoMirrored.Filled), no maker's source recalled; written from the callers.
package w0

import androidx.compose.material.icons.Icons

object a_2 {
    object a_3 {
        @JvmField
        val a = Icons.AutoMirrored.Filled
    }
}
