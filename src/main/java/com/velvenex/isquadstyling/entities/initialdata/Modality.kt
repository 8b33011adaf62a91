/*
 * A modality from the initial data; the property name holds the raw text and name() the display
 * form.
 */
package com.velvenex.isquadstyling.entities.initialdata

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

/**
 * Competitions point to their modality through Competition.categoria.
 */
data class Modality(
    @SerializedName("id") val identifier: String,
    @SerializedName("nombre") val name: String?
) {
    /**
     * Decodes HTML in the raw name, then capitalizes each word; a null name gives an empty string.
     */
    fun name(): String = name?.htmlFormatted()?.capitalizeEachWord() ?: ""
}
