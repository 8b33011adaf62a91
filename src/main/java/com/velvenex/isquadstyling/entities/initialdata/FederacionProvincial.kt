package com.velvenex.isquadstyling.entities.initialdata

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord

/**
 * idTerritorial names the territorial federation it belongs to. Support email and subject come
 * from that territorial one.
 */
data class FederacionProvincial(
    @SerializedName("id") val id: String,
    @SerializedName("nombre") val nombre: String,
    @SerializedName("idTerritorial") val idTerritorial: String,
    @SerializedName("nombreMovil") val nombreMovil: String,
    @SerializedName("isTerritorial") val isTerritorial: String,
    @SerializedName("activa") val activa: String,
    @SerializedName("urlImagen") val urlImagen: String,
    @SerializedName("idClienteIspot") val idClienteIspot: String?
) {
    /**
     * Spinners show the name alone, each word capitalized.
     */
    override fun toString(): String {
        return nombre.capitalizeEachWord()
    }
}
