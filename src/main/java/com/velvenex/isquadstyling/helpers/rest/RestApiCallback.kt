/*
 * Reports a request's result: a response of type P, or a throwable that may be null.
 */
package com.velvenex.isquadstyling.helpers.rest

interface RestApiCallback<P> {
    fun onSuccess(response: P)
    fun onFailure(throwable: Throwable?)
}
