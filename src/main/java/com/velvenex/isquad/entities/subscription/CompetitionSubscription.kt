/*
 * Represents a followed competition with its phase and group, where every field may be null after
 * Gson parsing. Each of the four name getters formats its raw value once through htmlFormatted and
 * capitalizeEachWord, stores the result in a matching private field, and returns that field on
 * later calls.
 */
package com.velvenex.isquad.entities.subscription

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class CompetitionSubscription(
    @SerializedName("id")
    val competitionId: String?,
    @SerializedName("id_fase")
    val phaseId: String?,
    @SerializedName("id_grupo")
    val groupId: String?,
    @SerializedName("modalidad")
    val munformattedModalityName: String?,
    @SerializedName("nombre")
    val unformattedCompetitionName: String?,
    @SerializedName("fase")
    val unformattedPhaseName: String?,
    @SerializedName("grupo")
    val unformattedGroupName: String?
) {
    private var formattedModalityName: String? = null
    private var formattedCompetitionName: String? = null
    private var formattedPhaseName: String? = null
    private var formattedGroupName: String? = null

    /**
     * The safe-call chain does not skip also, so also still runs with null when the raw field is
     * null. A null raw value is therefore cached as an empty string, and later calls return ""
     * from the cache without formatting again.
     */
    fun modalityName(): String = formattedModalityName ?: munformattedModalityName?.htmlFormatted()?.capitalizeEachWord()
        .also {
            formattedModalityName = it?: ""
        } ?: ""

    fun competitionName(): String = formattedCompetitionName ?: unformattedCompetitionName?.htmlFormatted()?.capitalizeEachWord()
        .also {
            formattedCompetitionName = it?: ""
        } ?: ""

    fun phaseName(): String = formattedPhaseName ?: unformattedPhaseName?.htmlFormatted()?.capitalizeEachWord()
        .also {
            formattedPhaseName = it?: ""
        } ?: ""

    fun groupName(): String = formattedGroupName ?: unformattedGroupName?.htmlFormatted()?.capitalizeEachWord()
        .also {
            formattedGroupName = it?: ""
        } ?: ""
}
