/*
 * Gson-mapped match day whose yyyy-MM-dd date is reformatted into a compact upper-case day-month
 * label.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Locale

data class MatchDay(
        @SerializedName("jornada")
        val name: String,
        @SerializedName("fecha")
        val date: String,
        @SerializedName("ronda")
        val ronda: Int
) {
        fun formattedDate(): String {
                var result = ""
                try {
                        // E.g. "2019-03-09" becomes "09MAR" in an English locale; dots from
                        // abbreviated months are stripped, and unparseable dates yield an empty
                        // string.
                        result = SimpleDateFormat("ddMMM", Locale.getDefault())
                            .format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date))
                            .toUpperCase()
                            .replace(".", "")
                } catch (e: Exception) {}
                return result
        }
}
