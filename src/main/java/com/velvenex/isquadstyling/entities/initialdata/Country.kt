/*
 * A country from the initial data, read by Gson from its id, nombre and codigo keys; only the name
 * is shown.
 */
package com.velvenex.isquadstyling.entities.initialdata

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord

data class Country(
    @SerializedName("id") val id: String,
    @SerializedName("nombre") val nombre: String,
    @SerializedName("codigo") val codigo: String
) {
    /**
     * Spinners show the name alone, each word capitalized.
     */
    override fun toString(): String {
        return nombre.capitalizeEachWord()
    }
}
