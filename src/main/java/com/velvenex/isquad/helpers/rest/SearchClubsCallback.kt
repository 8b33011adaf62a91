/*
 * Unwraps a clubs search response for the wrapped callback. Success needs both an OK response and
 * a clubs list; every other case fails with an Error from ErrorHelper.clubsSearchError. Transport
 * failures pass through.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.club.SearchClub
import com.velvenex.isquad.entities.club.SearchClubsResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class SearchClubsCallback(private val callback: RestApiCallback<List<SearchClub>>) : RestApiCallback<SearchClubsResponse> {

    override fun onSuccess(response: SearchClubsResponse) {
        if (response.isOK()) {
            val clubs = response.clubs
            // A null list under an OK status is reported the same way as a failed status, so
            // onSuccess only ever receives a list.
            if (clubs == null) {
                callback.onFailure(Error(ErrorHelper.clubsSearchError(response.error)))
            } else {
                callback.onSuccess(clubs)
            }
        } else {
            callback.onFailure(Error(ErrorHelper.clubsSearchError(response.error)))
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }

}
