/*
 * Holds a match record reply, with the record read by Gson from the acta key.
 */
package com.velvenex.isquad.entities.matches

import com.google.gson.annotations.SerializedName

data class MatchRecordResponse(
    val status: String,
    val error: String?,
    @SerializedName("acta")
    val record: MatchRecord?
) {
    /**
     * Status is compared ignoring case, so "OK" passes, but a null record still fails.
     */
    fun isOK(): Boolean = status.lowercase() == "ok" && record != null
}
