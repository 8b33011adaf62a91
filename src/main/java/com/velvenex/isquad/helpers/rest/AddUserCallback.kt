/*
 * Adapts an add-user response to a callback that takes no result. A response whose isOK flag is
 * set becomes a bare success, and any other becomes a failure carrying the fixed add-user error.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.ispot.ISpotAddUserResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.NoParametersRestApiCallback
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class AddUserCallback(val callback: NoParametersRestApiCallback) : RestApiCallback<ISpotAddUserResponse> {

    override fun onSuccess(response: ISpotAddUserResponse) {
        response.apply {
            if (isOK) {
                callback.onSuccess()
            } else {
                callback.onFailure(Error(ErrorHelper.iSpotAddUserError))
            }
        }
    }

    /**
     * Transport failures skip the isOK check and reach the wrapped callback as received.
     */
    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
