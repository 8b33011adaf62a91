/*
 * Fair-play table row read by Gson under Spanish keys. name() builds a display name once and
 * caches it.
 */
package com.velvenex.isquad.entities.matches

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class FairPlayTeam(
	@SerializedName("posicion") val position: String,
	@SerializedName("id") val identifier: String,
	@SerializedName("nombre") val unformattedName: String,
	@SerializedName("imagen") val image: String?,
	@SerializedName("puntos") val points: Double,
	@SerializedName("partidos") val matchesPlayed: Int,
	@SerializedName("coeficiente") val coephicient: Double
) {
	/**
	 * Cache for name(). It is declared outside the constructor, so equals, hashCode and copy
	 * ignore it.
	 */
	private var formattedName: String? = null

	/**
	 * Adds a space after each comma, then collapses the double space left where one already
	 * followed, before formatting and capitalizing. For example, "a,b" becomes "a, b", and "a, b"
	 * passes through "a,  b" back to "a, b".
	 */
	fun name(): String {
		if (formattedName == null) {
			formattedName = unformattedName
				.replace(",", ", ")
				.replace(",  ", ", ")
				.htmlFormatted()
				.capitalizeEachWord()

			if (formattedName == null) {
				formattedName = unformattedName
			}
		}

		return formattedName!!
	}
}
