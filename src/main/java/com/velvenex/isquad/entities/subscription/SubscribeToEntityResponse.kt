/*
 * Models the reply to a subscription request, with Gson mapping the Spanish JSON keys to these
 * properties and isOK deciding success.
 */
package com.velvenex.isquad.entities.subscription

import com.google.gson.annotations.SerializedName
import com.velvenex.isquad.entities.club.SearchClub
import com.velvenex.isquad.entities.club.SearchPlayer
import com.velvenex.isquad.entities.club.SearchTeam
import java.util.Locale

data class SubscribeToEntityResponse(
    val status: String,
    val error: String?,
    @SerializedName("equipos")
    val teams: List<SearchTeam>?,
    @SerializedName("competiciones")
    val competitions: List<CompetitionSubscription>,
    @SerializedName("club")
    val club: SearchClub?,
    @SerializedName("jugador")
    val player: SearchPlayer?
) {

    /**
     * A status of "ok" in any letter case means success; otherwise success needs error to equal
     * "10" when subscribing or "12" when not. For example, status "Error" with error "12" and
     * subscribing false gives true.
     */
    fun isOK(subscribing: Boolean = false): Boolean {
        val status = status.lowercase(Locale.getDefault())
        return if ("ok" == status) true else error == if (subscribing) "10" else "12"
    }
}
