/*
 * Describes a match referee with nullable type, name and photo that can be passed between Android
 * components as a Parcelable. name() and type() each format their raw text once, cache the result
 * in body properties, and otherwise fall back to the raw text or an empty string. Only the three
 * constructor values are parcelled, so both caches start empty again after unparcelling.
 */
package com.velvenex.isquad.entities.club

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class Referee(
    @SerializedName("tipo") val unformattedType: String?,
    @SerializedName("arbitro") val unformattedName: String?,
    @SerializedName("foto") val foto: String?
) : Parcelable {

    fun name(): String {
        if (formattedName == null) {
            formattedName = unformattedName
                ?.replace(",", ", ")
                ?.replace(",  ", ", ")
                ?.htmlFormatted()
                ?.capitalizeEachWord()
        }

        return formattedName ?: unformattedName ?: ""
    }

    fun type(): String {
        if (formattedType == null) {
            formattedType = unformattedType
                ?.replace(",", ", ")
                ?.replace(",  ", ", ")
                ?.htmlFormatted()
                ?.capitalizeEachWord()
        }

        return formattedType ?: unformattedType ?: ""
    }

    /**
     * Reads the strings in the same order writeToParcel writes them; changing either order would
     * swap fields on the way back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * With a null parcel every write below is skipped.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(unformattedType)
        parcel?.writeString(unformattedName)
        parcel?.writeString(foto)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because the Android Parcelable mechanism looks up a static
     * field with exactly that name.
     */
    companion object CREATOR : Parcelable.Creator<Referee> {

        override fun createFromParcel(parcel: Parcel): Referee {
            return Referee(parcel)
        }

        override fun newArray(size: Int): Array<Referee?> = arrayOfNulls(size)

    }

    @Suppress("ObjectPropertyName")
    private var formattedName: String? = null

    @Suppress("ObjectPropertyName")
    private var formattedType: String? = null

}
