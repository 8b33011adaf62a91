package com.velvenex.isquadstyling.helpers.rest

import io.reactivex.disposables.Disposable

/**
 * One subscription per request kind, so a new request can cancel the previous one.
 */
open class RestBaseRepository {
    var clientesRRHHDisposable: Disposable? = null
    var rolesFairPlayDisposable: Disposable? = null
}
