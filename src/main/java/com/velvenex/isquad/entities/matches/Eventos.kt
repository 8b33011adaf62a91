/*
 * Match event record filled by Gson, with every value kept as a string. Only idJugador is declared
 * nullable, but Gson can still leave the other fields null when keys are missing.
 */
package com.velvenex.isquad.entities.matches

import com.google.gson.annotations.SerializedName

data class Eventos(
    @SerializedName("idEvento") val idEvento: String,
    @SerializedName("idTipo") val idTipo: String,
    @SerializedName("bloque") val bloque: String,
    @SerializedName("minuto") val minuto: String,
    @SerializedName("evento") val evento: String,
    @SerializedName("idEquipo") val idEquipo: String,
    @SerializedName("idJugador") val idJugador: String?,
    @SerializedName("nombreJugador") val nombreJugador: String,
)
