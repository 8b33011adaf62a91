/*
 * Models a team sanction parsed by Gson, with its sanctioned players and a display name formatted
 * on first use and cached.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class TeamSanction(@SerializedName("id") val identifier: String,
                        @SerializedName("nombre") val unformattedName: String,
                        @SerializedName("imagen") val image: String?,
                        @SerializedName("sancionados") val players: List<PlayerSanction>) {
    private var formattedName: String? = null
    fun name(): String {
        val formattedName = if (formattedName != null) formattedName else {
            // Each comma gains one following space and a resulting double space collapses, so
            // "a,b" and "a, b" both become "a, b" before HTML formatting and capitalization.
            unformattedName.replace(",", ", ").replace(",  ", ", ").htmlFormatted().capitalizeEachWord()
        }

        this.formattedName = formattedName
        return formattedName ?: (unformattedName)
    }
}
