/*
 * Shortcut to the preferences held by GlobalPreferenceManager, so reading it before initialization
 * throws.
 */
package common

import android.content.SharedPreferences
import com.shared.preferences.GlobalPreferenceManager

object AppSettings {
    @JvmStatic
    val preference: SharedPreferences
        get() = GlobalPreferenceManager.getPreferences()
}
