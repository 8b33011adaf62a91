/*
 * Gson response wrapper whose isOK requires a case-insensitive "ok" status and a non-null stadium.
 */
package com.velvenex.isquad.entities.matches

import com.google.gson.annotations.SerializedName

data class StadiumDetailsResponse(
    val status: String,
    val error: String?,

    @SerializedName("estadio")
    var stadium: Stadium?
) {
    fun isOK(): Boolean {
        return status.lowercase() == "ok" && stadium != null
    }
}
