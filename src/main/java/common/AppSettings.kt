package common

import android.content.SharedPreferences
import com.shared.preferences.GlobalPreferenceManager

/** The app's settings: its preferences file. */
object AppSettings {
    @JvmStatic
    val preference: SharedPreferences
        get() = GlobalPreferenceManager.getPreferences()
}
