package com.velvenex.isquadstyling.entities.initialdata

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

/**
 * categoria holds the id of the competition's modality; id_superficie is "1" for pista and "2"
 * for playa.
 */
data class Competition(
    @SerializedName("id") val identifier: String,
    @SerializedName("nombre") val unformattedName: String?,
    @SerializedName("categoria") val categoria: String?,
    @SerializedName("id_superficie") val id_superficie: String?,
    @SerializedName("fases") val phases: ArrayList<Phase>
) {
    fun name(): String = unformattedName?.htmlFormatted()?.capitalizeEachWord() ?: ""
}
