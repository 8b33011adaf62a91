/*
 * Looks up a string resource by its name in this app's package.
 */
@file:JvmName("ExtensionsKt")

package com.velvenex.isquad.helpers

import android.content.Context

fun Context.getString(name: String): String {
    return resources.getString(resources.getIdentifier(name, "string", packageName))
}
