/*
 * Checks whether a point lies inside a view's bounds in parent coordinates, shifted by its
 * translation rounded to whole pixels; points on the right or bottom edge count as inside.
 */
package com.velvenex.isquad.custom.buttonbar

import android.view.View

internal class ButtonsBarViewUtils {
    companion object {
        fun hitTest(v: View, x: Int, y: Int): Boolean {
            val tx = (v.translationX + 0.5f).toInt()
            val ty = (v.translationY + 0.5f).toInt()
            val left = v.left + tx
            val right = v.right + tx
            val top = v.top + ty
            val bottom = v.bottom + ty

            return x in left..right && y in top..bottom
        }
    }
}
