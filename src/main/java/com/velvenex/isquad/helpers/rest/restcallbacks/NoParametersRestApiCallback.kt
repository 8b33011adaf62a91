/*
 * Reports a REST call's outcome: success with no payload, or the failing throwable.
 */
package com.velvenex.isquad.helpers.rest.restcallbacks

interface NoParametersRestApiCallback {
    fun onSuccess()
    fun onFailure(throwable: Throwable)
}
