/*
 * Routes a document/email validation response. An OK response is forwarded whole. A failed one is
 * split by error code into a dni, email or federations error, each built from response.toString().
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.validarDniEmailAfiliaciones.ValidationDocumentEmail
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class ValidateDocumentEmailCallback(private val callback: RestApiCallback<ValidationDocumentEmail>) : RestApiCallback<ValidationDocumentEmail> {
    override fun onSuccess(response: ValidationDocumentEmail) {
        when {
            response.isOK() -> callback.onSuccess(response)
            else -> when {
                // Codes are compared as exact strings. Any code other than "1017" or "1018",
                // including null, falls through to the federations error.
                response.error == "1017" -> callback.onFailure(Error(ErrorHelper.dniError(response.toString())))
                response.error == "1018" -> callback.onFailure(Error(ErrorHelper.emailError(response.toString())))
                else -> callback.onFailure(Error(ErrorHelper.federationsError(response.toString())))
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }

}
