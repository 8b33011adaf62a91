/*
 * Models a team a player belongs to, parsed by Gson, with the same cached name formatting as
 * PlayerStat plus a main-team flag.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class PlayerTeam(
    @SerializedName("id") val identifier: String,
    @SerializedName("nombre") val unformattedName: String,
    @SerializedName("imagen") val image: String,
    @SerializedName("equipo_principal") var mainTeam: Int
) {

    fun name(): String {
        if (this.formattedName == null) {
            // Commas end up followed by one space: "A,B" becomes "A, B", while "A, B" first
            // becomes "A,  B" and the second replace collapses it back to "A, B".
            this.formattedName = unformattedName
                    .replace(",", ", ")
                    .replace(",  ", ", ")
                    .htmlFormatted()
                    ?.capitalizeEachWord()
        }

        return this.formattedName ?: unformattedName
    }

    /**
     * Only the value 1 counts as main team; 0 or any other number gives false.
     */
    val isMainTeam get() = mainTeam == 1

    @Suppress("ObjectPropertyName")
    private var formattedName: String? = null

}
