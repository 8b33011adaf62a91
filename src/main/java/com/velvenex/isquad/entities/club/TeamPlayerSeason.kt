/*
 * Models a season with an id and a name, plus a competition flag that Gson fills from its own key,
 * and parcels all three.
 */
package com.velvenex.isquad.entities.club

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TeamPlayerSeason(
        @SerializedName("id") val identifier: String,
        @SerializedName("nombre") val name: String): Parcelable {

    /**
     * Declared in the body, so the data class equals, hashCode and copy ignore it.
     */
    @SerializedName("competicion") var isCompetition: Boolean = false

    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "") {
        // Read as a byte after the two strings, matching writeToParcel; any nonzero byte means
        // true.
        isCompetition = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(identifier)
        dest?.writeString(name)
        dest?.writeByte(if (isCompetition) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamPlayerSeason> {
        override fun createFromParcel(parcel: Parcel): TeamPlayerSeason {
            return TeamPlayerSeason(parcel)
        }

        override fun newArray(size: Int): Array<TeamPlayerSeason?> {
            return arrayOfNulls(size)
        }
    }
}
