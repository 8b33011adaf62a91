/*
 * Holds one Gson-parsed team search hit with parallel lists of competition, phase and group ids
 * and names. The name accessors format raw text on their first call, cache the result in private
 * fields and return the cache afterwards. The class is Serializable, so it can go through Java
 * serialization. Its non-transient cache fields travel with it.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted
import java.io.Serializable

data class SearchTeam(
    @SerializedName("id") val identifier: String?,
    @SerializedName("nombre") val unformattedName: String?,
    @SerializedName("imagen") val image: String?,
    @SerializedName("ids_competiciones") val competitionIds: List<String>?,
    @SerializedName("ids_fases") val phaseIds: List<String>?,
    @SerializedName("ids_grupos") val groupIds: List<String>?,
    @SerializedName("nombres_competiciones") val unformattedCompetitionNames: List<String>?,
    @SerializedName("nombres_fases") val unformattedPhaseNames: List<String>?,
    @SerializedName("nombres_grupos") val unformattedGroupNames: List<String>?
) : Serializable {

    /**
     * These caches sit outside the constructor, so data-class equality and copy ignore them.
     */
    private var formattedName: String? = null
    private var formattedCompetitionNames: List<String>? = null
    private var formattedPhaseNames: List<String>? = null
    private var formattedGroupNames: List<String>? = null

    fun name(): String {
        formattedName?.apply {
            return this
        }
        // No comma normalization is applied here, unlike in SearchPlayer.
        formattedName = unformattedName?.htmlFormatted()?.capitalizeEachWord() ?: ""
        return formattedName!!
    }

    fun competitionNames(): List<String> {
        formattedCompetitionNames?.apply {
            return this
        }
        // A null raw list leaves the cache null, so each later call re-runs this map and falls
        // through to emptyList below.
        formattedCompetitionNames = unformattedCompetitionNames?.map {
            // The first replace turns "a,b" into "a, b", but it also turns an existing ", " into
            // ",  ", which the second replace collapses, as in "a, b" -> "a,  b" -> "a, b".
            it
                    .replace(",", ", ") //sin espacios después de la , en algunas ocasiones
                    .replace(",  ", ", ") //con dos espacios después de la , en algunas ocasiones
                    .htmlFormatted()
                    .capitalizeEachWord()
        }
        return formattedCompetitionNames ?: unformattedCompetitionNames ?: emptyList()
    }

    fun phaseNames(): List<String> {
        formattedPhaseNames?.apply {
            return this
        }
        // Same comma, HTML and capitalization cleanup as competitionNames, applied to phase names.
        formattedPhaseNames = unformattedPhaseNames?.map {
            it
                    .replace(",", ", ") //sin espacios después de la , en algunas ocasiones
                    .replace(",  ", ", ") //con dos espacios después de la , en algunas ocasiones
                    .htmlFormatted()
                    .capitalizeEachWord()
        }
        return formattedPhaseNames ?: unformattedPhaseNames ?: emptyList()
    }

    fun groupNames(): List<String> {
        formattedGroupNames?.apply {
            return this
        }
        // Same cleanup again, applied to group names.
        formattedGroupNames = unformattedGroupNames?.map {
            it
                    .replace(",", ", ") //sin espacios después de la , en algunas ocasiones
                    .replace(",  ", ", ") //con dos espacios después de la , en algunas ocasiones
                    .htmlFormatted()
                    .capitalizeEachWord()
        }
        return formattedGroupNames ?: unformattedGroupNames ?: emptyList()
    }

}
