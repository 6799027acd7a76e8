// Stand-in for ImmersionBar's ROM detection (no maker's source recalled; written from the callers).
package device

import android.os.Build

object RomInfo {
    @JvmStatic
    fun query(): String = Build.MANUFACTURER + " " + Build.DISPLAY
}
