/*
 * Locality record mapped from JSON by Gson. Its string form is the name with each word
 * capitalized, while the id fields stay raw.
 */
package com.velvenex.isquad.entities.localidades

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord

data class Localidad(
    @SerializedName("id") val id: String,
    @SerializedName("idMunicipio") val idMunicipio: String,
    @SerializedName("idProvincia") val idProvincia: String,
    @SerializedName("nombre") val nombre: String
) {
    override fun toString(): String {
        return nombre.capitalizeEachWord()
    }
}
