/*
 * Reports a REST call's outcome: a typed response of type P, or the failing throwable.
 */
package com.velvenex.isquad.helpers.rest.restcallbacks

interface RestApiCallback<P> {
    fun onSuccess(response: P)
    fun onFailure(throwable: Throwable)
}
