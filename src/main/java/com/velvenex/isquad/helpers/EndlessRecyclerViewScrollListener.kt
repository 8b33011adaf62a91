package com.velvenex.isquad.helpers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore once when the last visible row comes within visibleThreshold rows of the end,
 * then waits until the page arrives before asking again. The loading row the adapter shows while a
 * page loads is one row more, so only a list longer than that brings the page (a one-row page ends
 * the asking). A list that shrinks (cleared for a refresh) starts the page count over and waits for
 * its first page.
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /** Row count when a page was asked for or the list was cleared; -1 while none is awaited. */
    private var waitingFrom = -1

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            waitingFrom = totalItemCount
        }
        previousTotalItemCount = totalItemCount
        if (waitingFrom >= 0 && totalItemCount > waitingFrom + 1) {
            waitingFrom = -1
        }
        if (waitingFrom < 0 && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            waitingFrom = totalItemCount
            onLoadMore(currentPage, totalItemCount, view)
        }
    }
}
