/*
 * Forwards an OK localities response unchanged. Otherwise it fails with an error that
 * ErrorHelper.federationsError builds from the response's string form, and transport failures pass
 * straight through.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.localidades.Localidades
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class LocalidadesCallback(val callback: RestApiCallback<Localidades>) : RestApiCallback<Localidades> {

    override fun onSuccess(response: Localidades) {
        response.apply {
            if (isOK()) {
                callback.onSuccess(response)
            } else {
                callback.onFailure(Error(ErrorHelper.federationsError(response.toString())))
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
