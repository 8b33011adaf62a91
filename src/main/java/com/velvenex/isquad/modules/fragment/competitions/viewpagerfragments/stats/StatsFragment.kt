/*
 * Shows one competition statistics list (scorers, least-beaten goalkeepers, refereed matches with
 * cards, or the committee's sanctions) for a phase group and match day, chosen by the type
 * argument. newInstance packs groupId, type and matchDay into the arguments Bundle, and onCreate
 * reads them back. onViewCreated wires the swipe-to-refresh and the empty-state retry button, then
 * draws any list the parent CompetitionsFragment's viewModel already holds. After that, the parent
 * pushes lists in through the public update methods. Each update method records the group and day
 * it shows, so later refreshes ask the parent for those same values. Row taps tag the tapped views
 * with fixed transition names and pass them to the listener.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentStatsBinding
import com.velvenex.isquad.entities.admonitions.Admonition
import com.velvenex.isquad.entities.club.PlayerSanction
import com.velvenex.isquad.entities.club.Sanction
import com.velvenex.isquad.entities.matches.Goalkeeper
import com.velvenex.isquad.entities.scorers.Scorer
import com.velvenex.isquad.helpers.interfaces.StatsFragmentInteractionListener
import com.velvenex.isquad.modules.fragment.competitions.CompetitionsFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.adapter.AdmonitionsAdapter
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.adapter.GoalkeepersAdapter
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.adapter.SanctionsAdapter
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.recyclerview.adapter.ScorersAdapter

/**
 * Every list callback depends on the parent being a CompetitionsFragment; when it is hosted
 * elsewhere, cached data, swipe and retry all resolve the parent to null and do nothing.
 */
class StatsFragment : Fragment() {

    /**
     * GroupId de la fase.
     */
    lateinit var groupId: String

    /**
     * Define el tipo del listado.
     * Los tipos definidos actualmente son:
     *  0 -> Listado de goleadores.
     *  1 -> Listado de porteros menos goleados.
     *  2 -> Listado de partidos arbitrados con tarjetas.
     *  3 -> Listado del comité.
     */
    var type = 0

    /**
     * Jornada inicial que se está mostrando en el listado de este fragmento.
     */
    private var initialMatchDay = 0

    /**
     * Jornada que se está mostrando actualmente en el listado de este fragmento.
     */
    var showingMatchDay: Int? = null

    /**
     * GroupId de la fase que se está mostrando actualmente en el listado de este fragmento.
     */
    var showingGroupId: String? = null

    /**
     * Null until the first non-empty scorers list arrives; each such update replaces it with a new
     * adapter, and an empty list leaves the previous instance in this field.
     */
    private var scorersAdapter: ScorersAdapter? = null

    /**
     * Same lifecycle as scorersAdapter, for type 1.
     */
    private var goalkeepersAdapter: GoalkeepersAdapter? = null

    /**
     * Same lifecycle as scorersAdapter, for type 2.
     */
    private var admonitionsAdapter: AdmonitionsAdapter? = null

    /**
     * Holds the flattened PlayerSanction rows built in updateSanctions, not the Sanction objects
     * themselves.
     */
    private var sanctionsAdapter: SanctionsAdapter? = null

