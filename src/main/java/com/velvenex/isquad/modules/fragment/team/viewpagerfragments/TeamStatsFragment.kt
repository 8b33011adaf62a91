/*
 * Shows a team's statistics as a list, or an empty-state panel when the team has none. The team is
 * carried in the fragment arguments, so a page the system re-creates can read it again. The view
 * is inflated in onCreateView and the empty-state text is filled in onViewCreated. On each
 * onResume, setValues chooses between the list and the empty panel. The binding is usable only
 * between onCreateView and onDestroyView.
 */
package com.velvenex.isquad.modules.fragment.team.viewpagerfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentTeamStatsBinding
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.helpers.interfaces.TeamStatsFragmentInteractionListener
import com.velvenex.isquad.modules.fragment.team.recyclerview.adapter.TeamStatsAdapter

class TeamStatsFragment(
    team: Team? = null,
    listener: TeamStatsFragmentInteractionListener? = null
) : Fragment() {
    /** Kept in the arguments, so a page that the system re-creates has its team again. */
    init { team?.let { arguments = bundleOf("team" to it) } }
    /**
     * Read lazily from the arguments; it throws if the page was built without a team and no "team"
     * argument was set.
     */
    val team: Team by lazy { requireArguments().getParcelable<Team>("team")!! }
    /** The parent team screen when the system re-creates the page. */
    val listener by lazy { listener ?: parentFragment as TeamStatsFragmentInteractionListener }

    private var _binding: FragmentTeamStatsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentTeamStatsBinding
        get() = _binding!!

    private var currentSeasonId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamStatsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEmptyState()

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the fragment holds no views after they are destroyed; any later binding
        // access throws.
        _binding = null
    }


    private fun setUpEmptyState() {
        binding.emptyState.emptyStateTitleView.text = getString(R.string.no_stats_title)
        // The team name fills the placeholder in the description string.
        binding.emptyState.emptyStateDescriptionView.text =
            getString(R.string.no_stats_description).format(team.teamName())

        binding.emptyState.emptyStateRetryCardView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the choice of list or empty panel follows the team's stats as
        // they are at that moment.
        setValues()
    }

    private fun setValues() {
        // A null stats list and an empty one both lead to the empty panel.
        if (team.teamStats().isNullOrEmpty()) {
            binding.statsRecyclerView.visibility = View.GONE
            binding.emptyState.root.visibility = View.VISIBLE
        } else {
            binding.statsRecyclerView.visibility = View.VISIBLE
            binding.emptyState.root.visibility = View.GONE

            binding.statsRecyclerView.layoutManager = LinearLayoutManager(context)
            // A new layout manager and adapter are attached on each resume; the adapter reads the
            // stats from the team itself.
            binding.statsRecyclerView.adapter = TeamStatsAdapter(
                binding.root.context,
                team,
                binding.statsRecyclerView
            )
        }
    }
}
