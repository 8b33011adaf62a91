/*
 * Holds a Gson-parsed competitions reply whose list is read from the JSON key "competiciones", and
 * reports whether it succeeded.
 */
package com.velvenex.isquad.entities.competitions

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.entities.initialdata.Competition
import java.util.Locale

data class CompetitionsResponse(
    val status: String,
    val error: String?,
    @SerializedName("competiciones") val competitions: ArrayList<Competition>?,
) {
    /**
     * The status matches "ok" in any letter case, and a null list fails the check even when the
     * status says OK.
     */
    fun isOK() = status.lowercase(Locale.getDefault()) == "ok" && this.competitions != null
}
