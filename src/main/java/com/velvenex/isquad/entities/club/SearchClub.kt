/*
 * Represents a club search result with optional teams; it is Java-serializable and formats its
 * display name once, on first request.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted
import java.io.Serializable

data class SearchClub(
    @SerializedName("id") val identifier: String?,
    @SerializedName("nombre") val unformattedName: String?,
    @SerializedName("imagen") val image: String?,
    @SerializedName("equipos") val teams: List<SearchTeam>?
) : Serializable {

    fun name(): String {
        if (this.formattedName == null) {
            // Unlike the other entities there is no comma spacing, and a null result becomes an
            // empty string, so the cache is always set here and the raw-name fallback below is
            // never reached.
            this.formattedName = unformattedName
                ?.htmlFormatted()
                ?.capitalizeEachWord() ?: ""
        }

        return this.formattedName ?: unformattedName ?: ""
    }

    @Suppress("ObjectPropertyName")
    private var formattedName: String? = null

}
