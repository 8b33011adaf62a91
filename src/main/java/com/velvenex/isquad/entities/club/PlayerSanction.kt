/*
 * Describes one sanction on a player, decoded from JSON, with a display name that is formatted on
 * first use and cached as in the player details.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class PlayerSanction(
    @SerializedName("articulo") val article: String,
    @SerializedName("castigo") val punishment: String,
    @SerializedName("motivo") val reason: String,
    @SerializedName("tipo_licencia") val licenseType: String,
    @SerializedName("id") val identifier: String,
    @SerializedName("nombre") val unformattedName: String,
    @SerializedName("imagen") val image: String?
) {
    /**
     * The team fields are body properties that stay null until set, and equals, hashCode and copy
     * ignore them.
     */
    var teamId: String? = null

    var teamImage: String? = null

    var teamName: String? = null

    private var formattedName: String? = null

    /**
     * Uses the same comma spacing and raw-name fallback as the player name, and a null formatting
     * result is computed again on the next call.
     */
    fun name(): String = run {
        if (formattedName == null) {
            formattedName = unformattedName
                .replace(",", ", ")
                .replace(",  ", ", ")
                .htmlFormatted()
                ?.capitalizeEachWord()
        }
        formattedName ?: unformattedName
    }
}
