/*
 * Crew page of the team screen. It lists the team's members in a RecyclerView or, when there are
 * none, shows an empty state naming the team. The team is kept in the fragment arguments. The list
 * and its adapter are rebuilt on every resume. Tapping a member tags that row's image and name for
 * a shared transition, sets a fade exit on this fragment and passes both views and the member to
 * the listener.
 */
package com.velvenex.isquad.modules.fragment.team.viewpagerfragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentTeamCrewBinding
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.helpers.interfaces.TeamCrewFragmentInteractionListener
import com.velvenex.isquad.modules.fragment.team.recyclerview.adapter.TeamCrewAdapter

/**
 * Constructor values apply only to a fresh instance; after re-creation the team comes from the
 * arguments and the listener from the parent fragment.
 */
class TeamCrewFragment(team: Team? = null, listener: TeamCrewFragmentInteractionListener? = null) :  Fragment() {
    /** Kept in the arguments, so a page that the system re-creates has its team again. */
    init { team?.let { arguments = bundleOf("team" to it) } }
    /**
     * Lazy, so the arguments are read on first use; it throws when they hold no team.
     */
    val team: Team by lazy { requireArguments().getParcelable<Team>("team")!! }
    /** The parent team screen when the system re-creates the page. */
    val listener by lazy { listener ?: parentFragment as TeamCrewFragmentInteractionListener }

    private var _binding: FragmentTeamCrewBinding? = null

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

        _binding = FragmentTeamCrewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpEmptyState()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setUpEmptyState() {
        binding.emptyState.emptyStateTitleView.text =
            getString(R.string.no_crew_title)

        binding.emptyState.emptyStateDescriptionView.text =
            String.format(getString(R.string.no_crew_description), team.teamName())

        binding.emptyState.emptyStateRetryCardView.visibility = android.view.View.GONE

    }

    override fun onResume() {
        super.onResume()
        // setValues runs on every resume, so crew changes in the team object show up when the page
        // returns.
        setValues()
    }


    private fun setValues() {

        // A null crew and an empty crew are treated alike: the list is hidden, the empty state is
        // shown, and setValues returns before any adapter is created.
        val noCrew =
            (team.crew == null || team.crew!!.isEmpty())

        if (noCrew) {

            binding.crewRecyclerView.visibility = android.view.View.GONE

            binding.emptyState.root.visibility = android.view.View.VISIBLE

            return

        }

        // Gives a non-null local to hand to the adapter.
        val crew = team.crew ?: return

        binding.crewRecyclerView.visibility = android.view.View.VISIBLE

        binding.emptyState.root.visibility = android.view.View.GONE

        // A new layout manager and adapter are attached on every resume, replacing the previous
        // ones.
        binding.crewRecyclerView.layoutManager =
            LinearLayoutManager(context)

        binding.crewRecyclerView.adapter = TeamCrewAdapter(
            binding.root.context,
            crew,
            { holder, crewMember ->

                holder.binding.teamMemberImageView.run {
                    // Only the tapped row gets these transition names, set just before the
                    // hand-off, so the listener finds matching shared-element names.
                    ViewCompat.setTransitionName(holder.binding.teamMemberImageView, "playerImageView")
                    ViewCompat.setTransitionName(holder.binding.teamMemberNameTextView, "playerTextView")
                    // setting up the exit transition of a fragment
                    exitTransition = Fade()
                    // The first use of listener resolves the lazy value here. If no listener was
                    // passed and the parent fragment does not implement the interface, the cast
                    // throws.
                    listener?.playerPicked(
                        holder.binding.teamMemberImageView,
                        holder.binding.teamMemberNameTextView,
                   crewMember)
                }

            },
            binding.crewRecyclerView
        )

    }

}
