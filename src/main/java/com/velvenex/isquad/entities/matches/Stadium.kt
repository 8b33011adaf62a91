/*
 * Models a stadium record that Gson reads from Spanish-keyed JSON, and turns its raw fields into
 * display text. Name, address and locality are each passed through htmlFormatted and
 * capitalizeEachWord on first access. The result is kept in a private field so later calls reuse
 * it. fullAddress builds on those accessors plus the postal code and province, and returns one of
 * three things: a localized unknown-address string, the address alone, or the non-empty parts
 * joined by newlines.
 */
package com.velvenex.isquad.entities.matches

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.velvenex.isquad.R
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class Stadium(
    @SerializedName("nombre")           val unformattedName: String,
    @SerializedName("direccion")        val unformattedAddress: String?,
    @SerializedName("localidad")        val unformattedLocality: String?,
    @SerializedName("codigo_postal")    val postalCode: String?,
    @SerializedName("provincia")        val state: String?,
    @SerializedName("tipo_superficie")  val surface: String?,
    @SerializedName("tipo_luz")         val light: String?,
    @SerializedName("modalidades")      val modalities: String?,
    @SerializedName("aforo")            val capacity: String?,
    @SerializedName("longitud")         val longitude: String?,
    @SerializedName("latitud")          val latitude: String?,
    @SerializedName("url_imagen_estadio") val image: String?,
    @SerializedName("google_maps")      val googleMaps: String?
) {
    /**
     * Cache for name(). It is declared in the class body, so the data class's equals, hashCode,
     * toString and copy leave it out.
     */
    private var formattedName: String? = null

    fun name(): String {
        // Commas first gain a trailing space, then a resulting double space is collapsed, so both
        // "A,B" and "A, B" become "A, B".
        return formattedName ?: unformattedName.replace(",", ", ")
                .replace(",  ", ", ")
                .htmlFormatted()
                .capitalizeEachWord()
                .also { formattedName = it } ?: unformattedName
    }

    private var formattedAddress: String? = null

    fun address(): String {
        // A null raw address yields an empty string and leaves the cache null, so the null check
        // repeats on each call.
        return formattedAddress ?: (unformattedAddress?.htmlFormatted()?.capitalizeEachWord()
                .also { formattedAddress = it } ?: unformattedAddress ?: "")
    }

    private var formattedLocality: String? = null

    private fun locality(): String {
        return formattedLocality ?: (unformattedLocality?.htmlFormatted()?.capitalizeEachWord()
                .also { formattedLocality = it } ?: unformattedLocality ?: "")
    }

    fun fullAddress(context: Context): String {
        // The unknown_address resource is returned only when all four parts are empty or null.
        if ((address().isEmpty() && locality().isEmpty()) && (postalCode.isNullOrEmpty() && state.isNullOrEmpty())) {
            return context.getString(R.string.unknown_address)
        }

        // Missing parts count as empty strings, which every string contains. For example, address
        // "Calle Mayor 1, 28001 Madrid" with postal code "28001" and locality and province
        // "Madrid" is returned unchanged.
        if (address().contains(locality())
            && address().contains(postalCode ?: "")
            && address().contains(state ?: "")) {
            return address()
        }

        var fullAddress = ""
        // Otherwise address, postal code, locality and province are listed in that order, one per
        // line, with empty parts skipped. For example, an empty address, "28001", "Madrid" and a
        // null province give "28001", a newline, then "Madrid".
        return if (address().isEmpty()) {
            if (postalCode.isNullOrEmpty()) {
                if (locality().isEmpty()) {
                    // Address, postal code and locality are all empty here, so the first check
                    // guarantees that state is non-empty.
                    fullAddress = state!!
                } else {
                    fullAddress = locality()
                    if (state.isNullOrEmpty().not()) {
                        fullAddress += "\n$state"
                    }
                }
            } else {
                fullAddress = "$postalCode"
                if (locality().isEmpty()) {
                    if (state.isNullOrEmpty().not()) {
                        fullAddress += "\n$state"
                    }
                } else {
                    fullAddress += "\n${locality()}"
                    if (state.isNullOrEmpty().not()) {
                        fullAddress += "\n$state"
                    }
                }
            }
            fullAddress
        } else {
            fullAddress = address()
            if (postalCode.isNullOrEmpty()) {
                if (locality().isEmpty()) {
                    if (state.isNullOrEmpty().not()) {
                        fullAddress += "\n$state"
                    }
                } else {
                    fullAddress += "\n${locality()}"
                    if (state.isNullOrEmpty().not()) {
                        fullAddress += "\n$state"
                    }
                }
            } else {
                fullAddress += "\n$postalCode"
                if (locality().isEmpty()) {
                    if (state.isNullOrEmpty().not()) {
                        fullAddress += "\n$state"
                    }
                } else {
                    fullAddress += "\n${locality()}"
                    if (state.isNullOrEmpty().not()) {
                        fullAddress += "\n$state"
                    }
                }
            }
            fullAddress
        }

    }

}
