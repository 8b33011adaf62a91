/*
 * Wraps the player-details reply, which has a status, an optional error and the player under
 * "detalles".
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName

data class PlayerDetailsResponse(
    val status: String,
    val error: String?,
    @SerializedName("detalles") var player: PlayerDetails?
) {
    fun isOK() = status.lowercase() == "ok" && player != null
}
