/*
 * Holds a Gson-parsed player search reply, whose list arrives under the "jugadores" key.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName

data class SearchPlayersResponse(
    val status: String,
    val error: String?,
    @SerializedName("jugadores") val players: List<SearchPlayer>?,
) {

    fun isOK(): Boolean {
        // A null list fails even when the status reads ok.
        return  (status.lowercase() == "ok" && players != null)
    }

}
