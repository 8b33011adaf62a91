/*
 * Holds a scorers response. isOK needs a status of "ok" in any letter case and a non-null list.
 */
package com.velvenex.isquad.entities.scorers

import com.google.gson.annotations.SerializedName

data class ScorersResponse(
    val status: String,
    val error: String?,
    @SerializedName("goleadores")
    var scorers: List<Scorer>?
) {
    fun isOK(): Boolean = status.lowercase() == "ok" && scorers != null
}
