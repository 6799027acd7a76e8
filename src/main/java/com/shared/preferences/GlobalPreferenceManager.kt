/*
 * Holds one process-wide SharedPreferences. Either init or setPreferences must run before
 * getPreferences, which throws IllegalStateException while nothing is stored, and isInitialized
 * lets callers check first.
 */
package com.shared.preferences

import android.content.Context
import android.content.SharedPreferences

object GlobalPreferenceManager {
    private var preferences: SharedPreferences? = null

    @JvmStatic
    fun isInitialized(): Boolean = preferences != null

    @JvmStatic
    fun init(context: Context) {
        // The package name is used as the file name, so every caller of init shares the same
        // private preferences file.
        preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun setPreferences(sharedPreferences: SharedPreferences) {
        preferences = sharedPreferences
    }

    @JvmStatic
    fun getPreferences(): SharedPreferences =
        preferences ?: throw IllegalStateException("GlobalPreferenceManager.init(context) was not called")
}
