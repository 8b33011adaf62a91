package com.velvenex.isquad.helpers

import android.view.View

/**
 * Holds the sticky-header contract that sectioned lists implement. No list attaches a sticky
 * decoration, so only the contract exists here.
 */
class StickHeaderItemDecoration {

    /**
     * Positions are adapter positions; getHeaderLayout gives the layout a header is drawn from.
     */
    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(header: View, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }
}
