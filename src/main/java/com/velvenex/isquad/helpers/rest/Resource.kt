/*
 * Wraps a result in one of three states. The private constructor leaves the factories as the only
 * way to build one, so SUCCESS holds only data, ERROR holds only an AppException and LOADING holds
 * neither.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.helpers.AppException

class Resource<T> private constructor(val status: Status, val data: T?, val exception: AppException?) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(exception: AppException): Resource<T> {
            return Resource(Status.ERROR, null, exception)
        }

        fun <T> loading(): Resource<T> {
            return Resource(Status.LOADING, null, null)
        }
    }
}
