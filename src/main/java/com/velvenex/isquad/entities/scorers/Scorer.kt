/*
 * Models one goal scorer entry parsed by Gson from JSON with Spanish keys, and serves display
 * forms of the player and team names. Each name is formatted on its first call and then returned
 * from a private cache.
 */
package com.velvenex.isquad.entities.scorers

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class Scorer(
    @SerializedName("id")
    val identifier: String,
    @SerializedName("nombre")
    val unformattedName: String,
    @SerializedName("goles")
    val goals: Int,
    @SerializedName("imagen")
    val image: String?,
    @SerializedName("id_equipo")
    val teamId: String,
    @SerializedName("nombre_equipo")
    val unformattedTeamName: String,
    @SerializedName("posicion")
    val position: String,
    @SerializedName("imagen_equipo")
    val teamImage: String
) {
    /**
     * These caches are declared in the body, so they are left out of equals, hashCode, toString
     * and copy, and a copied instance formats again on its first call.
     */
    private var formattedPlayerName: String? = null
    private var formattedTeamName: String? = null

    fun name(): String {
        var name = formattedPlayerName
        return if (name == null) {
            name = unformattedName
            // These two steps normalise commas. "a,b" becomes "a, b", and "a, b" first becomes "a,
            // b", which the next step collapses back to "a, b".
            name = name.replace(",", ", ")
            name = name.replace(",  ", ", ")
            name = name.htmlFormatted().capitalizeEachWord()
            formattedPlayerName = name
            name
        } else {
            name
        } ?: unformattedName
    }

    fun teamName(): String {
        var name = formattedTeamName
        return if (name == null) {
            name = unformattedTeamName
            name = name.replace(",", ", ")
            name = name.replace(",  ", ", ")
            name = name.htmlFormatted().capitalizeEachWord()
            formattedTeamName = name
            name
        } else {
            name
        } ?: unformattedTeamName
    }
}
