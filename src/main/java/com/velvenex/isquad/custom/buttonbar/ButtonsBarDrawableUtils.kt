/*
 * Resets a drawable's state set to empty so it draws with no pressed or other state; a null
 * drawable is ignored.
 */
package com.velvenex.isquad.custom.buttonbar

import android.graphics.drawable.Drawable

internal class ButtonsBarDrawableUtils {
    companion object {
        private val EMPTY_STATE = IntArray(0)
        fun clearState(drawable: Drawable?) {
            if (drawable != null) {
                drawable.state = EMPTY_STATE
            }
        }
    }
}
