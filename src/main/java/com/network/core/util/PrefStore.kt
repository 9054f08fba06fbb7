/*
 * Stores string settings in one private SharedPreferences file, which is fetched again through
 * AppContextHolder on every get and set.
 */
package com.network.core.util

import android.content.Context
import android.content.SharedPreferences

import com.network.core.AppContextHolder

/** String settings kept in one SharedPreferences file of the app. */
object PrefStore {
    private const val FILE = "network_core"

    private val prefs: SharedPreferences
        get() = AppContextHolder.app.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /**
     * A null from getString also yields default.
     */
    operator fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    operator fun set(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
