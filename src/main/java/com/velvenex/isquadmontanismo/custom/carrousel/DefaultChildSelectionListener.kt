/*
 * Installs one shared click handler on each carousel child as it attaches to the window; the
 * handler reads the child's layout position at click time and compares it with the layout
 * manager's centre position.
 */
package com.velvenex.isquadmontanismo.custom.carrousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Clicks on carousel items: the centre item is reported to the listener, any other item is
 * scrolled to the centre.
 */
object DefaultChildSelectionListener {

    interface OnCenterItemClickListener {
        fun onCenterItemClicked(recyclerView: RecyclerView, carouselLayoutManager: CarouselLayoutManager, v: View)
    }

    @JvmStatic
    fun initCenterItemListener(
        listener: OnCenterItemClickListener,
        recyclerView: RecyclerView,
        carouselLayoutManager: CarouselLayoutManager
    ) {
        val onClick = View.OnClickListener { v ->
            val position = recyclerView.getChildLayoutPosition(v)
            // The centre is the scroll offset over the item width, rounded: with width 200 and
            // offset 450, item 2 is the centre.
            if (position == carouselLayoutManager.centerItemPosition) {
                listener.onCenterItemClicked(recyclerView, carouselLayoutManager, v)
            } else if (position != RecyclerView.NO_POSITION) {
                // A view without a layout position is ignored.
                recyclerView.smoothScrollToPosition(position)
            }
        }
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // The handler is set again on every attach, so views reused by the recycler keep it.
            override fun onChildViewAttachedToWindow(view: View) = view.setOnClickListener(onClick)

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }
}
