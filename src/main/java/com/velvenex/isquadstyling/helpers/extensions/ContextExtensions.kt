package com.velvenex.isquadstyling.helpers.extensions

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preferences file, named after the package.
 */
fun getPrefs(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

@JvmName("prefsOf")
fun Context.getPrefs(): SharedPreferences = getPrefs(this)

val Context.prefs: SharedPreferences
    @JvmName("prefsProperty") get() = getPrefs(this)

/**
 * Reads a string resource by its name. An unknown name gives "".
 */
fun getString(context: Context, name: String): String {
    val id = context.resources.getIdentifier(name, "string", context.packageName)
    return if (id == 0) "" else context.getString(id)
}

@JvmName("stringOf")
fun Context.getString(name: String): String = getString(this, name)
