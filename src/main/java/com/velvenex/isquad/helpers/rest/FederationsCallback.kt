/*
 * Passes an OK federations response through unchanged to the wrapped callback. Any other response
 * becomes a failure built from the response's error field, and transport failures are forwarded as
 * they are.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.federations.FederationsResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class FederationsCallback(val callback: RestApiCallback<FederationsResponse>) : RestApiCallback<FederationsResponse> {

    override fun onSuccess(response: FederationsResponse) {
        response.apply {
            if (isOK()) {
                callback.onSuccess(response)
            } else {
                callback.onFailure(Error(ErrorHelper.federationsError(response.error)))
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
