/*
 * Treats the theme as dark when the appTheme preference is 0 or unset.
 */
package com.velvenex.isquad.helpers

import android.content.Context
import com.velvenex.isquadstyling.helpers.extensions.getPrefs

class ThemeHelper {
    companion object {
        fun isDark(context: Context): Boolean = 0 == context.getPrefs().getInt("appTheme", 0)
    }
}
