/*
 * Groups the teams sanctioned at one timestamp and turns that timestamp into a short
 * day/month/two-digit-year string for display.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

data class Sanction(
        @SerializedName("fecha") val unformattedDate: String,
        @SerializedName("equipos") val sanctionedTeams: List<TeamSanction>
) {

    fun formattedDate(): String? {
        // Formatters are built on each call so no parser state is shared between calls; any parse
        // failure returns null instead of throwing.
        val unformattedDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val formattedDateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
        return try {
            formattedDateFormat.format(unformattedDateFormat.parse(unformattedDate))
        } catch (exception: Exception) {
            null
        }
    }

}
