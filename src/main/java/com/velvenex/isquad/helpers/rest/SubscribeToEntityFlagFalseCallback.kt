/*
 * Checks a subscribe-to-entity response against the requested subscribe flag and forwards the
 * whole response on a match. Otherwise it fails with an Error from
 * ErrorHelper.subscribeToEntityError, passing false as the second argument together with a push id
 * tag.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.subscription.SubscribeToEntityResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class SubscribeToEntityFlagFalseCallback(private val subscribe: Boolean, private val callback: RestApiCallback<SubscribeToEntityResponse>, private val pushId: String?) : RestApiCallback<SubscribeToEntityResponse> {

    override fun onSuccess(response: SubscribeToEntityResponse) {
        if (response.isOK(subscribe)) {
            callback.onSuccess(response)
        } else {
            // The string template turns a null pushId into "pIdnull".
            callback.onFailure(Error(ErrorHelper.subscribeToEntityError(response.error, false, "pId$pushId")))
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }

}
