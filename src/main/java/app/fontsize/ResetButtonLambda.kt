package app.fontsize

import a1.l_2
import a1.v_2
import androidx.compose.material3.z_2

class ResetButtonLambda(
    @JvmField val onClick: () -> Unit,
    @JvmField val changedFlags: Int
) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.B()
        } else {
            v_2.a_5
            // Only the bits of changedFlags under 0xe are forwarded, combined with 0x30000.
            z_2.a(onClick, null, false, null, null, FontSizePreviews.backLabelLambda, composer, changedFlags and 0xe or 0x30000, 30)
        }
    }
}
