/*
 * Wraps the calendar list reply. isOK needs a case-insensitive "ok" status and a non-null
 * calendars list, which may be empty.
 */
package com.velvenex.isquad.entities.calendar

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class CalendarsResponse (val status : String,
                              val error : String?,
                              @SerializedName("calendarios") var calendars : List<CalendarItem>?) {

    val isOK: Boolean get() = status.toLowerCase(Locale.ROOT) == "ok" && calendars != null
}
