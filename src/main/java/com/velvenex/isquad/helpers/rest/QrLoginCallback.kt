/*
 * Passes an OK base response through unchanged. Any other response fails with an error built from
 * its string form, and transport failures are forwarded as received.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquadstyling.entities.rest.RestBaseObject

class QrLoginCallback(val callback: RestApiCallback<RestBaseObject>) : RestApiCallback<RestBaseObject> {

    override fun onSuccess(response: RestBaseObject) {
        response.apply {
            if (isOK()) {
                callback.onSuccess(response)
            } else {
                callback.onFailure(Error(ErrorHelper.qrLoginError(response.toString())))
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
