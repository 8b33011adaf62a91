package com.velvenex.isquad.helpers.interfaces

import android.view.View
import com.velvenex.isquad.entities.calendar.CalendarItem

/**
 * There is no default body, so every implementer must supply teamPicked.
 */
interface CalendarFragmentInteractionListener {
    /**
     * Function triggered when team badge pressed, so we can open another fragment
     */
    fun teamPicked (teamImageView: View, teamTextView: View, calendar: CalendarItem, isLocal: Boolean)
}