    /**
     * Set by newInstance and not kept in the arguments Bundle; an instance re-created from saved
     * state takes its parent's in onCreate. Every call uses ?., so without one taps do nothing.
     */
    private var listener: StatsFragmentInteractionListener? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; the getter's !! throws a
     * NullPointerException outside that window, so any update method called while the view is
     * destroyed throws.
     */
    private var _binding: FragmentStatsBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * Crea una instancia de [StatsFragment] y la devuelve.
         * @param groupId El identificador único del grupo de la fase deportiva.
         * @param type Define el tipo del listado: 0 goleadores, 1 porteros menos goleados, 2 partidos arbitrados con tarjetas, 3 el comité.
         * @param matchDay La jornada del listado actual del fragmento.
         * @param listenerResults Referencia a un [StatsFragmentInteractionListener].
         */
        @JvmStatic
        fun newInstance(
            groupId: String,
            type: Int,
            matchDay: Int,
            listenerResults: StatsFragmentInteractionListener,
        ): StatsFragment {
            // Values go into the Bundle so they come back if the system re-creates the fragment;
            // the listener cannot, so it is assigned directly.
            val fragment = StatsFragment()
            val args = Bundle()
            args.putString("groupId", groupId)
            args.putInt("type", type)
            args.putInt("matchDay", matchDay)
            fragment.arguments = args
            fragment.listener = listenerResults
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A listener given to newInstance is kept. Only a re-created instance, which lost it,
        // falls back to a parent that implements the interface.
        if (listener == null) {
            listener = parentFragment as? StatsFragmentInteractionListener
        }
        // With no arguments this block is skipped and groupId stays uninitialized, so its first
        // read throws. getInt returns 0 for a missing key, so a missing type means scorers and a
        // missing matchDay means day 0.
        arguments?.let {
            // Fails here in onCreate rather than at the first later use of groupId.
            groupId = it.getString("groupId")
                ?: throw IllegalArgumentException("StatsFragment necesita un groupId válido!!!!")
            type = it.getInt("type")
            initialMatchDay = it.getInt("matchDay")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference so the fragment does not hold destroyed views;
        // adapters stay referenced until the next update replaces them.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handlers and empty-state texts must exist before a cached list is drawn below, because
        // the update methods only toggle visibility and never set texts.
        setUpViews()
        setUpEmptyState()

        // Any type other than 0, 1 or 2 falls to the else branch; for example, type 7 reads cached
        // sanctions like type 3.
        when (type) {
            0 -> {
                // The safe cast yields null for any other parent, and the ?. chain then skips the
                // cache lookup entirely.
                val parent = parentFragment
                val parentFragment = if (parent is CompetitionsFragment) {
                    parent
                } else {
                    null
                }

                // A cached list is drawn at once with the arguments' groupId and initialMatchDay;
                // a null result leaves the view as inflated until the parent calls updateScorers.
                parentFragment?.viewModel?.cachedScorers(groupId, initialMatchDay)?.let {
                    updateScorers(it, groupId, initialMatchDay)
                }
            }
            1 -> {
                val parent = parentFragment
                val parentFragment = if (parent is CompetitionsFragment) {
                    parent
                } else {
                    null
                }

                // Same cache-first path as scorers, keyed by groupId and initialMatchDay.
                parentFragment?.viewModel?.cachedGoalkeepers(groupId, initialMatchDay)?.let {
                    updateGoalkeepers(it, groupId, initialMatchDay)
                }
            }
            2 -> {
                val parent = parentFragment
                val parentFragment = if (parent is CompetitionsFragment) {
                    parent
                } else {
                    null
                }

                // Same cache-first path, for refereed matches with cards.
                parentFragment?.viewModel?.cachedAdmonitions(groupId, initialMatchDay)?.let {
                    updateAdmonitions(it, groupId, initialMatchDay)
                }
            }
            else -> {
                val parent = parentFragment
                val parentFragment = if (parent is CompetitionsFragment) {
                    parent
                } else {
                    null
                }

                // Same cache-first path, for the committee's sanctions.
                parentFragment?.viewModel?.cachedSanctions(groupId, initialMatchDay)?.let {
                    updateSanctions(it, groupId, initialMatchDay)
                }
            }
        }
    }

    /**
     * Only the swipe layout is configured here; the RecyclerView gets its layout manager and
     * adapter in each update method.
     */
    private fun setUpViews() {
        binding.let { binding ->
            binding.statsSwipeLayout.setColorSchemeResources(
                R.color.federationColorLighter,
                R.color.federationColor,
                R.color.federationColorDarker
            )
            // A swipe empties the current rows and asks the parent to reload. The spinner stays on
            // until an update method sets isRefreshing back to false.
            binding.statsSwipeLayout.setOnRefreshListener {
                binding.statsSwipeLayout.isRefreshing = true
                when (type) {
                    0 -> {
                        // Clears the visible rows while the new list loads; before the first
                        // non-empty list the adapter is null and this is skipped.
                        scorersAdapter?.resetScorers(emptyList())

                        val parent = parentFragment
                        val parentFragment = if (parent is CompetitionsFragment) {
                            parent
                        } else {
                            null
                        }

                        // Until the first update arrives, showingGroupId and showingMatchDay are
                        // null, so a refresh sends the groupId and matchDay from the arguments.
                        parentFragment?.refreshScorers(
                            showingGroupId ?: groupId, showingMatchDay ?: initialMatchDay, true
                        )
                    }
                    1 -> {
                        goalkeepersAdapter?.resetGoalkeepers(emptyList())

                        val parent = parentFragment
                        val parentFragment = if (parent is CompetitionsFragment) {
                            parent
                        } else {
                            null
                        }

                        // Uses the same fallback as scorers: the shown group and day, or the
                        // arguments' values before any update.
                        parentFragment?.refreshGoalkeepers(
                            showingGroupId ?: groupId, showingMatchDay ?: initialMatchDay, true
                        )
                    }
                    2 -> {
                        admonitionsAdapter?.resetAdmonitions(emptyList())

                        val parent = parentFragment
                        val parentFragment = if (parent is CompetitionsFragment) {
                            parent
                        } else {
                            null
                        }

                        parentFragment?.refreshAdmonitions(
                            showingGroupId ?: groupId, showingMatchDay ?: initialMatchDay, true
                        )
                    }
                    else -> {
                        // Clears the flattened player rows, since that is what the sanctions
                        // adapter holds.
                        sanctionsAdapter?.resetSanctions(emptyList())

                        val parent = parentFragment
                        val parentFragment = if (parent is CompetitionsFragment) {
                            parent
                        } else {
                            null
                        }

                        // Asks for whatever group and day the sanctions list last showed.
                        parentFragment?.refreshSanctions(
                            showingGroupId ?: groupId, showingMatchDay ?: initialMatchDay, true
                        )
                    }
                }
            }
        }
    }

    /**
     * Texts are chosen once by type; the update methods later decide only whether this view or the
     * list is visible.
     */
    private fun setUpEmptyState() {
        binding.let { binding ->
            binding.emptyState.root.visibility = View.GONE
            when (type) {
                0 -> {
                    binding.emptyState.emptyStateTitleView.text =
                        getString(R.string.no_scorers_title)
                    // The description resource is used as a format string, with the app name as
                    // its argument.
                    binding.emptyState.emptyStateDescriptionView.text = String.format(
                        getString(R.string.no_scorers_description),
                        getString(R.string.app_name)
                    )
                }
                1 -> {
                    binding.emptyState.emptyStateTitleView.text =
                        getString(R.string.no_goalkeepers_title)
                    binding.emptyState.emptyStateDescriptionView.text = String.format(
                        getString(R.string.no_goalkeepers_description),
                        getString(R.string.app_name)
                    )
                }
                2 -> {
                    binding.emptyState.emptyStateTitleView.text =
                        getString(R.string.no_admonitions_title)
                    binding.emptyState.emptyStateDescriptionView.text = String.format(
                        getString(R.string.no_admonitions_description),
                        getString(R.string.app_name)
                    )
                }
                else -> {
                    binding.emptyState.emptyStateTitleView.text =
                        getString(R.string.no_commitee_title)
                    binding.emptyState.emptyStateDescriptionView.text = String.format(
                        getString(R.string.no_commitee_description),
                        getString(R.string.app_name)
                    )
                }
            }
            // Retry calls the same parent refresh as the swipe does, but it neither clears the
            // adapter nor turns the spinner on.
            binding.emptyState.emptyStateRetryCardView.setOnClickListener {
                when (type) {
                    0 -> {
                        val parent = parentFragment
                        val parentFragment = if (parent is CompetitionsFragment) {
                            parent
                        } else {
                            null
                        }

                        // Falls back to the arguments' groupId and matchDay when no list has been
                        // shown yet.
                        parentFragment?.refreshScorers(
                            showingGroupId ?: groupId, showingMatchDay ?: initialMatchDay, true
                        )
                    }
                    1 -> {
                        val parent = parentFragment
                        val parentFragment = if (parent is CompetitionsFragment) {
                            parent
                        } else {
                            null
                        }

                        parentFragment?.refreshGoalkeepers(
                            showingGroupId ?: groupId, showingMatchDay ?: initialMatchDay, true
                        )
                    }
                    2 -> {
                        val parent = parentFragment
                        val parentFragment = if (parent is CompetitionsFragment) {
                            parent
                        } else {
                            null
                        }

                        parentFragment?.refreshAdmonitions(
                            showingGroupId ?: groupId, showingMatchDay ?: initialMatchDay, true
                        )
                    }
                    else -> {
                        val parent = parentFragment
                        val parentFragment = if (parent is CompetitionsFragment) {
                            parent
                        } else {
                            null
                        }

                        parentFragment?.refreshSanctions(
                            showingGroupId ?: groupId, showingMatchDay ?: initialMatchDay, true
                        )
                    }
                }
            }
        }
    }

    /**
     * Pinta en el listado la lista de goleadores recibida.
     * @param scorers La lista de goleadores.
     * @param groupId El groupId que está mostrando ahora la recyclerView.
     * @param matchDay La jornada que está mostrando ahora la recyclerView.
     */
    fun updateScorers(scorers: List<Scorer>, groupId: String, matchDay: Int) {
        // Runs on every delivery, cached or refreshed. It needs a live view, because binding
        // throws after onDestroyView.
        binding.let { binding ->
            binding.statsSwipeLayout.isRefreshing = false
            // Recording these makes a later swipe or retry reload the same page; for example,
            // after updateScorers(list, "g2", 5) a swipe calls refreshScorers("g2", 5, true).
            showingMatchDay = matchDay
            showingGroupId = groupId
            // An empty list still updates showingGroupId and showingMatchDay and stops the
            // spinner, but it swaps in the empty state instead of a new adapter.
            if (scorers.isNotEmpty()) {
                binding.statsRecyclerView.visibility = View.VISIBLE
                binding.emptyState.root.visibility = View.GONE
                // Each call installs a fresh layout manager and adapter rather than updating the
                // existing adapter, so the list starts again from its first row.
                binding.statsRecyclerView.layoutManager = LinearLayoutManager(context)
                scorersAdapter = ScorersAdapter(
                    binding.root.context,
                    scorers,
                    { teamViewHolder, scorer ->
                        ViewCompat.setTransitionName(
                            teamViewHolder.binding.teamImageView,
                            "teamImageView"
                        )
                        ViewCompat.setTransitionName(
                            teamViewHolder.binding.teamTextView,
                            "teamTextView"
                        )
                        // The Fade is assigned before the listener call, so it is already set on
                        // this fragment when the listener runs.
                        exitTransition = Fade()
                        // The scorer is passed along with the views, so the listener gets the
                        // tapped row's data and its transition-tagged views together.
                        listener?.teamPicked(
                            teamViewHolder.binding.teamImageView,
                            teamViewHolder.binding.teamTextView,
                            scorer
                        )
                    },
                    { playerViewHolder, scorer ->
                        ViewCompat.setTransitionName(
                            playerViewHolder.binding.playerImageView,
                            "playerImageView"
                        )
                        // Scorer rows use playerInfoTextView as the player text view; the other
                        // lists use playerTextView. All of them tag it "playerTextView".
                        ViewCompat.setTransitionName(
                            playerViewHolder.binding.playerInfoTextView,
                            "playerTextView"
                        )
                        exitTransition = Fade()
                        listener?.playerPicked(
                            playerViewHolder.binding.playerImageView,
                            playerViewHolder.binding.playerInfoTextView,
                            scorer
                        )
                    },
                    binding.statsRecyclerView
                )
                binding.statsRecyclerView.adapter = scorersAdapter
            } else {
                // The previous adapter is not detached; it is only hidden together with the
                // RecyclerView.
                binding.emptyState.root.visibility = View.VISIBLE
                binding.statsRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Pinta en el listado la lista de porteros menos goleados recibida.
     * @param goalkeepers La lista de porteros menos goleados.
     * @param groupId El groupId que está mostrando ahora la recyclerView.
     * @param matchDay La jornada que está mostrando ahora la recyclerView.
     */
    fun updateGoalkeepers(
        goalkeepers: List<Goalkeeper>,
        groupId: String,
        matchDay: Int
    ) {
        // Same flow as updateScorers, but it builds a GoalkeepersAdapter and passes Goalkeeper
        // items to the listener.
        binding.let { binding ->
            binding.statsSwipeLayout.isRefreshing = false
            showingMatchDay = matchDay
            showingGroupId = groupId
            if (goalkeepers.isNotEmpty()) {
                binding.statsRecyclerView.visibility = View.VISIBLE
                binding.emptyState.root.visibility = View.GONE
                binding.statsRecyclerView.layoutManager = LinearLayoutManager(context)
                // The adapter gets the row callbacks and the RecyclerView itself, as every adapter
                // in this file does.
                goalkeepersAdapter = GoalkeepersAdapter(
                    binding.root.context,
                    goalkeepers,
                    { teamViewHolder, goalkeeper ->
                        ViewCompat.setTransitionName(
                            teamViewHolder.binding.teamImageView,
                            "teamImageView"
                        )
                        ViewCompat.setTransitionName(
                            teamViewHolder.binding.teamTextView,
                            "teamTextView"
                        )
                        exitTransition = Fade()
                        listener?.teamPicked(
                            teamViewHolder.binding.teamImageView,
                            teamViewHolder.binding.teamTextView,
                            goalkeeper
                        )
                    },
                    { playerViewHolder, goalkeeper ->
                        ViewCompat.setTransitionName(
                            playerViewHolder.binding.playerImageView,
                            "playerImageView"
                        )
                        ViewCompat.setTransitionName(
                            playerViewHolder.binding.playerTextView,
                            "playerTextView"
                        )
                        exitTransition = Fade()
                        listener?.playerPicked(
                            playerViewHolder.binding.playerImageView,
                            playerViewHolder.binding.playerTextView,
                            goalkeeper
                        )
                    },
                    binding.statsRecyclerView
                )
                binding.statsRecyclerView.adapter = goalkeepersAdapter
            } else {
                binding.emptyState.root.visibility = View.VISIBLE
                binding.statsRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Pinta en el listado la lista de partidos arbitrados con tarjetas recibida.
     * @param admonitions La lista de partidos arbitrados con tarjetas.
     * @param groupId El groupId que está mostrando ahora la recyclerView.
     * @param matchDay La jornada que está mostrando ahora la recyclerView.
     */
    fun updateAdmonitions(
        admonitions: List<Admonition>,
        groupId: String,
        matchDay: Int
    ) {
        // Same flow as updateScorers, but it builds an AdmonitionsAdapter and passes Admonition
        // items to the listener.
        binding.let { binding ->
            binding.statsSwipeLayout.isRefreshing = false
            showingMatchDay = matchDay
            showingGroupId = groupId
            if (admonitions.isNotEmpty()) {
                binding.statsRecyclerView.visibility = View.VISIBLE
                binding.emptyState.root.visibility = View.GONE
                binding.statsRecyclerView.layoutManager = LinearLayoutManager(context)
                admonitionsAdapter = AdmonitionsAdapter(
                    binding.root.context,
                    admonitions,
                    { teamViewHolder, admonition ->
                        ViewCompat.setTransitionName(
                            teamViewHolder.binding.teamImageView,
                            "teamImageView"
                        )
                        ViewCompat.setTransitionName(
                            teamViewHolder.binding.teamTextView,
                            "teamTextView"
                        )
                        exitTransition = Fade()
                        // The team tap passes the Admonition entry, not a team object, so the
                        // listener works out the team from it.
                        listener?.teamPicked(
                            teamViewHolder.binding.teamImageView,
                            teamViewHolder.binding.teamTextView,
                            admonition
                        )
                    },
                    { playerViewHolder, admonition ->
                        ViewCompat.setTransitionName(
                            playerViewHolder.binding.playerImageView,
                            "playerImageView"
                        )
                        ViewCompat.setTransitionName(
                            playerViewHolder.binding.playerTextView,
                            "playerTextView"
                        )
                        exitTransition = Fade()
                        listener?.playerPicked(
                            playerViewHolder.binding.playerImageView,
                            playerViewHolder.binding.playerTextView,
                            admonition
                        )
                    },
                    binding.statsRecyclerView
                )
                binding.statsRecyclerView.adapter = admonitionsAdapter
            } else {
                binding.emptyState.root.visibility = View.VISIBLE
                binding.statsRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Pinta en el listado el comité recibido.
     * @param sanctions El comité de la federación.
     * @param groupId El groupId que está mostrando ahora la recyclerView.
     * @param matchDay La jornada que está mostrando ahora la recyclerView.
     */
    fun updateSanctions(sanctions: List<Sanction>, groupId: String, matchDay: Int) {
        // Unlike the other update methods, this one does not show the received items directly. It
        // flattens every sanctioned player of every sanctioned team into one list.
        binding.let { binding ->
            binding.statsSwipeLayout.isRefreshing = false
            // Order follows the nesting. For example, a first sanction with team A (2 players) and
            // team B (1 player) and a second with team C (3 players) gives 6 rows: A's, then B's,
            // then C's players.
            val playersList = mutableListOf<PlayerSanction>()
            sanctions.forEach { sanction ->
                sanction.sanctionedTeams.forEach { team ->
                    team.players.forEach { player ->
                        player.teamImage = team.image
                        player.teamName = team.name()
                        player.teamId = team.identifier
                        playersList.add(player)
                    }
                }
            }
            // Stored before the visibility switch, like the other update methods, so refreshes
            // target this group and day.
            showingMatchDay = matchDay
            showingGroupId = groupId
            if (sanctions.isNotEmpty()) {
                binding.statsRecyclerView.visibility = View.VISIBLE
                binding.emptyState.root.visibility = View.GONE
                binding.statsRecyclerView.layoutManager = LinearLayoutManager(context)
                // The adapter gets playersList, so each row is one sanctioned player rather than
                // one sanction.
                sanctionsAdapter = SanctionsAdapter(
                    binding.root.context,
                    playersList,
                    { teamViewHolder, playerSanction ->
                        ViewCompat.setTransitionName(
                            teamViewHolder.binding.teamImageView,
                            "teamImageView"
                        )
                        ViewCompat.setTransitionName(
                            teamViewHolder.binding.teamTextView,
                            "teamTextView"
                        )
                        exitTransition = Fade()
                        // The tapped PlayerSanction carries the team fields filled in above, which
                        // gives the listener the team behind the row.
                        listener?.teamPicked(
                            teamViewHolder.binding.teamImageView,
                            teamViewHolder.binding.teamTextView,
                            playerSanction
                        )
                    },
                    { playerViewHolder, playerSanction ->
                        ViewCompat.setTransitionName(
                            playerViewHolder.binding.playerImageView,
                            "playerImageView"
                        )
                        ViewCompat.setTransitionName(
                            playerViewHolder.binding.playerTextView,
                            "playerTextView"
                        )
                        exitTransition = Fade()
                        // The same PlayerSanction object is passed for player taps, so team and
                        // player taps share one item type.
                        listener?.playerPicked(
                            playerViewHolder.binding.playerImageView,
                            playerViewHolder.binding.playerTextView,
                            playerSanction
                        )
                    },
                    binding.statsRecyclerView
                )
                binding.statsRecyclerView.adapter = sanctionsAdapter
            } else {
                // An empty sanctions list shows the committee empty-state texts set in
                // setUpEmptyState.
                binding.emptyState.root.visibility = View.VISIBLE
                binding.statsRecyclerView.visibility = View.GONE
            }
        }
    }
}
