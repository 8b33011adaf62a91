/*
 * Maps a Gson-parsed calendar match between a home and a visitor team, and builds display names
 * lazily. It puts a space after each comma, applies HTML formatting, then capitalizes each word,
 * caching the result after the first call.
 */
package com.velvenex.isquad.entities.calendar

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class CalendarItem(@SerializedName("id_local")            val localTeamId          : String?,
                        @SerializedName("url_escudo_local")    val localImageUrl        : String?,
                        @SerializedName("url_escudo_visitante")val visitorImageUrl      : String?,
                        @SerializedName("nombre_local")        val localTeamUnformattedName    : String?,
                        @SerializedName("id_equipo_visitante") val visitorTeamId        : String?,
                        @SerializedName("nombre_visitante")    val visitorTeamUnformattedName  : String?,
                        @SerializedName("fecha")               val unformattedDate             : String?,
                        @SerializedName("jornada")             val matchDay                 : Int?){

    /**
     * Cache for localName(), which stays null until a non-null raw name has been formatted.
     */
    private var formattedLocalName : String? = null
    fun localName(): String? {
        // Formats only when the cache is empty and the raw name is non-null. The second replace
        // undoes the doubled space made from an existing ", ", so "A,B" and "A, B" both become "A,
        // B".
        formattedLocalName ?: localTeamUnformattedName?.run {
            formattedLocalName = replace(",", ", ").replace(",  ", ", ").htmlFormatted().capitalizeEachWord()
        }
        // Falls back to the raw name, which at this point can only be null.
        return  formattedLocalName ?: (localTeamUnformattedName)
    }


    private var formattedVisitorName : String? = null
    fun visitorName(): String? {
        // Uses the same steps as localName(), cached separately for the visitor team.
        formattedVisitorName ?: visitorTeamUnformattedName?.run {
            formattedVisitorName = replace(",", ", ").replace(",  ", ", ").htmlFormatted().capitalizeEachWord()
        }
        return formattedVisitorName ?: (visitorTeamUnformattedName)
    }
}
