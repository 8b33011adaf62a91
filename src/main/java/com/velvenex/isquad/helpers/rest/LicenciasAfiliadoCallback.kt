/*
 * Accepts a licences response only when its status, uppercased in the root locale, equals "OK", so
 * "ok" and "Ok" also pass. A null status or any other value fails with the response's string form.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.licencia.LicenciasResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

import java.util.Locale

class LicenciasAfiliadoCallback(val callback: RestApiCallback<LicenciasResponse>) : RestApiCallback<LicenciasResponse> {

    override fun onSuccess(response: LicenciasResponse) {
        if (response?.status?.toUpperCase(Locale.ROOT) == "OK") {
            callback.onSuccess(response)
        } else {
            callback.onFailure(Error(ErrorHelper.qrLoginError(response.toString())))
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
