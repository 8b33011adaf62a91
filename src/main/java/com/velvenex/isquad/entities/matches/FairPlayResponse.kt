/*
 * Fair-play table reply; isOK needs status "ok" in any case and a non-null team list.
 */
package com.velvenex.isquad.entities.matches

import com.google.gson.annotations.SerializedName

data class FairPlayResponse(
	val status: String,
	val error: String?,
	@SerializedName("juego_limpio") var teams: List<FairPlayTeam>?
) {
	fun isOK() = status.lowercase() == "ok" && teams != null
}
