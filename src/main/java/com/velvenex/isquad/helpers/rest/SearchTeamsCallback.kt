/*
 * Unwraps a teams search response for the wrapped callback, reading isOK as a property rather than
 * a method. Success needs both an OK status and a non-null teams list. Both failure branches build
 * the same Error through ErrorHelper.teamsSearchError.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.club.SearchTeam
import com.velvenex.isquad.entities.club.SearchTeamsResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class SearchTeamsCallback(private val callback: RestApiCallback<List<SearchTeam>>) : RestApiCallback<SearchTeamsResponse> {

    override fun onSuccess(response: SearchTeamsResponse) {
        if (response.isOK) {
            val teams = response.teams
            // Null teams under an OK status are reported as a search error.
            if (teams == null) {
                callback.onFailure(Error(ErrorHelper.teamsSearchError(response.error)))
            } else {
                callback.onSuccess(teams)
            }
        } else {
            callback.onFailure(Error(ErrorHelper.teamsSearchError(response.error)))
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }

}
