/*
 * Holds one goalkeeper's statistics as Gson reads them from JSON with Spanish keys, and gives
 * display versions of the player name, team name and class. Each display getter formats its raw
 * field on the first call and stores the result in a private field, so later calls return the
 * stored string without formatting it again.
 */
package com.velvenex.isquad.entities.matches

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class Goalkeeper(
    @SerializedName("posicion") val position: String,
    @SerializedName("id") val identifier: String,
    @SerializedName("nombre") val unformattedName: String,
    @SerializedName("imagen") val image: String?,
    @SerializedName("id_equipo") val teamId: String,
    @SerializedName("nombre_equipo") val unformattedTeamName: String,
    @SerializedName("imagen_equipo") val teamImage: String,
    @SerializedName("clase") val unformattedPlayerClass: String?,
    @SerializedName("goles_encajados") val concededGoals: Int,
    @SerializedName("minutos_jugados") val minutesPlayed: Int,
    @SerializedName("partidos") val matchesPlayed: Int,
    @SerializedName("coeficiente") val coephicient: Double
) {
    /**
     * Cache for name(), where null means not yet computed. It is declared in the class body, so it
     * is left out of the data class's equals, hashCode and copy.
     */
    private var formattedPlayerName: String? = null
    fun name(): String {
        if (formattedPlayerName == null) {
            // Commas get a trailing space, then any doubled space is collapsed. For example,
            // "Doe,John" becomes "Doe, John", while "Doe, John" turns into "Doe,  John" and then
            // back into "Doe, John".
            formattedPlayerName = unformattedName
                .replace(",", ", ")
                .replace(",  ", ", ")
                .htmlFormatted()
                .capitalizeEachWord()
            if (formattedPlayerName == null) formattedPlayerName = unformattedName
        }
        return formattedPlayerName!!
    }
    private var formattedTeamName: String? = null
    fun teamName(): String {
        if (formattedTeamName == null) {
            formattedTeamName = unformattedTeamName
                .replace(",", ", ")
                .replace(",  ", ", ")
                .htmlFormatted()
                .capitalizeEachWord()
            if (formattedTeamName == null) formattedTeamName = unformattedTeamName
        }
        return formattedTeamName!!
    }

    private var formattedPlayerClass: String? = null
    fun playerClass(): String {
        if (formattedPlayerClass == null) {
            // The safe-call chain yields null when the raw class is missing, and the next line
            // turns that into an empty string.
            formattedPlayerClass = unformattedPlayerClass?.replace(",", ", ")?.replace(",  ", ", ")?.htmlFormatted()?.capitalizeEachWord()
            if (formattedPlayerClass == null) formattedPlayerClass = unformattedPlayerClass ?: ""
        }
        return formattedPlayerClass!!
    }
}
