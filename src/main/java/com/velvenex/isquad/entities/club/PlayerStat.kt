/*
 * Models one player's statistics row that Gson fills from Spanish-keyed JSON, with minutes and
 * matches allowed to be absent; name() formats the raw name once and keeps it in a body property,
 * which data-class equality and copy ignore.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class PlayerStat(
        @SerializedName("nombre") val unformattedName: String,
        @SerializedName("goles") val goals: Int,
        @SerializedName("amarillas") val yellowCards: Int,
        @SerializedName("dobles_amarillas") val doubleYellowCards: Int,
        @SerializedName("rojas") val redCards: Int,
        @SerializedName("minutos") val minutes: Int?,
        @SerializedName("partidos") val matches: Int?
) {

    fun name(): String {
        // Null means not yet formatted; if formatting yields null the cache stays null, so the
        // work repeats on later calls and the raw name is returned.
        if (this.formattedName == null) {
            this.formattedName = unformattedName
                    .replace(",", ", ")
                    .replace(",  ", ", ")
                    .htmlFormatted()
                    ?.capitalizeEachWord()
        }

        return this.formattedName ?: unformattedName
    }
    private var formattedName: String? = null

}
