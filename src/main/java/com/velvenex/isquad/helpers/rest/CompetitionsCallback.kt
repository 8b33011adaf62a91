/*
 * Checks a competitions response, caches its list in the repository under the season id, and hands
 * the same list on. A response that is not OK, or is OK but has no list, fails with a message
 * tagged with the season and ambit ids.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.competitions.CompetitionsResponse
import com.velvenex.isquad.helpers.ConstantsHelper
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquadstyling.entities.initialdata.Competition

class CompetitionsCallback(val callback: RestApiCallback<ArrayList<Competition>>,
                           val seasonId: String,
                           val repository: RestRepository) : RestApiCallback<CompetitionsResponse> {

    override fun onSuccess(response: CompetitionsResponse) {
        response.apply {
            if (isOK()) {
                competitions?.let {
                    // If the repository has no seasonCompetitions map, the cache write is skipped
                    // but the list is still delivered.
                    repository.seasonCompetitions?.put(seasonId, it)
                    callback.onSuccess(it)
                } ?: kotlin.run {
                    // An OK response with a null list fails like a rejected one. For example,
                    // season "12" and ambit "3" produce the tag "S12 A3".
                    callback.onFailure(Error(ErrorHelper.competitionsError(error, "S" + seasonId + " A" + ConstantsHelper.ambitId)))
                }
            } else {
                callback.onFailure(Error(ErrorHelper.competitionsError(error, "S" + seasonId + " A" + ConstantsHelper.ambitId)))
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
