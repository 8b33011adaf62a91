package com.velvenex.isquadstyling.entities.initialdata

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

/**
 * identifier is numeric text: favourites store it as a Long.
 */
data class Group(
    @SerializedName("id") val identifier: String,
    @SerializedName("nombre") val unformattedName: String?
) {
    fun name(): String = unformattedName?.htmlFormatted()?.capitalizeEachWord() ?: ""
}
