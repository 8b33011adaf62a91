/*
 * A notification message with its raw date string, which formattedDate reformats for display.
 */
package com.velvenex.isquad.entities.ispot

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class ISpotNotification(
    @SerializedName("mensaje") val message: String,
    @SerializedName("fecha") val date: String
) {

    /**
     * Parses date as "yyyy-MM-dd HH:mm:ss" and prints it as "dd.MM.yy", dropping the time and
     * cutting the year to two digits. A date that doesn't match throws ParseException.
     */
    @Throws(ParseException::class)
    fun formattedDate() : String {
        val originalDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val formattedDateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
        return formattedDateFormat.format(originalDateFormat.parse(date))
    }
}
