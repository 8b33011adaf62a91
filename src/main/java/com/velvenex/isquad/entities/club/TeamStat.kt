/*
 * Holds one team's classification figures as Gson fills them from the Spanish JSON keys, and can
 * be written to and read from a Parcel. The raw strings are kept as received. position(), points()
 * and the other accessors parse them on every call through toNumber, and the percent functions
 * build on those accessors. writeToParcel writes all eight strings in declaration order, and the
 * Parcel constructor reads them back in that order.
 */
package com.velvenex.isquad.entities.club

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A team's standing in one group after one matchday. The figures arrive as text; a figure that is
 * missing or not a whole number makes the entry invalid and reads as 0.
 */
data class TeamStat(
        @SerializedName("id_grupo") val groupId: String?,
        @SerializedName("posicion") val unformattedPosition: String?,
        @SerializedName("puntos") val unformattedPoints: String?,
        @SerializedName("jugados") val unformattedPlayed: String?,
        @SerializedName("ganados") val unformattedWon: String?,
        @SerializedName("perdidos") val unformattedLost: String?,
        @SerializedName("goles_a_favor") val unformattedScoredGoals: String?,
        @SerializedName("goles_en_contra") val unformattedConcededGoals: String?) : Parcelable {

    /**
     * Reads the eight strings positionally into the primary constructor, so the first read is
     * groupId, and a null that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    /**
     * Checks the seven figures but not groupId, using the same trim and toIntOrNull rule as
     * toNumber. When this is true, no accessor falls back to 0. For example, " 7 " passes, while
     * "7.0" and null fail.
     */
    fun isValid() = listOf(unformattedPosition, unformattedPoints, unformattedPlayed, unformattedWon, unformattedLost,
            unformattedScoredGoals, unformattedConcededGoals).all { it?.trim()?.toIntOrNull() != null }

    fun position() = unformattedPosition.toNumber()
    fun points() = unformattedPoints.toNumber()
    fun played() = unformattedPlayed.toNumber()
    fun won() = unformattedWon.toNumber()
    fun lost() = unformattedLost.toNumber()
    fun scoredGoals() = unformattedScoredGoals.toNumber()
    fun concededGoals() = unformattedConcededGoals.toNumber()

    // Draws are what is left of the played games. Percentages of a zero total are 0.
    fun wonGamesPercent() = percent(won(), played())
    fun drawGamesPercent() = percent(played() - won() - lost(), played())
    fun lostGamesPercent() = percent(lost(), played())
    fun scoredGoalsPercent() = percent(scoredGoals(), scoredGoals() + concededGoals())
    fun concededGoalsPercent() = percent(concededGoals(), scoredGoals() + concededGoals())

    /**
     * Trims before parsing, so " 12" reads 12. Null, blank, "1.5" and any value outside the Int
     * range read 0.
     */
    private fun String?.toNumber() = this?.trim()?.toIntOrNull() ?: 0

    /**
     * Float division scaled to 0..100 for parts within the total. Won 6 of played 10 gives 600f /
     * 10 = 60.0; scored 15 against conceded 5 gives 1500f / 20 = 75.0. A zero or negative total
     * gives 0f instead of dividing.
     */
    private fun percent(part: Int, total: Int) = if (total > 0) part * 100f / total else 0f

    /**
     * Keep this order in step with the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // With a null dest nothing is written.
        dest?.writeString(groupId)
        dest?.writeString(unformattedPosition)
        dest?.writeString(unformattedPoints)
        dest?.writeString(unformattedPlayed)
        dest?.writeString(unformattedWon)
        dest?.writeString(unformattedLost)
        dest?.writeString(unformattedScoredGoals)
        dest?.writeString(unformattedConcededGoals)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Parcel
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TeamStat> {
        override fun createFromParcel(parcel: Parcel) = TeamStat(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TeamStat>(size)
    }
}
