package com.velvenex.isquadmontanismo.custom.carrousel

import android.view.View
import kotlin.math.abs

/** Shrinks each item by its distance from the centre, so the centre item is the largest. */
class CarouselZoomPostLayoutListener : CarouselLayoutManager.PostLayoutListener {

    override fun transformChild(child: View, itemPositionToCenterDiff: Float, orientation: Int) {
        val scale = 1f / (1f + 0.25f * abs(itemPositionToCenterDiff))
        child.scaleX = scale
        child.scaleY = scale
    }
}
