/*
 * Holds a Gson-parsed club search reply with its status, optional error and club list.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName

data class SearchClubsResponse(
    val status: String,
    val error: String?,
    @SerializedName("clubs") val clubs: List<SearchClub>?,
) {

    fun isOK(): Boolean {
        // Case-insensitive, so "OK" passes, but a null list still fails.
        return  (status.lowercase() == "ok" && clubs != null)
    }

}
