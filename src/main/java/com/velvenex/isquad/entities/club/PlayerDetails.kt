/*
 * Holds one player's profile decoded from JSON, where SerializedName maps the Spanish keys onto
 * the constructor properties, and offers display-ready name, class, birth date and seasons. Each
 * formatter computes its value on the first call and keeps it in a private field, so later calls
 * reuse it. A null result is not kept, so it is computed again on the next call. The cache fields
 * sit in the class body, so equals, hashCode and copy ignore them.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName
import com.velvenex.isquad.Application
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PlayerDetails(
    @SerializedName("id")
    val identifier: String,
    @SerializedName("nombre")
    val unformattedName: String,
    @SerializedName("clase")
    val unformattedPlayerClass: String?,
    @SerializedName("imagen")
    val image: String?,
    @SerializedName("fecha_nacimiento")
    val unformattedBirthDate: String?,
    @SerializedName("apodo")
    val nickName: String?,
    @SerializedName("altura_jugador")
    val playerHeight: String?,
    @SerializedName("peso_jugador")
    val playerWeight: String?,
    @SerializedName("temporadas")
    val unformattedSeasons: List<TeamPlayerSeason>?,
    @SerializedName("estadisticas")
    val stats: List<PlayerStat>?,
    @SerializedName("sanciones")
    val sanctions: List<PlayerSanction>?,
    @SerializedName("datos_equipos")
    val teams: List<PlayerTeam>?
) {

    private var formattedName: String? = null
    private var formattedBirthDate: String? = null
    private var formattedSeasons: List<TeamPlayerSeason>? = null
    private var formattedPlayerClass: String? = null

    /**
     * Commas are spaced in two steps: "PEREZ,JUAN" becomes "PEREZ, JUAN", while an already spaced
     * "PEREZ, JUAN" turns into "PEREZ,  JUAN" after the first replace, and the second replace
     * collapses it back. If htmlFormatted yields null, the raw name is returned.
     */
    fun name(): String {
        if (formattedName == null) {
            formattedName = unformattedName
                .replace(",", ", ")
                .replace(",  ", ", ")
                .htmlFormatted()
                ?.capitalizeEachWord()
        }

        return formattedName ?: unformattedName
    }

    /**
     * Turns "1990-05-17" into "17.05.90" and returns null when the date is missing or cannot be
     * parsed.
     */
    fun birthDate(): String? {

        if (formattedBirthDate == null) {
            unformattedBirthDate ?: return null

            val patternI = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val patternO = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
            formattedBirthDate = try {
                val birthDate: Date = patternI.parse(unformattedBirthDate)
                patternO.format(birthDate)
            } catch (e: Exception) {
                null
            }
        }

        return formattedBirthDate
    }

    /**
     * Builds a new repository on every call, and identifier must be numeric or toLong throws
     * NumberFormatException.
     */
    suspend fun isFavourite(): Boolean {
        val db = DatabaseRepository(context = Application.instance)
        return db.isNotifyingPlayer(playerId = identifier.toLong())
    }

    fun playerClass(): String {
        if (formattedPlayerClass == null) {
            formattedPlayerClass = unformattedPlayerClass
                ?.replace(",", ", ")
                ?.replace(",  ", ", ")
                ?.htmlFormatted()
                ?.capitalizeEachWord()
        }
        // Falls back to the raw class, then to an empty string, so callers never get null.
        return formattedPlayerClass ?: unformattedPlayerClass ?: ""
    }

    /**
     * Sorted by name in descending order, and null when the JSON had no seasons.
     */
    fun seasons(): List<TeamPlayerSeason>? {
        if (formattedSeasons == null) {
            formattedSeasons = unformattedSeasons?.sortedByDescending { it.name }
        }
        return formattedSeasons
    }
}
