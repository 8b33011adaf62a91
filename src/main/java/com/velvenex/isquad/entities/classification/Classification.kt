/*
 * Holds one team's standings row as Gson maps it from JSON, with every stat kept as a nullable
 * string, and passes it between Android components as a Parcelable. The parcel constructor reads
 * the thirteen fields in exactly the order writeToParcel writes them, so the two must change
 * together. The display helpers compute lazily and cache their result.
 */
package com.velvenex.isquad.entities.classification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvenex.isquad.R
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class Classification(
	@SerializedName("id_equipo") val id: String,
	@SerializedName("nombre_equipo") val unformattedName: String,
	@SerializedName("url_escudo") val image: String,
	@SerializedName("posicion") val position: String?,
	@SerializedName("evolucion") val evolution: String?,
	@SerializedName("puntos") val points: String?,
	@SerializedName("jugados") val played: String?,
	@SerializedName("ganados") val won: String?,
	@SerializedName("empatados") val draw: String?,
	@SerializedName("perdidos") val lost: String?,
	@SerializedName("goles_a_favor") val scoredGoals: String?,
	@SerializedName("goles_en_contra") val concededGoals: String?,
	@SerializedName("racha") val streak: String?) : Parcelable {

	/**
	 * The caches live outside the primary constructor, so they are not parcelled and are rebuilt
	 * on first use after unparcelling.
	 */
	private var formattedName: String? = null
	private var streakMatches: List<String>? = null

	/**
	 * The first three fields are non-null, so a null read becomes an empty string.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString() ?: "",
		parcel.readString() ?: "",
		parcel.readString() ?: "",
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()) {
	}

	/**
	 * The two replaces normalise commas: "A,B" becomes "A, B", while "A, B" first becomes "A,  B"
	 * and is then collapsed back to "A, B".
	 */
	fun name(): String {
		if (formattedName == null) {
			formattedName = unformattedName
				.replace(",", ", ")
				.replace(",  ", ", ")
				.htmlFormatted()
				.capitalizeEachWord()
		}

		return formattedName ?: unformattedName
	}

	/**
	 * Takes one entry from lastMatches: "-1" is a loss, "1" is a win, and anything else, such as
	 * "0", is drawn as a draw.
	 */
	fun background(matchStatus: String): Int = when (matchStatus) {
		"-1" -> R.drawable.lost_spot
		"1" -> R.drawable.won_spot
		else -> R.drawable.draw_spot
	}

	/**
	 * A streak of "1,-1,0" splits into ["1","-1","0"]; a null streak gives an empty list.
	 */
	fun lastMatches(): List<String> {
		if (streakMatches == null) {
			streakMatches = streak?.split(",") ?: listOf()
		}

		return streakMatches ?: listOf()
	}

	override fun writeToParcel(dest: Parcel?, flags: Int) {
		dest?.writeString(id)
		dest?.writeString(unformattedName)
		dest?.writeString(image)
		dest?.writeString(position)
		dest?.writeString(evolution)
		dest?.writeString(points)
		dest?.writeString(played)
		dest?.writeString(won)
		dest?.writeString(draw)
		dest?.writeString(lost)
		dest?.writeString(scoredGoals)
		dest?.writeString(concededGoals)
		dest?.writeString(streak)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Classification> {
		override fun createFromParcel(parcel: Parcel): Classification {
			return Classification(parcel)
		}

		override fun newArray(size: Int): Array<Classification?> {
			return arrayOfNulls(size)
		}
	}
}
