/*
 * Gson response wrapper for matches; isOK needs status "ok" in any case and a non-null, possibly
 * empty, list.
 */
package com.velvenex.isquad.entities.matches

import com.google.gson.annotations.SerializedName

data class WannaSeeMatchesResponse(
    val status: String,
    val error: String?,

    @SerializedName("partidos")
    val matches: ArrayList<WannaSeeMatch>?
) {
    fun isOK(): Boolean {
        return status.lowercase() == "ok" && matches != null
    }
}
