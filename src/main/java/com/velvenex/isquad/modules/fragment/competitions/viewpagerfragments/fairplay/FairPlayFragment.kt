/*
 * Shows one group's fair-play team list in a RecyclerView inside a swipe-to-refresh layout, and
 * switches to an empty-state panel when the list is empty. Data comes from the parent
 * CompetitionsFragment: onViewCreated reads whatever the parent's viewModel already holds, and the
 * parent can later push results through updateFairPlay. The swipe gesture and the retry button
 * both ask the parent to reload the group currently shown. The binding exists only between
 * onCreateView and onDestroyView, so updateFairPlay must only be called while the view is alive.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.fairplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFairPlayBinding
import com.velvenex.isquad.entities.matches.FairPlayTeam
import com.velvenex.isquad.helpers.interfaces.FairPlayFragmentInteractionListener
import com.velvenex.isquad.modules.fragment.competitions.CompetitionsFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.fairplay.recyclerview.adapter.FairPlayAdapter

class FairPlayFragment : Fragment() {

    private var _binding: FragmentFairPlayBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Comes from newInstance, or from the parent fragment in onCreate when it is still null.
     */
    private var listener: FairPlayFragmentInteractionListener? = null
    private var fairPlayAdapter: FairPlayAdapter? = null

    /**
     * The group requested through the arguments, used only for the first load in onViewCreated.
     */
    lateinit var groupId: String

    /**
     * The group of the last list passed to updateFairPlay; refresh and retry reload this one, not
     * groupId.
     */
    var showingGroupId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent is only a fallback, so a listener passed to newInstance takes precedence.
        if (listener == null) {
            listener = parentFragment as? FairPlayFragmentInteractionListener
        }
        arguments?.let {
            // A Bundle without "groupId" fails fast, because every load needs a group.
            groupId = it.getString("groupId") ?: throw IllegalArgumentException(
                "FairPlayFragment necesita un groupId válido!!!!"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFairPlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty state is prepared and hidden before any data is applied, so the immediate
        // updateFairPlay call below can show it.
        setUpEmptyState()
        setUpViews()
        (parentFragment as? CompetitionsFragment)?.viewModel?.fairPlays(groupId)
            ?.let { updateFairPlay(it, groupId) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, binding throws until the next onCreateView.
        _binding = null
    }

    private fun setUpEmptyState() {
        binding.emptyState.root.visibility = View.GONE
        binding.emptyState.emptyStateTitleView.text =
            getString(R.string.no_fair_play_for_group_title)
        binding.emptyState.emptyStateDescriptionView.text =
            String.format(
                getString(R.string.no_fair_play_for_group_description),
                getString(R.string.app_name)
            )
        binding.emptyState.emptyStateRetryCardView.setOnClickListener {
            (parentFragment as? CompetitionsFragment)?.refreshFairPlay(
                showingGroupId ?: "",
                true
            )
        }
    }

    private fun setUpViews() {
        binding.apply {
            fairPlaySwipeLayout.setColorSchemeResources(
                R.color.federationColorLighter,
                R.color.federationColor,
                R.color.federationColorDarker
            )
            fairPlaySwipeLayout.setOnRefreshListener {
                fairPlaySwipeLayout.isRefreshing = true
                // Clears the rows and the fold state straight away, so old teams are not shown
                // while the reload runs.
                fairPlayAdapter?.resetFairPlay(listOf())
                (parentFragment as? CompetitionsFragment)?.refreshFairPlay(
                    showingGroupId ?: "",
                    true
                )
            }
        }
    }

    fun updateFairPlay(teams: List<FairPlayTeam>, groupId: String) {
        // Any result stops the spinner, whether or not it is empty.
        binding.fairPlaySwipeLayout.isRefreshing = false
        showingGroupId = groupId
        if (teams.isNotEmpty()) {
            binding.fairPlayRecyclerView.visibility = View.VISIBLE
            binding.emptyState.root.visibility = View.GONE
            // A new adapter is built on every non-empty update, so it starts with an empty
            // unfolded set.
            binding.fairPlayRecyclerView.layoutManager = LinearLayoutManager(context)
            fairPlayAdapter = FairPlayAdapter(teams, { viewHolder, fairPlay ->
                ViewCompat.setTransitionName(
                    viewHolder.binding.teamImageView,
                    "teamImageView"
                )
                ViewCompat.setTransitionName(viewHolder.binding.teamTextView, "teamTextView")
                // Set on this fragment before the listener is called, so the fragment fades out
                // when a transaction removes or replaces it.
                exitTransition = Fade()
                listener?.teamPicked(
                    viewHolder.binding.teamImageView,
                    viewHolder.binding.teamTextView,
                    fairPlay
                )
            }, binding.fairPlayRecyclerView)
            binding.fairPlayRecyclerView.adapter = fairPlayAdapter
        } else {
            // The previous adapter stays attached but hidden.
            binding.emptyState.root.visibility = View.VISIBLE
            binding.fairPlayRecyclerView.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(groupId: String, listener: FairPlayFragmentInteractionListener) =
            FairPlayFragment().apply {
                arguments = Bundle().apply {
                    putString("groupId", groupId)
                }
                // Not stored in the Bundle: if the system recreates the fragment, onCreate takes
                // its parent's.
                this.listener = listener
            }
    }
}
