package com.velvenex.isquad.helpers.interfaces

import com.velvenex.isquad.entities.ispot.ISpotDirectAd
import com.velvenex.isquad.entities.isquad.Video

/**
 * Both callbacks are abstract, so implementers must handle video and ad selection.
 */
interface HomeFragmentInteractionListener {

    /**
     * When the video has been selected
     */
    fun videoSelected(video: Video?)

    /**
     * opens an iSpot direct ad
     */
    fun adPressed(ad: ISpotDirectAd)
}
