/*
 * Shows the match results for one group and match day, or an empty-state panel when there are
 * none. onCreate reads the creation arguments. onViewCreated then wires the swipe layout and the
 * empty state and passes the initial matches to updateMatches, which builds a fresh adapter for
 * every non-empty list. Row actions leave the fragment in two ways: match selection and refreshes
 * go to a parent CompetitionsFragment, while team, record, stadium, calendar and share actions go
 * to the listener, after shared-element transition names are set on the row's views. A later call
 * to previewOK stores a match's preview and weather in the adapter and expands that row if it is
 * on screen.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.Fade
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentResultsBinding
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.club.MatchPreview
import com.velvenex.isquad.helpers.interfaces.ResultsFragmentInteractionListener
import com.velvenex.isquad.modules.fragment.competitions.CompetitionsFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.adapter.ResultsAdapter
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.viewholder.ResultsVolleyViewHolder
import com.velvenex.isquadmontanismo.custom.expandablelayout.ExpandableLayout
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo

class ResultsFragment : Fragment() {

    /**
     * The backing field is non-null only between onCreateView and onDestroyView, so binding throws
     * if it is read outside that window.
     */
    private var _binding: FragmentResultsBinding? = null
    private val binding get() = _binding!!

    /**
     * Looked up by id in setUpViews; previewOK uses it to scroll to a row and to find that row's
     * holder.
     */
    var resultsRecyclerView: RecyclerView? = null
    private var resultsSwipeLayout: SwipeRefreshLayout? = null

    private lateinit var initialMatches: ArrayList<Match>
    private var initialMatchDay = 0
    lateinit var groupId: String
    private lateinit var groupName: String
    lateinit var filtroTipo: FiltroTipo

    private var matchesAdapter: ResultsAdapter? = null

    /**
     * The group and match day on screen, set by every updateMatches call; refresh, retry, record
     * and calendar actions read them and fall back to "", 0 or 1 while they are null.
     */
    var showingGroupId: String? = null
    var showingMatchDay: Int? = null

    /**
     * Set by newInstance; when the fragment is recreated without it, onCreate tries the parent
     * fragment and then the activity.
     */
    lateinit var listener: ResultsFragmentInteractionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing group id, group name or match list stops creation with an
            // IllegalArgumentException.
            groupId = it.getString("groupId") ?: throw IllegalArgumentException("ResultsFragment necesita un groupId válido!!!!")
            groupName = it.getString("groupName") ?: throw IllegalArgumentException("ResultsFragment necesita un groupName válido!!!!")
            initialMatches = it.getParcelableArrayList("matches")
                ?: throw IllegalArgumentException("ResultsFragment necesita un groupName válido!!!!")
            // getInt yields 0 when the key is absent.
            initialMatchDay = it.getInt("matchDay")
            // valueOf throws if the stored name is not a FiltroTipo constant; if the key is
            // absent, filtroTipo keeps any value newInstance gave it.
            it.getString("filtroTipo")?.let { name -> filtroTipo = FiltroTipo.valueOf(name) }
        }
        // The parent fragment is checked before the activity, so a listener-implementing parent
        // wins.
        if (!::listener.isInitialized) {
            (parentFragment as? ResultsFragmentInteractionListener
                ?: activity as? ResultsFragmentInteractionListener)?.let { listener = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews(view)
        setUpEmptyState()
        // toList passes a copy, so the adapter does not share the argument ArrayList.
        updateMatches(initialMatches.toList(), groupId, initialMatchDay)
    }

    private fun setUpViews(view: View) {

        resultsSwipeLayout = view.findViewById(R.id.resultsSwipeLayout)
        resultsRecyclerView = view.findViewById(R.id.resultsRecyclerView)

        resultsSwipeLayout?.setColorSchemeResources(
            R.color.federationColorLighter,
            R.color.federationColor,
            R.color.federationColorDarker
        )

        resultsSwipeLayout?.setOnRefreshListener {
            resultsSwipeLayout?.isRefreshing = true
            // Clearing the rows hides stale results while the parent reloads; updateMatches is
            // what turns the spinner off again.
            matchesAdapter?.resetMatches(emptyList())
            val competitionsFragment = parentFragment as? CompetitionsFragment
            // Does nothing unless the parent is a CompetitionsFragment; before any update it asks
            // for group "" and day 0.
            competitionsFragment?.refreshMatches(showingGroupId ?: "", showingMatchDay ?: 0, true)
        }
    }

    private fun setUpEmptyState() = with(binding) {

        emptyState.emptyStateTitleView.text = getString(R.string.no_results_for_match_day_title)
        // The description string is a format template that receives the app name.
        emptyState.emptyStateDescriptionView.text =
            String.format(getString(R.string.no_results_for_match_day_description), getString(R.string.app_name))

        emptyState.emptyStateRetryCardView.setOnClickListener {
            val competitionsFragment = parentFragment as? CompetitionsFragment
            competitionsFragment?.refreshMatches(showingGroupId ?: "", showingMatchDay ?: 0, true)
        }
    }

    fun updateMatches(matches: List<Match>, groupId: String, matchDay: Int): Unit = with(binding) {

        // The spinner stops on every update, including one with no matches.
        resultsSwipeLayout.isRefreshing = false

        showingGroupId = groupId
        showingMatchDay = matchDay

        if (matches.isNotEmpty()) {
            resultsRecyclerView.visibility = View.VISIBLE
            emptyState.root.visibility = View.GONE
            resultsRecyclerView.apply {
                // Every non-empty update installs a new layout manager and a new adapter in place
                // of the previous ones.
                layoutManager = LinearLayoutManager(this@ResultsFragment.context)

                // Every filter type except PISTA counts as isDeporte, so PISTA gives false and any
                // other type gives true.
                val isDeporte = (filtroTipo.name != "PISTA")

                matchesAdapter = ResultsAdapter(
                    root.context,
                    isDeporte,
                    matches,
                    selection = { match, position ->
                        val competitionsFragment = parentFragment as? CompetitionsFragment
                        competitionsFragment?.matchSelected(match, position)
                    },
                    teamSelection = { holder, match, local ->
                        with((holder as ResultsVolleyViewHolder).binding) {
                            // Only the tapped side's image and name get the shared names, so the
                            // transition follows either the local or the visitor team.
                            ViewCompat.setTransitionName(
                                if (local) localTeamImageView else visitorTeamImageView,
                                "teamImageView"
                            )
                            ViewCompat.setTransitionName(
                                if (local) localTeamTextView else visitorTeamTextView,
                                "teamNameTextView"
                            )
                            // The exit fade is set before the listener is called, so it is in
                            // place when the next screen takes over.
                            exitTransition = Fade()
                            listener.teamPicked(
                                if (local) localTeamImageView else visitorTeamImageView,
                                if (local) localTeamTextView else visitorTeamTextView,
                                match, local, false
                            )
                        }
                    },
                    recordSelection = { holder, match ->
                        with((holder as ResultsVolleyViewHolder).binding) {

                            // The match object itself is changed: it gets the group name and the
                            // day as text, so day 3 becomes "3".
                            match.unformattedCompetitionName = groupName
                            match.matchDay = (showingMatchDay ?: 0).toString()

                            // Each of the five views gets its own transition name because all of
                            // them are passed to matchRecordPicked.
                            ViewCompat.setTransitionName(localTeamImageView, "localTeamImageView")
                            ViewCompat.setTransitionName(localTeamTextView, "localTeamTextView")
                            ViewCompat.setTransitionName(visitorTeamImageView, "visitorTeamImageView")
                            ViewCompat.setTransitionName(visitorTeamTextView, "visitorTeamTextView")
                            ViewCompat.setTransitionName(resultsTextView, "resultsTextView")
                            exitTransition = Fade()

                            listener.matchRecordPicked(
                                listOf(localTeamImageView, localTeamTextView),
                                listOf(visitorTeamImageView, visitorTeamTextView),
                                resultsTextView, match
                            )
                        }
                    },
                    stadiumSelection = { holder, match ->
                        with((holder as ResultsVolleyViewHolder).binding) {

                            ViewCompat.setTransitionName(stadiumImageView, "stadiumImageView")
                            ViewCompat.setTransitionName(stadiumTextView, "stadiumTextView")
                            exitTransition = Fade()

                            // Both stadium values are null while the match has no preview.
                            listener.stadiumPicked(match, match.preview?.stadiumId, match.preview?.stadiumImageUrl)
                        }
                    },
                    calendarSelection = { match ->
                        listener.addMatchToCalendar(match, showingMatchDay ?: 1, groupName)
                    },
                    share = { holder, match ->
                        listener.shareMatch(holder as ResultsVolleyViewHolder, match)
                    },
                    recyclerView = resultsRecyclerView
                )
                adapter = matchesAdapter
            }
        } else {
            // The previous adapter stays attached but hidden behind the empty state.
            emptyState.root.visibility = View.VISIBLE
            resultsRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Does nothing when matchPreview is null; position indexes the adapter's current match list.
     */
    fun previewOK(
        position: Int,
        matchPreview: MatchPreview? = null,
        weatherDescription: String? = null,
        weatherIcon: Int? = null
    ) {
        matchPreview?.let {
            // Scrolls first so the row is brought into view before its holder is looked up.
            resultsRecyclerView?.scrollToPosition(position)
            // get throws IndexOutOfBoundsException when position lies outside the adapter's list.
            matchesAdapter?.matches?.get(position)?.preview = it
            // Weather is stored only with a non-empty description; the icon is then copied even
            // when it is null.
            if (!weatherDescription.isNullOrEmpty()) {
                matchesAdapter?.matches?.get(position)?.weatherDescription = weatherDescription
                matchesAdapter?.matches?.get(position)?.weatherIcon = weatherIcon
            }
            // Only a visible holder is refreshed and expanded
            resultsRecyclerView?.findViewHolderForAdapterPosition(position)?.let {
                val viewHolder = (it as ResultsVolleyViewHolder)
                // The row is rebound with the new data, then its toggle is recorded before the
                // view expands.
                matchesAdapter?.notifyItemChanged(position)
                matchesAdapter?.registerToggle(position)
                viewHolder.binding.expandedView.expand()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            groupId: String, groupName: String, matches: List<Match>, matchDay: Int,
            listenerResults: ResultsFragmentInteractionListener, tipo:FiltroTipo
        ) = ResultsFragment().apply {
            // The listener is set only on this instance and is not in the arguments bundle,
            // unlike the other values.
            listener = listenerResults
            // The bundle survives recreation; the listener does not and is recovered in onCreate.
            arguments = Bundle().apply {
                putString("groupId", groupId)
                putString("groupName", groupName)
                putParcelableArrayList("matches", ArrayList(matches))
                putInt("matchDay", matchDay)
                putString("filtroTipo", tipo.name)
            }
            // Setting filtroTipo directly makes it available before onCreate reads it back from
            // the arguments.
            filtroTipo = tipo
        }
    }
}
