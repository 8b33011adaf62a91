/*
 * Carries one fixture's pre-match details, mapped from JSON by Gson and passed between Android
 * components as a Parcelable. Helpers derive display values: a cleaned stadium name cached after
 * first use, whether the kick-off time is known, and referees read by index. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.velvenex.isquad.entities.club

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class MatchPreview (
    @SerializedName("id_estadio")
    val stadiumId: String?,
    @SerializedName("nombre_estadio")
    val unformattedName: String?,
    @SerializedName("codigo_aemet")
    val aemetCode: String?,
    @SerializedName("localidad")
    val city: String?,
    @SerializedName("id_local")
    val localTeamId: String?,
    @SerializedName("nombre_local")
    val localTeamName: String?,
    @SerializedName("id_visitante")
    val visitorTeamId: String?,
    @SerializedName("nombre_visitante")
    val visitorTeamName: String?,
    @SerializedName("estado_partido")
    val status: String,
    @SerializedName("fecha")
    val date: String?,
    @SerializedName("hora")
    var hour: String?,
    @SerializedName("arbitros")
    val referees: List<Referee>?,
    @SerializedName("longitud")
    val longitude: Double?,
    @SerializedName("latitud")
    val latitude: Double?,
    @SerializedName("google_maps")
    val googleMaps: String?,
    @SerializedName("imagen_estadio")
    val stadiumImageUrl: String?,
    @SerializedName("direccion")
    val unformattedAddress: String?,
    @SerializedName("provincia")
    val unformattedState: String?
): Parcelable {

    /**
     * Cache filled by stadiumName(); because it is declared in the body, it is left out of equals,
     * copy and the parcel.
     */
    private var formattedName: String? = null

    /**
     * Null, empty and the midnight placeholders "00:00:00" and "0:0:0" count as unknown, while
     * "20:45:00" counts as known.
     */
    fun isHourKnown(): Boolean = hour?.isNotEmpty() == true && hour != "00:00:00" && hour != "0:0:0"

    fun stadiumName(): String {
        if (formattedName == null) {
            // Spacing every comma and then collapsing the doubled space turns both "A,B" and "A,
            // B" into "A, B" before htmlFormatted and capitalizeEachWord run.
            formattedName = (unformattedName ?: "")
                    .replace(",", ", ")
                    .replace(",  ", ", ")
                    .htmlFormatted()
                    .capitalizeEachWord()
        }
        return formattedName ?: ""
    }

    fun referee(index: Int): Referee? {
        var result: Referee? = null
        val arrayOfReferees = referees
        // Yields null when the list is missing or index is not below its size.
        if (null != arrayOfReferees && arrayOfReferees.count() > index) {
            result = arrayOfReferees[index]
        }
        return result
    }

    /**
     * A null referee list comes back as an empty list and null coordinates come back as 0.0, since
     * that is how writeToParcel stores them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArray(Referee.CREATOR)?.toList(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(stadiumId)
        parcel?.writeString(unformattedName)
        parcel?.writeString(aemetCode)
        parcel?.writeString(city)
        parcel?.writeString(localTeamId)
        parcel?.writeString(localTeamName)
        parcel?.writeString(visitorTeamId)
        parcel?.writeString(visitorTeamName)
        parcel?.writeString(status)
        parcel?.writeString(date)
        parcel?.writeString(hour)
        // An empty array stands in for a null list so the reader always finds a typed array at
        // this position.
        if (null != referees) {
            parcel?.writeTypedArray(referees.toTypedArray(), 0)
        } else {
            parcel?.writeTypedArray(listOf<Referee>().toTypedArray(), 0)
        }
        // writeDouble takes a non-null value, so a missing coordinate travels as 0.0.
        parcel?.writeDouble(longitude ?: 0.0)
        parcel?.writeDouble(latitude ?: 0.0)
        parcel?.writeString(googleMaps)
        parcel?.writeString(stadiumImageUrl)
        parcel?.writeString(unformattedAddress)
        parcel?.writeString(unformattedState)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR to rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MatchPreview> {
        override fun createFromParcel(parcel: Parcel): MatchPreview {
            return MatchPreview(parcel)
        }

        override fun newArray(size: Int): Array<MatchPreview?> {
            return arrayOfNulls(size)
        }
    }
}
