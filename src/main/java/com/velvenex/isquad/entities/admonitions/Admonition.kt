/*
 * Holds one player's card and admonition totals parsed by Gson from the JSON keys below, and
 * builds display forms of the player and team names on first use.
 */
package com.velvenex.isquad.entities.admonitions

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class Admonition (@SerializedName("id") val identifier : String,
                       @SerializedName("nombre") val unformattedName : String,
                       @SerializedName("amonestaciones") val admonitions : Int,
                       @SerializedName("total_amarillas") val yellowCards : Int,
                       @SerializedName("dobles_amarillas") val doubleYellowCards : Int,
                       @SerializedName("total_rojas") val redCards : Int,
                       @SerializedName("imagen") val image : String?,
                       @SerializedName("id_equipo") val teamId : String,
                       @SerializedName("nombre_equipo") val unformattedTeamName : String,
                       @SerializedName("posicion") val position : String,
                       @SerializedName("imagen_equipo") val teamImage : String) {
	
	/**
	 * Caches the result of name() and stays null until its first success; it sits outside the
	 * constructor, so equals and copy ignore it.
	 */
	private var formattedPlayerName : String? = null
	private var formattedTeamName : String? = null
	
	/**
	 * A space goes after each comma, then doubled spaces collapse, so "A,B" and "A, B" both become
	 * "A, B". If capitalizeEachWord returns null, the raw name comes back uncached.
	 */
	fun name(): String = formattedPlayerName ?: capitalizeEachWord(unformattedName
			.replace(",", ", ")
			.replace(",  ", ", ")
			.htmlFormatted())?.also { formattedPlayerName = it } ?: unformattedName
	
	/**
	 * Uses the same steps as name(), cached in formattedTeamName.
	 */
	fun teamName(): String = formattedTeamName ?: capitalizeEachWord(unformattedTeamName
			.replace(",", ", ")
			.replace(",  ", ", ")
			.htmlFormatted())?.also { formattedTeamName = it } ?: unformattedTeamName
	
}
