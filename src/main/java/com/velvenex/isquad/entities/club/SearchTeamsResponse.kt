/*
 * Team search reply; isOK needs status "ok" in any letter case and a non-null team list.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName

data class SearchTeamsResponse(val status: String, val error: String?, @SerializedName("equipos") val teams: List<SearchTeam>?){
    val isOK: Boolean get() = (status.toLowerCase() == "ok" && teams != null)
}
