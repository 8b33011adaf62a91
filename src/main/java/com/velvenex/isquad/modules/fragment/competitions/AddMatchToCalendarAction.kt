/*
 * Opens a calendar app's event editor prefilled with one match when invoked as a no-argument
 * action. The intent carries the stadium as location, both club names as title, and a description
 * from a string resource filled with the match day and group name. Begin and end times come from
 * the match date. If building the intent or starting the activity throws, the stack trace is
 * printed and a warning alert is shown through the hosting MainActivity instead.
 */
package com.velvenex.isquad.modules.fragment.competitions

import android.content.Intent
import android.provider.CalendarContract
import androidx.fragment.app.Fragment
import com.velvenex.isquad.R
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.tooolsdialog.DialogHelper
import java.util.Calendar
import java.util.Date

class AddMatchToCalendarAction(private val match: Match,
                               private val fragment: Fragment,
                               private val matchDay: Int,
                               private val groupName: String,
                               private val matchDate: Date) : Function0<Unit> {

    override fun invoke() {

            try {
                val intent = Intent(Intent.ACTION_EDIT).apply {
                    // Setting this MIME type on an edit intent lets any installed calendar app
                    // that handles event items open its new-event editor.
                    type = "vnd.android.cursor.item/event"
                    putExtra(
                        CalendarContract.Events.EVENT_LOCATION,
                        match.preview!!.stadiumName()
                    )
                    putExtra(
                        CalendarContract.Events.TITLE,
                        "${match.localName()} vs ${match.visitorName()}"
                    )
                    val eventDescription = fragment.getString(R.string.calendar_match_event)
                    putExtra(
                        CalendarContract.Events.DESCRIPTION,
                        String.format(eventDescription, matchDay, groupName)
                    )
                    putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, matchDate.time)
                    // The event lasts 90 minutes from kick-off
                    val calendar = Calendar.getInstance()
                    calendar.time = matchDate
                    // Calendar.add rolls over hours and days, so an 18:00 kick-off ends at 19:30
                    // and a 23:00 kick-off ends at 00:30 the next day.
                    calendar.add(Calendar.MINUTE, 90)
                    putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendar.time.time)

                }
                fragment.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                // requireActivity throws if the fragment is no longer attached, and anything
                // thrown here leaves the method because it is already inside the catch.
                DialogHelper.getInstance().showOKAlert(
                    fragment.requireActivity() as MainActivity,
                    R.string.problem_happened_with_calendar_title,
                    R.string.problem_happened_with_calendar_description,
                    R.drawable.ic_warning_circle
                )
            }

    }
}
