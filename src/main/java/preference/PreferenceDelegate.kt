/*
 * A property delegate that keeps a value in the GlobalPreferenceManager preferences under a fixed
 * key. The type of default picks the getter on read, and the type of the assigned value picks the
 * setter on write. Any value that is not a Boolean, Int, Long or Float is handled as a String.
 */
package preference

import com.shared.preferences.GlobalPreferenceManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceDelegate<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val prefs = GlobalPreferenceManager.getPreferences()
        // A null default falls through to the String branch. For example, a delegate with key "k"
        // and default null reads null when "k" is absent.
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = GlobalPreferenceManager.getPreferences().edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value as String?)
        }
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply()
    }

    companion object {
        @JvmStatic
        fun setSharedPreferences(sharedPreferences: android.content.SharedPreferences) =
            GlobalPreferenceManager.setPreferences(sharedPreferences)
    }
}
