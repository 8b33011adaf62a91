/*
 * Uses the same check as the false variant: isOK(subscribe) decides whether the unchanged response
 * reaches the caller. On failure it calls ErrorHelper.subscribeToEntityError with true as the
 * second argument and a "pId"-prefixed push id.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.subscription.SubscribeToEntityResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class SubscribeToEntityFlagTrueCallback(private val subscribe: Boolean, private val callback: RestApiCallback<SubscribeToEntityResponse>, private val pushId: String?) : RestApiCallback<SubscribeToEntityResponse> {

    override fun onSuccess(response: SubscribeToEntityResponse) {
        if (response.isOK(subscribe)) {
            callback.onSuccess(response)
        } else {
            // The string template turns a null pushId into "pIdnull".
            callback.onFailure(Error(ErrorHelper.subscribeToEntityError(response.error, true, "pId$pushId")))
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }

}
