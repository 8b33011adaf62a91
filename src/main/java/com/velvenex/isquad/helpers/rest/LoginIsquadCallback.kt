/*
 * Unwraps the login payload from an OK response and delivers only that payload. Other responses
 * fail with an error built from the response's error field.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.isquad.IsquadLogin
import com.velvenex.isquad.entities.isquad.IsquadLoginResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class LoginIsquadCallback(val callback: RestApiCallback<IsquadLogin>) : RestApiCallback<IsquadLoginResponse> {

    override fun onSuccess(response: IsquadLoginResponse) {
        response.apply {
            if (isOK()) {
                // this.response is the payload field of the response, not the method parameter. It
                // must be non-null on an OK response, because !! throws NullPointerException here
                // otherwise.
                callback.onSuccess(this.response!!)
            } else {
                callback.onFailure(Error(ErrorHelper.wannaSeeError(error)))
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
