/*
 * Gson result of a push registration, with id_push mapped to pushId and status compared
 * case-insensitively.
 */
package com.velvenex.isquad.entities.notifications

import com.google.gson.annotations.SerializedName

data class RegisterForPushResponse(val status: String,
                                   val error: String?,
                                   @SerializedName("id_push") val pushId: String?){

    /**
     * Success means ok with a push id present, or ko with error code 10.
     */
    fun isOK(): Boolean {
        return status.lowercase() == "ok" && pushId != null || status.lowercase() == "ko" && error == "10"
    }
}
