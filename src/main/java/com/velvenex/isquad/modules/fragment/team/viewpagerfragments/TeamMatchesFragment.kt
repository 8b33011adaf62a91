/*
 * Shows a team's matches as a list in one page of the team screen, or an empty-state panel when
 * the team has none. The team and filter type are read lazily from the fragment arguments. The
 * listener comes from the constructor, or else from the parent fragment. onViewCreated fixes the
 * season id and the empty-state text, and every onResume rebuilds the adapter from teamMatches
 * sorted by date. Row callbacks set shared-element transition names and a Fade exit before handing
 * the views to the listener, and previewOK later writes a loaded preview into a listed match.
 */
package com.velvenex.isquad.modules.fragment.team.viewpagerfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentTeamMatchesBinding
import com.velvenex.isquad.entities.club.MatchPreview
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.interfaces.ResultsFragmentInteractionListener
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.adapter.ResultsAdapter
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.viewholder.ResultsVolleyViewHolder
import com.velvenex.isquad.modules.fragment.team.TeamFragment
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo
import com.velvenex.tooolsdialog.DialogHelper

/**
 * All constructor arguments are optional, but team and filtroTipo read the arguments through
 * requireArguments, so a team must be in the bundle before either is first read.
 */
class TeamMatchesFragment(
    team: Team? = null,
    listener: ResultsFragmentInteractionListener? = null,
    filtroTipo: FiltroTipo? = null
) : Fragment() {
    /** Kept in the arguments, so a page that the system re-creates has its team again. */
    init { team?.let { arguments = bundleOf("team" to it, "filtroTipo" to filtroTipo) } }
    /**
     * The first read is in setUpEmptyState during onViewCreated, so a bundle without "team" throws
     * there.
     */
    val team: Team by lazy { requireArguments().getParcelable<Team>("team")!! }
    /**
     * The cast is to a non-null type, so a null filter stored by init fails when setValues first
     * reads it.
     */
    val filtroTipo by lazy { requireArguments().getSerializable("filtroTipo") as FiltroTipo }
    /** The parent team screen when the system re-creates the page. */
    val listener by lazy { listener ?: parentFragment as ResultsFragmentInteractionListener }

    private var _binding: FragmentTeamMatchesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * This is null until setValues finds matches, and null again after onDestroyView, so
     * previewOK's safe calls then do nothing.
     */
    private var matchesAdapter: ResultsAdapter? = null

    /**
     * This is set in onViewCreated and read only in the match-record callback, which can only run
     * once rows are bound to that view.
     */
    private lateinit var currentSeasonId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamMatchesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefer the active season; fall back to the current one, or empty if neither is known
        this.currentSeasonId = RestRepository.getInstance().activeSeasonId() ?: RestRepository.getInstance().currentSeason()?.identifier ?: ""

        // The texts are set once per view, while the panel's visibility is decided in setValues on
        // each resume.
        setUpEmptyState()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the adapter with the binding keeps later previewOK calls from touching rows of
        // a destroyed view.
        matchesAdapter = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    private fun setUpEmptyState() {
        binding.emptyState.emptyStateTitleView.text = getString(R.string.no_team_matches_title)
        // The team name fills the placeholder in the description format string.
        binding.emptyState.emptyStateDescriptionView.text = String.format(getString(R.string.no_team_matches_description), team.teamName())
        binding.emptyState.emptyStateRetryCardView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        // Running on every resume means a return from another screen builds a new layout manager
        // and adapter from the current teamMatches.
        setValues()
    }

    private fun setValues() {
        val matches = team.teamMatches

        // A null list and an empty list both show the empty state.
        if (matches.isNullOrEmpty()) {
            binding.teamMatchesRecyclerView.visibility = View.GONE
            binding.emptyState.root.visibility = View.VISIBLE
        }
        else {
            binding.teamMatchesRecyclerView.visibility = View.VISIBLE
            binding.emptyState.root.visibility = View.GONE

            binding.teamMatchesRecyclerView.layoutManager = LinearLayoutManager(context)

            // sortedBy yields a new list in date order, and adapter positions follow it. For
            // example, if teamMatches holds matches dated the 3rd, 1st and 2nd, position 0 is the
            // match of the 1st, and previewOK indexes this same order.
            matchesAdapter = ResultsAdapter(
                binding.root.context,
                // Every filter type except "PISTA" enables this adapter flag
                filtroTipo.name != "PISTA",
                matches.sortedBy { it.matchDate() },
                { match, position ->
                    val parent = parentFragment as? TeamFragment
                    // If the parent is not a TeamFragment, the tap does nothing.
                    parent?.matchSelected(match, position)
                },
                { viewHolder, match, local ->
                    viewHolder as ResultsVolleyViewHolder

                    // Picking the team already shown only warns the user
                    if ((if (local) match.localTeamId else match.visitorTeamId) == team.identifier) {
                        DialogHelper.getInstance().showOKAlert(
                            requireActivity() as MainActivity,
                            R.string.ups,
                            R.string.already_showing_team_details,
                            R.drawable.ic_warning_circle
                        )
                    }
                    else {
                        // Only the tapped side's image and name get these shared names, and they
                        // are the same views passed to teamPicked below.
                        ViewCompat.setTransitionName(viewHolder.binding.run { if (local) localTeamImageView else visitorTeamImageView }, "teamImageView")
                        ViewCompat.setTransitionName(viewHolder.binding.run { if (local) localTeamTextView else visitorTeamTextView }, "teamNameTextView")
                        // The exit fade is set on this fragment before the listener is called, so
                        // it applies to the navigation that follows.
                        exitTransition = Fade()

                        listener?.let {
                            it.teamPicked(
                                viewHolder.binding.run { if (local) localTeamImageView else visitorTeamImageView },
                                viewHolder.binding.run { if (local) localTeamTextView else visitorTeamTextView },
                                match,
                                local,
                                true
                            )
                        }
                    }
                },
                { viewHolder, match ->
                    viewHolder as ResultsVolleyViewHolder

                    // The match carries the season fixed in onViewCreated, which is an empty
                    // string when no season was known.
                    match.seasonId = currentSeasonId

                    BackNavigationHelper.setMatchRecordFromTeam(true)
                    // Each of the five views gets its own name, and they are passed to
                    // matchRecordPicked as a local pair, a visitor pair and the result view.
                    ViewCompat.setTransitionName(viewHolder.binding.localTeamImageView, "localTeamImageView")
                    ViewCompat.setTransitionName(viewHolder.binding.localTeamTextView, "localTeamTextView")
                    ViewCompat.setTransitionName(viewHolder.binding.visitorTeamImageView, "visitorTeamImageView")
                    ViewCompat.setTransitionName(viewHolder.binding.visitorTeamTextView, "visitorTeamTextView")
                    ViewCompat.setTransitionName(viewHolder.binding.resultsTextView, "resultsTextView")
                    exitTransition = Fade()

                    listener?.let {
                        it.matchRecordPicked(
                            listOf(viewHolder.binding.localTeamImageView, viewHolder.binding.localTeamTextView),
                            listOf(viewHolder.binding.visitorTeamImageView, viewHolder.binding.visitorTeamTextView),
                            viewHolder.binding.resultsTextView,
                            match
                        )
                    }
                },
                { viewHolder, match ->
                    viewHolder as ResultsVolleyViewHolder

                    ViewCompat.setTransitionName(viewHolder.binding.stadiumImageView, "stadiumImageView")
                    ViewCompat.setTransitionName(viewHolder.binding.stadiumTextView, "stadiumTextView")
                    exitTransition = Fade()

                    // The image URL is null while no preview has been loaded for this match.
                    listener.let { it.stadiumPicked(match, match.stadiumId, match.preview?.stadiumImageUrl) }
                },
                { match ->
                    listener.addMatchToCalendar(match, match.matchDay?.toInt() ?: 1, match.competitionName())
                },
                { viewHolder, match ->
                    viewHolder as ResultsVolleyViewHolder

                    listener.shareMatch(viewHolder, match)
                },
                binding.teamMatchesRecyclerView
            )

            binding.teamMatchesRecyclerView.adapter = matchesAdapter
        }
    }

    /**
     * Nothing happens when preview is null. Otherwise the preview is stored on the match at this
     * position of the adapter's date-sorted list. The weather fields are replaced only when the
     * description is non-empty, and weatherIcon is then written even if it is null.
     */
    fun previewOK(position: Int, preview: MatchPreview? = null, weatherDescription: String? = null, weatherIcon: Int? = null) {
        preview?.let {
            val match = matchesAdapter?.matches?.get(position)
            match?.preview = it
            if (weatherDescription != null && weatherDescription.isNotEmpty()) {
                match?.weatherDescription = weatherDescription
                match?.weatherIcon = weatherIcon
            }

            // Refresh and expand the row only if it is currently bound
            _binding?.teamMatchesRecyclerView?.findViewHolderForAdapterPosition(position)?.let { viewHolder ->
                viewHolder as ResultsVolleyViewHolder

                // The row is rebound to show the new data before the adapter registers the toggle
                // for this position and the expanded view opens.
                matchesAdapter?.notifyItemChanged(position)
                matchesAdapter?.registerToggle(position)
                viewHolder.binding.expandedView.expand()
            }
        }
    }
}
