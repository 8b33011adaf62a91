/*
 * Models a club member parsed by Gson. The display name and class are formatted on first use and
 * cached. The player flag can be overridden. Parcelable support writes the five constructor
 * strings in order.
 */
package com.velvenex.isquad.entities.club

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class TeamMember(
        @SerializedName("id") val identifier: String,
        @SerializedName("nombre") val unformattedName: String?,
        @SerializedName("imagen") val image: String?,
        @SerializedName("clase") val unformattedPlayerClass: String?,
        @SerializedName("es_jugador") val player: String?): Parcelable {

    /**
     * Not parceled and outside the data class equals, so a setPlayer override is lost on parceling
     * and ignored in comparisons.
     */
    private var isPlayer: Boolean? = null
    /**
     * The value given to setPlayer when one was given; otherwise true only when the raw flag is
     * exactly "1", and null or any other value reads as false.
     */
    fun isPlayer(): Boolean = this.isPlayer ?: (this.player == "1")
    fun setPlayer(value: Boolean) {
        this.isPlayer = value
    }
    private var formattedName: String? = null
    /**
     * Formats once and caches the result; a null result is not cached, so a missing name is
     * retried on each call and then falls back to an empty string.
     */
    fun name(): String {
        val formattedName = if (formattedName != null) formattedName else {
            // Example: "x,y" becomes "x, y" after the first replace, while "x, y" becomes "x,  y"
            // and the second replace folds it back to "x, y".
            unformattedName?.replace(",", ", ")?.replace(",  ", ", ")?.htmlFormatted()?.capitalizeEachWord()
        }

        this.formattedName = formattedName
        return formattedName ?: (unformattedName ?: "")
    }

    private var formattedPlayerClass: String? = null
    /**
     * Same formatting and caching as name, applied to the class string.
     */
    fun playerClass(): String {
        val formattedPlayerClass = if (formattedPlayerClass != null) formattedPlayerClass else {
            unformattedPlayerClass?.replace(",", ", ")?.replace(",  ", ", ")?.htmlFormatted()?.capitalizeEachWord()
        }

        this.formattedPlayerClass = formattedPlayerClass
        return formattedPlayerClass ?: (unformattedPlayerClass ?: "")
    }

    /**
     * A null identifier read from the parcel becomes an empty string, since the property is
     * non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(identifier)
        dest?.writeString(unformattedName)
        dest?.writeString(image)
        dest?.writeString(unformattedPlayerClass)
        dest?.writeString(player)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamMember> {
        override fun createFromParcel(parcel: Parcel): TeamMember {
            return TeamMember(parcel)
        }

        override fun newArray(size: Int): Array<TeamMember?> {
            return arrayOfNulls(size)
        }
    }
}
