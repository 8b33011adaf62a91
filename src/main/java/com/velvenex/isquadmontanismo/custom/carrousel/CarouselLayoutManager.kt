package com.velvenex.isquadmontanismo.custom.carrousel

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Lays items of one width side by side, the item at the scroll position in the middle of the
 * list, and scrolls them horizontally. Only items up to maxVisibleItems away from the centre are
 * laid out. Items do not wrap around the ends: circleLayout is taken and not used.
 */
class CarouselLayoutManager(
    private val orientation: Int,
    @Suppress("UNUSED_PARAMETER") circleLayout: Boolean = false
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL
    }

    /** Called for each child after layout, with its distance from the centre in items. */
    interface PostLayoutListener {
        fun transformChild(child: View, itemPositionToCenterDiff: Float, orientation: Int)
    }

    private var postLayoutListener: PostLayoutListener? = null
    private var maxVisibleItems = 2
    private var itemWidth = 0
    private var scrollOffset = 0
    private var pendingPosition = RecyclerView.NO_POSITION

    /** The adapter position of the item nearest to the centre. */
    val centerItemPosition: Int
        get() = if (itemWidth == 0) 0 else (scrollOffset.toFloat() / itemWidth).roundToInt()

    fun setPostLayoutListener(listener: PostLayoutListener?) {
        postLayoutListener = listener
        requestLayout()
    }

    fun setMaxVisibleItems(maxVisibleItems: Int) {
        this.maxVisibleItems = maxVisibleItems
        requestLayout()
    }

    /** Pixels to scroll so that the item nearest to the centre sits right in the middle. */
    internal fun offsetToCenter(): Int = centerItemPosition * itemWidth - scrollOffset

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun canScrollHorizontally() = orientation == HORIZONTAL

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        if (itemWidth == 0) {
            val view = recycler.getViewForPosition(0)
            measureChildWithMargins(view, 0, 0)
            itemWidth = getDecoratedMeasuredWidth(view).coerceAtLeast(1)
            recycler.recycleView(view)
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = pendingPosition * itemWidth
            pendingPosition = RecyclerView.NO_POSITION
        }
        scrollOffset = scrollOffset.coerceIn(0, (state.itemCount - 1) * itemWidth)
        fill(recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (itemWidth == 0 || state.itemCount == 0) return 0
        val newOffset = (scrollOffset + dx).coerceIn(0, (state.itemCount - 1) * itemWidth)
        val consumed = newOffset - scrollOffset
        scrollOffset = newOffset
        fill(recycler, state)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        pendingPosition = position
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Centres the target item instead of bringing it just inside an edge.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF =
        PointF((targetPosition * itemWidth - scrollOffset).compareTo(0).toFloat(), 0f)

    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val center = centerItemPosition
        val first = (center - maxVisibleItems).coerceAtLeast(0)
        val last = (center + maxVisibleItems).coerceAtMost(state.itemCount - 1)
        for (position in first..last) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val shift = position * itemWidth - scrollOffset
            val left = (width - w) / 2 + shift
            val top = (height - h) / 2
            layoutDecoratedWithMargins(view, left, top, left + w, top + h)
            postLayoutListener?.transformChild(view, shift.toFloat() / itemWidth, orientation)
        }
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }
}
