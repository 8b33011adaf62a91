/*
 * Copies the messages of an OK notifications response into a new mutable list and delivers it.
 * Other responses fail with the fixed notifications error.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.ispot.ISpotNotification
import com.velvenex.isquad.entities.ispot.ISpotNotificationsResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class NotificationsCallback(val callback: RestApiCallback<List<ISpotNotification>>) : RestApiCallback<ISpotNotificationsResponse> {

    override fun onSuccess(response: ISpotNotificationsResponse) {
        response.apply {
            if (isOK) {
                val list: MutableList<ISpotNotification> = mutableListOf()
                // Because the receiver gets a separate list, adding or removing items there does
                // not change the response's own messages collection.
                list.addAll(messages)
                callback.onSuccess(list)
            } else {
                callback.onFailure(Error(ErrorHelper.iSpotNotificationsError))
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
