/*
 * Wraps an onClick callback as a composable that draws an IconButton showing
 * FontSizePreviews.backLabelLambda's icon, skipping when allowed.
 */
package app.fontsize

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

class ResetButtonLambda(
    @JvmField val onClick: () -> Unit,
    @JvmField val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // With changedFlags = 6, the flag argument is (6 and 0xe) or 0x30000 = 0x30006.
            IconButton(onClick, null, false, null, null, FontSizePreviews.backLabelLambda, composer, changedFlags and 0xe or 0x30000, 30)
        }
    }
}
