/*
 * Wraps the goalkeeper list response. isOK needs the status "ok" in any letter case and a non-null
 * list.
 */
package com.velvenex.isquad.entities.matches

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class GoalkeepersResponse(
    val status: String,
    val error: String?,
    @SerializedName("porteros") var goalkeepers: List<Goalkeeper>?
) {
    val isOK: Boolean get() = status.lowercase(Locale.getDefault()) == "ok" && goalkeepers != null
}
