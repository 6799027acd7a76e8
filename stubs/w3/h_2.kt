// Stand-in for androidx.core's KeyEventDispatcher.Component (no maker's source recalled; written from the callers).
package w3

import android.view.KeyEvent

interface h_2 {
    fun o(event: KeyEvent): Boolean
}
