package com.bradevik.boatroute.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the login token in the app's private SharedPreferences. A key never saved reads as "".
 */
class PreferencesManager(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("boat_route_preferences", Context.MODE_PRIVATE)

    fun saveLoginToken(key: String, token: String) {
        sharedPreferences.edit().putString(key, token).apply()
    }

    fun getLoginToken(key: String): String = sharedPreferences.getString(key, "") ?: ""
}
