/*
 * Unwraps a players search response for the wrapped callback. Only an OK response with a non-null
 * players list reaches onSuccess; every other case fails with an Error built by
 * ErrorHelper.playersSearchError from response.error.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.club.SearchPlayer
import com.velvenex.isquad.entities.club.SearchPlayersResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class SearchPlayersCallback(private val callback: RestApiCallback<List<SearchPlayer>>) : RestApiCallback<SearchPlayersResponse> {

    override fun onSuccess(response: SearchPlayersResponse) {
        if (response.isOK()) {
            val players = response.players
            if (players == null) {
                callback.onFailure(Error(ErrorHelper.playersSearchError(response.error)))
            } else {
                callback.onSuccess(players)
            }
        } else {
            callback.onFailure(Error(ErrorHelper.playersSearchError(response.error)))
        }
    }

    /**
     * Throwables from the underlying call are forwarded as they are, not wrapped in a new Error.
     */
    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }

}
