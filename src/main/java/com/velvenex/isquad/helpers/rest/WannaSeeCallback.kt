/*
 * Unwraps a wanna-see matches response. An OK response hands its matches ArrayList to the wrapped
 * callback; a failed one becomes an Error from ErrorHelper.wannaSeeError(response.error).
 * Throwables from the call are forwarded unchanged.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.matches.WannaSeeMatch
import com.velvenex.isquad.entities.matches.WannaSeeMatchesResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class WannaSeeCallback(private val callback: RestApiCallback<ArrayList<WannaSeeMatch>>) : RestApiCallback<WannaSeeMatchesResponse> {

    override fun onSuccess(response: WannaSeeMatchesResponse) {
        if (response.isOK()) {
            callback.onSuccess(response.matches!!)
        } else {
            callback.onFailure(Error(ErrorHelper.wannaSeeError(response.error)))
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }

}
