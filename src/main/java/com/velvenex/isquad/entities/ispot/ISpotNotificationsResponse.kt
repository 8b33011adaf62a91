/*
 * Parsed notification list reply; isOK is true when status equals "ok" in any letter case.
 */
package com.velvenex.isquad.entities.ispot

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class ISpotNotificationsResponse(
    val status: String,
    val error: String?,
    @SerializedName("mensajes") val messages : List<ISpotNotification>
) {
    val isOK
        get() = status.toLowerCase(Locale.getDefault()) == "ok"
}
