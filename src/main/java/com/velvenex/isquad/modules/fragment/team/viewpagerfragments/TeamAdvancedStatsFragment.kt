/*
 * Advanced-stats page of the team screen. It keeps its team in the fragment arguments and inflates
 * a view binding that lives only between onCreateView and onDestroyView. When the view is created
 * it fills in the empty-state texts, and on every resume it makes the empty state visible.
 */
package com.velvenex.isquad.modules.fragment.team.viewpagerfragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentTeamAdvancedStatsBinding
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.helpers.interfaces.TeamAdvancedStatsFragmentInteractionListener

/**
 * Constructor values are only used for a fresh instance; a re-created page gets them from the
 * arguments and the parent fragment instead.
 */
class TeamAdvancedStatsFragment(team: Team? = null, listener: TeamAdvancedStatsFragmentInteractionListener? = null) :  Fragment() {
    /** Kept in the arguments, so a page that the system re-creates has its team again. */
    init { team?.let { arguments = bundleOf("team" to it) } }
    /**
     * Read on first access. It throws if the arguments were never set or have no "team" entry.
     */
    val team: Team by lazy { requireArguments().getParcelable<Team>("team")!! }
    /** The parent team screen when the system re-creates the page. */
    val listener by lazy { listener ?: parentFragment as TeamAdvancedStatsFragmentInteractionListener }

    private var _binding: FragmentTeamAdvancedStatsBinding? = null

    /**
     * Valid only from onCreateView until onDestroyView clears it. Access outside that span throws.
     */
    private val binding get() = _binding!!

    private var currentSeasonId:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
     }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View? {

        _binding = FragmentTeamAdvancedStatsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The texts are set once per view; onResume only toggles visibility.
        setUpEmptyState()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the old view after it is destroyed.
        _binding = null
    }

    private fun setUpEmptyState() {
        binding.emptyState.emptyStateTitleView.text =
            getString(R.string.no_advanced_stats_title)

        binding.emptyState.emptyStateDescriptionView.text =
            getString(R.string.no_advanced_stats_description)
        // The retry button is hidden because this page has no load to retry.
        binding.emptyState.emptyStateRetryCardView.visibility = android.view.View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the empty state is shown again every time the page comes back
        // into view.
        setValues()
    }


    private fun setValues() {

        binding.emptyState.root.visibility = android.view.View.VISIBLE

    }

}
