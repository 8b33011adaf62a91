package com.velvenex.isquad.helpers.interfaces

import com.velvenex.isquad.entities.news.New

/**
 * All four callbacks are abstract, so implementers must handle sharing, reading aloud, stopping
 * and scroll changes.
 */
interface NewsDetailsFragmentInteractionListener {

    /**
     * Share the current displayed item
     */
    fun shareNew(aNew: New)

    /**
     * Read aloud the current displayed item
     */
    fun readAloudNew(aNew: New)

    /**
     * stops reading aloud
     */
    fun stopReadingAloud()

    /**
     * scroll changed to notice the parent activity
     * we can move the scroll or alpha values of main activity elements
     */
    fun scrollChanged(scrollY: Int)
}
