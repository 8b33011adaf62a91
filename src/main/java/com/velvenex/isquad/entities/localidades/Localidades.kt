/*
 * Locality list reply; isOK needs status "ok" in any case and a non-null list, which may be empty.
 */
package com.velvenex.isquad.entities.localidades

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Localidades(
    @SerializedName("localidades") val localidades: ArrayList<Localidad>?,
    @SerializedName("status") val status: String
) {
    fun isOK() = status.lowercase(Locale.getDefault()) == "ok" && localidades != null
}
