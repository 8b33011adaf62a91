/*
 * Single team reply; isOK needs status "ok" in any case and a non-null team.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName

data class TeamResponse(val status: String, val error: String?, @SerializedName("equipo") var team: Team?) {
    val isOK: Boolean get() = (status.toLowerCase() == "ok" && team != null)
}
