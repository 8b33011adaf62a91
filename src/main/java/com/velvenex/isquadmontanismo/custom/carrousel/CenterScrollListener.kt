package com.velvenex.isquadmontanismo.custom.carrousel

import androidx.recyclerview.widget.RecyclerView

/** When a scroll ends, moves the item nearest to the centre of a carousel into the middle. */
class CenterScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as? CarouselLayoutManager ?: return
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val dx = layoutManager.offsetToCenter()
            if (dx != 0) {
                recyclerView.smoothScrollBy(dx, 0)
            }
        }
    }
}
