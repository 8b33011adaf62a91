package com.velvenex.isquad.entities.resultados

import com.google.gson.annotations.SerializedName
import com.velvenex.isquad.entities.club.Match
import java.util.Locale

/**
 * isOK needs status "ok" in any case and a non-null matches list; an empty list still passes.
 */
data class ResultsResponse(
        val status: String,
        val error: String?,
        @SerializedName("partidos") var matches : List<Match>?) {
    /**
     * Validador para saber si es una respuesta de Partidos OK
     */
    val isOK: Boolean
        get() = status.toLowerCase(Locale.ROOT) == "ok" && matches != null
}
