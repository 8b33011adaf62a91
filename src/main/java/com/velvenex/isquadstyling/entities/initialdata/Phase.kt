/*
 * A competition phase read from JSON by Gson, holding its groups and giving a display name for
 * spinners.
 */
package com.velvenex.isquadstyling.entities.initialdata

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class Phase(
    @SerializedName("id") val identifier: String,
    @SerializedName("nombre") val unformattedName: String?,
    @SerializedName("grupos") val groups: ArrayList<Group>
) {
    /**
     * Decodes HTML before capitalizing, so "PRIMERA FASE" gives "Primera Fase" and a null name
     * gives "".
     */
    fun name(): String = unformattedName?.htmlFormatted()?.capitalizeEachWord() ?: ""
}
