// Stand-in for the outlined Compose node-updating helpers the decompiled previews call (n0.k0_2, n0.l0_2), no maker's source recalled; written from the callers.
package n0

import a1.l_2
import a1.r2_2

object k0_2 {
    fun a(composer: l_2, name: String, target: l_2): r2_2<f2.f_2> = r2_2(target)
}

object l0_2 {
    fun a(hash: Int, composer: l_2, value: Int, block: (f2.f_2, Int) -> Unit) = block(composer.node, value)
}
