/*
 * Carries one set's id, name and two score strings, read by Gson under its wire keys and passed
 * between Android components as a Parcelable.
 */
package com.velvenex.isquad.entities.club

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Set(
        @SerializedName("id") var id: String?,
        @SerializedName("nombre") var nombre: String?,
        @SerializedName("resultado_local") var resultadoLocal: String?,
        @SerializedName("resultado_visitante") var resultadoVisitante: String?): Parcelable {

    /**
     * Reads the four strings in the same order writeToParcel writes them; changing either order
     * alone would shift every field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * A null dest writes nothing, because each safe call is skipped.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(id)
        dest?.writeString(nombre)
        dest?.writeString(resultadoLocal)
        dest?.writeString(resultadoVisitante)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Set> {
        override fun createFromParcel(parcel: Parcel): Set {
            return Set(parcel)
        }

        override fun newArray(size: Int): Array<Set?> {
            return arrayOfNulls(size)
        }
    }
}
