/*
 * Adapts a list of calendar items into rows whose folded or expanded state is tracked by adapter
 * position in one set that the adapter owns and shares. Each bind passes that set, the
 * team-selection callback and the adapter itself to the view holder. The view holder reads the set
 * to pick a row's state, and its click handlers edit the set and ask the adapter to rebind.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.calendar.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.databinding.ViewholderCalendarBinding
import com.velvenex.isquad.entities.calendar.CalendarItem
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.calendar.recyclerview.viewholder.CalendarViewHolder

class CalendarsAdapter(
    val context: Context,
    var calendars: List<CalendarItem>,
    val teamSelection: (CalendarViewHolder, CalendarItem, Boolean) -> Unit,
    val recyclerView: RecyclerView
) :
    RecyclerView.Adapter<CalendarViewHolder>() {
    /**
     * Keyed by row position, not by item. Every holder's render gets this same instance by
     * reference, so changes made in a holder's click handler are seen by the adapter and by later
     * binds.
     */
    private val unfoldedIndexes = HashSet<Int>()

    override fun getItemCount(): Int = calendars.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val binding = ViewholderCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        holder.render(calendars[position], unfoldedIndexes, teamSelection, this)
    }

    fun resetCalendars(calendars: List<CalendarItem>) {
        this.calendars = calendars
        // The stored indexes point into the old list, so they are dropped before the full refresh.
        // Otherwise a new item at a previously expanded position would open expanded.
        unfoldedIndexes.clear()
        notifyDataSetChanged()
    }

    fun registerToggle(position: Int) {
        // Flips membership without rebinding the row. For example, calling this twice with 3 adds
        // 3 and then removes it, leaving the set as it was.
        if (unfoldedIndexes.contains(position)) registerFold(position) else registerUnfold(position)
    }

    private fun registerFold(position: Int) = unfoldedIndexes.remove(position)

    private fun registerUnfold(position: Int) = unfoldedIndexes.add(position)
}
