/*
 * Shows one match day's fixtures for a group in a swipe-to-refresh list, with an empty-state panel
 * when nothing matches. onCreate reads the group id and starting match day from the argument
 * bundle. onViewCreated then wires the views and draws any calendars the parent
 * CompetitionsFragment's viewModel already holds. Swipe and retry both call the parent's
 * refreshCalendars, and updateCalendars takes the resulting lists and rebuilds the adapter each
 * time. Tapping a team names its views for a shared-element transition and hands them to the
 * listener.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentCalendarBinding
import com.velvenex.isquad.entities.calendar.CalendarItem
import com.velvenex.isquad.helpers.interfaces.CalendarFragmentInteractionListener
import com.velvenex.isquad.modules.fragment.competitions.CompetitionsFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.calendar.recyclerview.adapter.CalendarsAdapter
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.calendar.recyclerview.viewholder.CalendarViewHolder

class CalendarFragment : Fragment() {

    private var _binding: FragmentCalendarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    private val binding get() = _binding!!

    /**
     * Left unset if the fragment has no arguments, in which case onViewCreated throws when it
     * reads groupId.
     */
    lateinit var groupId:String
    private var initialMatchDay = 0
    private var calendarsAdapter: CalendarsAdapter? = null
    /**
     * Passed in by newInstance but not stored in arguments; an instance re-created from saved
     * state takes its parent's in onCreate. Every call goes through ?.
     */
    private var listener: CalendarFragmentInteractionListener? = null

    /**
     * Null until the first updateCalendars call; the refresh handlers fall back to other values
     * until then.
     */
    var showingGroupId: String? = null
    var showingMatchDay: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(groupId: String, matchDay: Int, listenerResults: CalendarFragmentInteractionListener): CalendarFragment {
            val fragment = CalendarFragment()
            val args = Bundle()
            args.putString("groupId",groupId)
            args.putInt("matchDay",matchDay)
            fragment.arguments = args
            fragment.listener = listenerResults
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the listener only when newInstance did not, and a parent that does not implement
        // the interface leaves it null.
        if (listener == null) {
            listener = parentFragment as? CalendarFragmentInteractionListener
        }
        arguments?.let {
            // A missing groupId fails here, before any view code runs.
            groupId = it.getString("groupId") ?: throw IllegalArgumentException("CalendarFragment necesita un groupId válido!!!!")
            // getInt gives 0 when the key is absent.
            initialMatchDay = it.getInt("matchDay")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding =  FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the fragment can outlive its view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The panel starts hidden, and updateCalendars decides which view is shown.
        setUpEmptyState()
        setUpViews()
        (parentFragment as? CompetitionsFragment)?.viewModel?.calendars(groupId)?.let {
            updateCalendars(it,groupId,initialMatchDay)
        }
    }

    private fun setUpEmptyState() {
        binding.emptyState.root.visibility = View.GONE
        binding.emptyState.emptyStateTitleView.text = getString(R.string.no_calendars_title)
        binding.emptyState.emptyStateDescriptionView.text = String.format(getString(R.string.no_calendars_description), getString(R.string.app_name))
        // Retry asks the parent to reload the group and match day last shown.
        binding.emptyState.emptyStateRetryCardView.setOnClickListener {
            (parentFragment as? CompetitionsFragment)?.refreshCalendars(showingGroupId ?: "", showingMatchDay ?: 0, true)
        }
    }

    private fun setUpViews() {
        binding.calendarsSwipeLayout.setColorSchemeResources(R.color.federationColorLighter, R.color.federationColor, R.color.federationColorDarker)
        binding.calendarsSwipeLayout.setOnRefreshListener {
            // The list is cleared at once, so old fixtures are not shown while the reload runs.
            binding.calendarsSwipeLayout.isRefreshing = true
            calendarsAdapter?.resetCalendars(listOf())
            (parentFragment as? CompetitionsFragment)?.refreshCalendars(showingGroupId ?: groupId, showingMatchDay ?: initialMatchDay,true)
        }
    }

    fun updateCalendars(calendars:List<List<CalendarItem>>, groupId: String, matchDay:Int) {
        // The spinner stops whether or not the requested day is found.
        binding.calendarsSwipeLayout.isRefreshing = false
        showingMatchDay = matchDay
        showingGroupId = groupId
        val calendarsByDay = mutableListOf<CalendarItem>()
        // Takes the first non-empty inner list whose first item has the requested matchDay,
        // checking only that item. For example, with [[], [day 1 items], [day 2 items]] and
        // matchDay 2, the third list is shown.
        for (calendar in calendars) {
            if (calendar.isEmpty()) continue
            if (calendar[0].matchDay == matchDay) {
                calendarsByDay.addAll(calendar)
                break
            }
        }
        if (calendarsByDay.isNotEmpty()) {
            binding.calendarsRecyclerView.visibility = View.VISIBLE
            binding.emptyState.root.visibility = View.GONE
            // A new layout manager and adapter are made on every call, so the scroll position
            // starts over.
            binding.calendarsRecyclerView.layoutManager = LinearLayoutManager(context)
            // Transition names are set at tap time, so only the tapped side (local or visitor)
            // carries them, and exitTransition makes this fragment fade out.
            val onClickListener: (viewHolder: CalendarViewHolder, calendarItem: CalendarItem, isLocal: Boolean) -> Unit = { viewHolder, calendarItem, isLocalTeam ->
                val sharedElementTransitionName = "teamImageView"
                val sharedElementTextTransitionName = "teamTextView"
                ViewCompat.setTransitionName(if (isLocalTeam) viewHolder.binding.localTeamImageView else viewHolder.binding.visitorTeamImageView, sharedElementTransitionName)
                ViewCompat.setTransitionName(if (isLocalTeam) viewHolder.binding.localTeamTextView else viewHolder.binding.visitorTeamTextView, sharedElementTextTransitionName)
                exitTransition = Fade()
                listener?.teamPicked(if (isLocalTeam) viewHolder.binding.localTeamImageView else viewHolder.binding.visitorTeamImageView, if (isLocalTeam) viewHolder.binding.localTeamTextView else viewHolder.binding.visitorTeamTextView, calendarItem, isLocalTeam)
            }
            // The adapter receives the recycler view along with the filtered items and the click
            // callback.
            calendarsAdapter = CalendarsAdapter(binding.root.context, calendarsByDay, onClickListener, binding.calendarsRecyclerView)
            binding.calendarsRecyclerView.adapter = calendarsAdapter
        } else {
            // Reached when no inner list matches matchDay, including when calendars is empty.
            binding.emptyState.root.visibility = View.VISIBLE
            binding.calendarsRecyclerView.visibility = View.GONE
        }
    }
}
