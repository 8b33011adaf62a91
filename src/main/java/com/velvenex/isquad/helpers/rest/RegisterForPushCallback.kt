/*
 * Handles the response to unregistering a push id. When it is OK, the stored "PUSH_ID" preference
 * is deleted and false is reported. Otherwise it fails with an error built from the response's
 * error field and the previous push id.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.Application
import com.velvenex.isquad.entities.notifications.UnregisterForPushResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquadstyling.helpers.extensions.getPrefs

class RegisterForPushCallback(val callback: RestApiCallback<Boolean>,
                              val previousPushId: String) : RestApiCallback<UnregisterForPushResponse> {

    override fun onSuccess(response: UnregisterForPushResponse) {
        response.apply {
            if (isOK()) {
                // apply() writes to disk asynchronously, but reads from the same preferences
                // already see the removal when the callback below runs.
                getPrefs(Application.instance).edit().remove("PUSH_ID").apply()
                callback.onSuccess(false)
            } else {
                callback.onFailure(Error(ErrorHelper.unregisterForPushError(response.error, previousPushId)))
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
