/*
 * Shows one player's details for one season: header image and name, stats, teams and sanctions
 * lists, a horizontal season picker and a favourite toggle that lives in the host activity's
 * toolbar. onCreate reads the player map and the season, onViewCreated wires the toolbar, the
 * listeners and the observers, and then asks PlayerViewModel for the player. Each SUCCESS reaching
 * playerObserver goes to playerRetrieved, which rebuilds every adapter and the favourite click
 * handler. currentSeasonId is shared by every request, subscription and team navigation, and it
 * changes only through the season picker. Subscribe and unsubscribe results update the local
 * database and the favourite animation.
 */
package com.velvenex.isquad.modules.fragment.player

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentPlayerBinding
import com.velvenex.isquad.entities.club.PlayerDetails
import com.velvenex.isquad.entities.club.PlayerTeam
import com.velvenex.isquad.entities.club.TeamPlayerSeason
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.subscription.SubscribeToEntityResponse
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.ErrorManagementHelper
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.helpers.interfaces.PlayerFragmentInteractionListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.player.recyclerview.adapter.PlayerSanctionsAdapter
import com.velvenex.isquad.modules.fragment.player.recyclerview.adapter.PlayerStatsAdapter
import com.velvenex.isquad.modules.fragment.player.recyclerview.adapter.PlayerTeamsAdapter
import com.velvenex.isquad.modules.fragment.team.recyclerview.adapter.TeamPlayerSeasonsAdapter
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.smallYears
import com.velvenex.tooolsdialog.DialogHelper

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * PlayerFragment sólo se plantea Actualmente para obtener dos argumentos:
 *    1. Un HashMap<String, String> con el playerId, playerName, playerImage
 *    2. Opcionalmente un String ("seasonSaved") con la temporada guardada;
 *       si no llega o está vacío se usa la temporada activa
 *
 *  PlayerDetails se solicitará de dos maneras posibles:
 *      - si selecciona una temporada que no sea la actual, se le pasa el identificador del jugador y el ID de la nueva temporada
 *      - si no ha cambiado la temporada, simplemente se analiza el HashMap y la temporada actual
 *
 *  El fragment se controla con opened container y closed container -> mediante ConstraintSet
 *
 *                      => En modo closed
 *                              - RecyclerViews para las estadísticas, los teams y las sanciones del jugador
 *
 *                      => En modo OPENED
 *                               - TeamPlayerSeasons tendrá un RecyclerView para seleccionar la temporada que queremos ver.
 */

class PlayerFragment: Fragment(), PlayerFragmentInteractionListener {

    /**
     * Points at this fragment itself; the teams adapter callback in playerRetrieved goes through
     * it to reach teamPicked.
     */
    private var listener: PlayerFragmentInteractionListener? = this

    /**
     * True after an unsubscribe played the favourite animation with reversed speed; the next
     * successful subscribe reverses the speed back once and clears it.
     */
    var isAnimationReversed: Boolean = false
    //Binding
    private var _binding: FragmentPlayerBinding? = null
    /**
     * Non-null only from onCreateView until onDestroy clears it; a read outside that span throws
     * NullPointerException.
     */
    internal val binding get() = _binding!!

    //Player
    private lateinit var currentSeasonId: String
    /**
     * Set in onCreate from the required playerDetails argument; the keys read from it are
     * playerId, playerName and playerImage.
     */
    lateinit var playerDetails: HashMap<String, String>
    //Navigation
    private lateinit var toolbar: Toolbar

    //RecyclerView
    var seasonsAdapter: TeamPlayerSeasonsAdapter? = null
    /**
     * These three adapters are built anew each time playerRetrieved runs, and each new one
     * replaces the adapter attached before.
     */
    private var playerStatsAdapter: PlayerStatsAdapter? = null
    private var playerTeamsAdapter: PlayerTeamsAdapter? = null
    private var playerSanctionsAdapter: PlayerSanctionsAdapter? = null

    //Seasons panel state
    private var isSeasonsOpened: Boolean = false

    //viewModel
    internal val viewModel: PlayerViewModel by lazy {
        // Created on first use and scoped to this fragment instance, so its LiveData keep their
        // last values while views are destroyed and recreated.
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }
    /**
     * Last PlayerDetails passed to playerRetrieved.
     */
    private var player: PlayerDetails? = null

    companion object {
        /**
         * Puts only the player map into the arguments; since there is no seasonSaved entry,
         * onCreate falls back to the active season.
         */
        fun newInstance(dictionary: HashMap<String, String>) = PlayerFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable("playerDetails", dictionary)
            this.arguments = bundle
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are read here, before any view exists, because onViewCreated and onResume
        // use playerDetails and currentSeasonId at once. A missing bundle, or a playerDetails
        // value that is not a HashMap, throws IllegalArgumentException.
        arguments?.let { bundle ->
            (bundle.getSerializable("playerDetails") as? HashMap<String, String>)?.let {
                playerDetails = it
            } ?: throw IllegalArgumentException("PlayerFragment necesita details v\u00e1lido")

            // An empty seasonSaved counts as absent: takeIf turns it into null, so the fallback
            // below runs.
            bundle.getString("seasonSaved")?.takeIf { it.isNotEmpty() }?.let { seasonId: String ->
                currentSeasonId = seasonId
            } ?: kotlin.run {
                // Fallback chain: the repository's active season id, else the identifier of its
                // current season, else an empty string, so the lateinit currentSeasonId is always
                // initialised by the end of onCreate.
                currentSeasonId = com.velvenex.isquad.helpers.rest.RestRepository.instance.activeSeasonId() ?: com.velvenex.isquad.helpers.rest.RestRepository.instance.currentSeason()?.identifier ?: ""
            }

        } ?: throw IllegalArgumentException("PlayerFragment necesita un stadiumId v\u00e1lido")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUpView must run before initListeners: it assigns the lateinit toolbar that
        // setUpBackPressedListener uses, and reading the toolbar earlier would throw
        // UninitializedPropertyAccessException.
        setUpView()
        initListeners()
        initViewModels()
        binding.fragmentPlayerHeader.collapsingCenterTextView
            .apply {
                // Shows the name from the arguments with the raw season id until playerRetrieved
                // rewrites this text with the fetched name.
                text = String.format(getString(R.string.team_header), playerDetails["playerName"], currentSeasonId)
            }

        // If the playerId key is missing, toString on the null value yields the text "null"
        // instead of throwing; onResume passes an empty string in that case.
        viewModel.player(playerDetails["playerId"].toString(), currentSeasonId)
    }

    /**
     * Inicializamos todos los ViewModels aquí / controlaremos el estado de cada uno de ellos.
     */
    private fun initViewModels() {
        // playerLiveData is observed without the filter, so a new view receives the last result
        // again, including a SUCCESS, and draws it.
        viewModel.playerLiveData.observe(viewLifecycleOwner, playerObserver)
        // Subscription results go through the filter so that a finished subscribe or unsubscribe
        // is not replayed; a replay would insert or delete the database row again and show the
        // alert a second time.
        observeSkippingHandledSuccess(viewModel.subscribeToPlayerLiveData, subscribeToPlayerObserver)
        observeSkippingHandledSuccess(viewModel.unsubscribeToPlayerLiveData, unsubscribeToPlayerObserver)
    }

    /**
     * The view model outlives the view, so a new view would be handed the last result again; a
     * SUCCESS already handled before this view is skipped.
     */
    private fun observeSkippingHandledSuccess(
        liveData: LiveData<Resource<SubscribeToEntityResponse>>,
        observer: Observer<Resource<SubscribeToEntityResponse>>
    ) {
        // Read before observe, because observe hands the current value to the new observer, and
        // that very object is the one to skip.
        val handled = liveData.value
        liveData.observe(viewLifecycleOwner, Observer {
            // The comparison is by reference: a different SUCCESS object from a later request
            // passes, and a replayed LOADING or ERROR passes too.
            if (it !== handled || it.status != Resource.Status.SUCCESS) observer.onChanged(it)
        })
    }

    override fun onDestroy() {
        // The binding is kept until the fragment itself is destroyed, not only its view. The
        // favourite view belongs to the activity and outlives this screen, so it is hidden here.
        super.onDestroy()
        (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.favouriteOrNotLottieAnimationView.visibility = View.GONE
        _binding = null
    }

    // The favourite listener holds this view's bindings; playerRetrieved sets it again on return.
    override fun onDestroyView() {
        (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.favouriteOrNotLottieAnimationView.setOnClickListener(null)
        super.onDestroyView()
    }

    private fun setUpView() {
        // The host must be MainActivity; this cast, like every MainActivity cast in this class,
        // throws ClassCastException under any other activity.
        toolbar = (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.toolbar
        toolbar.navigationIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_back)
        (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.favouriteOrNotLottieAnimationView.visibility = View.VISIBLE
    }

    private fun initListeners() {
        setUpBackPressedListener()
        binding.fragmentPlayerClosed
            .apply {
                // Toggles the seasons panel by swapping the constraints of playerContainerView
                // between the closed and the opened layouts.
                seasonsFloatingButton.setOnClickListener {
                    val constraintClone: ConstraintSet = ConstraintSet().apply { clone(playerContainerView) }
                    val constraintSet: ConstraintSet = ConstraintSet().apply {
                        // isSeasonsOpened still holds the old state here: while the panel is open
                        // the closed layout is applied, and the other way round.
                        clone(context, if (isSeasonsOpened)
                            R.layout.fragment_player_closed
                        else
                            R.layout.fragment_player_opened
                        )
                    }

                    // beginDelayedTransition must come before applyTo: it records the current
                    // bounds, so the change made by applyTo animates over 350 ms with a slight
                    // overshoot instead of jumping.
                    TransitionManager.beginDelayedTransition(
                        playerContainerView,
                        ChangeBounds().apply {
                            duration = 350
                            interpolator = OvershootInterpolator(0.8f)
                        }
                    )

                    constraintSet.applyTo(playerContainerView)

                    // After closing, the arrow points down; after opening, it points up.
                    if (isSeasonsOpened)
                        seasonsFloatingButton.setImageResource(R.drawable.ic_arrow_down)
                    else seasonsFloatingButton.setImageResource(R.drawable.ic_arrow_up)

                    // Flipped only after the layout and the icon are chosen, so both read the
                    // state from before this tap.
                    isSeasonsOpened = !isSeasonsOpened

                    seasonsFloatingButton.show()
                }
            }
    }

    private fun setUpBackPressedListener() {
        toolbar.setNavigationOnClickListener { navigationArrowPressed() }
        // The same navigationArrowPressed serves both the toolbar arrow and the hardware back key.
        onBackButtonPressed()

    }

    // Goes back to the screen the player was opened from
    private fun navigationArrowPressed() {
        // Example: playerFrom 2 navigates to favouritesFragment and 1 to teamFragment, while any
        // value outside 0 to 3, such as 4, goes to matchRecordFragment. Each branch also sets up
        // the activity's navigation drawer again.
        when(com.velvenex.isquad.helpers.BackNavigationHelper.playerFrom) {
            0 -> {
                findNavController().navigate(R.id.homeFragment)
                (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).setUpNavigationDrawer()
                com.velvenex.isquad.helpers.BackNavigationHelper.playerFrom = 0
            }
            2 -> {
                findNavController().navigate(R.id.favouritesFragment)
                (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).setUpNavigationDrawer()
            }
            1 -> {
                findNavController().navigate(R.id.teamFragment)
                (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).setUpNavigationDrawer()
            }
            3 -> {
                findNavController().navigate(R.id.competitionsFragment)
                (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).setUpNavigationDrawer()
            }
            else -> {
                findNavController().navigate(R.id.matchRecordFragment)
                (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).setUpNavigationDrawer()
            }
        }

    }

    // Opens the team in the season shown here. Its back arrow leads where this screen's would:
    // home, favourites or competitions, else where the team screen already led.
    override fun teamPicked(teamImageView: ImageView, teamTextView: TextView, team: PlayerTeam) {
        // The team screen receives the season shown here under seasonSaved, together with a
        // teamDetails map holding teamId, teamName and teamImage.
        findNavController().navigate(
            R.id.teamFragment, Bundle().apply {
                putSerializable(
                    "teamDetails", HashMap<String, String?>().apply {
                        put("teamId", team.identifier)
                        put("teamName", team.name())
                        put("teamImage", team.image)
                    }
                )
                putString("seasonSaved", currentSeasonId)
            }
        )
        // Example: playerFrom 3 sets teamFrom to 1, while playerFrom 1 or 4 leaves teamFrom
        // unchanged.
        BackNavigationHelper.teamFrom = when (BackNavigationHelper.playerFrom) { 0 -> 0; 2 -> 2; 3 -> 1; else -> BackNavigationHelper.teamFrom }
    }

    private fun onBackButtonPressed() {
        // The root view must be focusable in touch mode and hold focus to receive key events, so
        // that its OnKeyListener sees the back key.
        requireView().apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    // Only the release of BACK is consumed; its press and every other key return
                    // false and go on to default handling.
                    return@setOnKeyListener when(keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            navigationArrowPressed()
                            true
                        }

                        else -> false

                    }
                }

                false
            }
        }
    }

    /**
     * Runs after onViewCreated and again on every return to the foreground, each time requesting
     * the player with currentSeasonId, which by then may be a season picked in the panel.
     */
    override fun onResume() {
        super.onResume()


        // A missing playerId becomes an empty string here.
        viewModel.player(playerDetails["playerId"] ?: "", currentSeasonId)

        // Without a playerImage entry nothing is loaded here, and the header waits for
        // playerRetrieved.
        playerDetails["playerImage"]?.let { playerImage ->
            val requestOptionsPlayerImage = RequestOptions().apply {
                error(R.drawable.default_player)
                placeholder(R.drawable.default_player)
                centerCrop()
            }
            val requestOptionsPlayerCollapsingImage = RequestOptions().apply {
                error(R.drawable.default_player_circle)
                placeholder(R.drawable.default_player_circle)
                apply(RequestOptions.circleCropTransform())
            }

            binding.fragmentPlayerHeader.apply {
                // Only a value that starts with http and does not contain default in any letter
                // case is fetched. A value whose name holds Default, or a bare file name, gets the
                // bundled drawables instead.
                if (playerImage.startsWith("http") && !playerImage.lowercase(Locale.ROOT).contains("default")) {
                    Glide.with(root.context).load(playerImage).apply(requestOptionsPlayerImage).into(kenBurgsToolbarView)
                    Glide.with(root.context).load(playerImage).apply(requestOptionsPlayerCollapsingImage).into(collapsingCenterImageView)
                } else {
                    Glide.with(root.context).load(R.drawable.default_player).apply(requestOptionsPlayerImage).into(kenBurgsToolbarView)
                    // The circle drawable is loaded as it is, without the circle-crop options.
                    Glide.with(root.context).load(R.drawable.default_player_circle).into(collapsingCenterImageView)
                }
            }
        }

        // Resets the header to the argument name and currentSeasonId; after a season pick this
        // shows the picked season's id, not the short season name the picker wrote.
        binding.fragmentPlayerHeader.collapsingCenterTextView.text = String.format(getString(R.string.team_header), playerDetails["playerName"], currentSeasonId)

    }

    /**
     * Called from playerObserver on every SUCCESS, including the one replayed to a new view, so
     * each part of the screen is written in full here rather than updated.
     */
    private fun playerRetrieved(playerToDraw: PlayerDetails) {
        player = playerToDraw
        val closedBinding = binding.fragmentPlayerClosed
        val headerBinding = binding.fragmentPlayerHeader
        headerBinding.collapsingCenterTextView.apply {
            // Uses the fetched unformattedName with each word capitalised, replacing the argument
            // name shown earlier.
            text = String.format(getString(R.string.team_header), capitalizeEachWord(playerToDraw.unformattedName), currentSeasonId)
        }

        val requestOptionsPlayerImage = RequestOptions().apply {
            error(R.drawable.default_player)
            placeholder(R.drawable.default_player)
            centerCrop()
        }

        val requestOptionsPlayerCollapsingImage = RequestOptions().apply {
            error(R.drawable.default_player_circle)
            placeholder(R.drawable.default_player_circle)
            apply(RequestOptions.circleCropTransform())
        }

        // Same image rule as in onResume, applied to the fetched image; a null image goes straight
        // to the bundled drawables.
        playerToDraw.image?.apply {
            if (startsWith("http") && !lowercase(Locale.ROOT).contains("default")) {
                Glide.with(headerBinding.root.context).load(playerToDraw.image).apply(requestOptionsPlayerImage).into(headerBinding.kenBurgsToolbarView)
                Glide.with(headerBinding.root.context).load(playerToDraw.image).apply(requestOptionsPlayerCollapsingImage).into(headerBinding.collapsingCenterImageView)
            } else {
                Glide.with(headerBinding.root.context).load(R.drawable.default_player).apply(requestOptionsPlayerImage).into(headerBinding.kenBurgsToolbarView)
                Glide.with(headerBinding.root.context).load(R.drawable.default_player_circle).into(headerBinding.collapsingCenterImageView)
            }
        } ?: run {
            Glide.with(headerBinding.root.context).load(R.drawable.default_player).apply(requestOptionsPlayerImage).into(headerBinding.kenBurgsToolbarView)
            Glide.with(headerBinding.root.context).load(R.drawable.default_player_circle).into(headerBinding.collapsingCenterImageView)
        }

        // Sets the favourite animation's progress to its end (1.0) or its start (0.0) without
        // playing it, to match the stored state; isFavourite is checked inside a main-thread
        // coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            if (playerToDraw.isFavourite()) {
                (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.favouriteOrNotLottieAnimationView.progress = 1.0f
            } else {
                (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.favouriteOrNotLottieAnimationView.progress = 0.0f
            }
        }

        (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.favouriteOrNotLottieAnimationView.setOnClickListener {
            // The handler is replaced each time a player is drawn, so it acts on the latest
            // playerToDraw. The favourite state is read again at tap time, so a tap after a
            // subscribe unsubscribes. Unsubscribe takes the identifier as a Long; subscribe takes
            // the whole player and the season shown.
            GlobalScope.launch(Dispatchers.Main) {
                if (playerToDraw.isFavourite()) {
                    viewModel.unsubscribeToPlayer(playerToDraw.identifier.toLong(), closedBinding.root.context)
                } else {
                    viewModel.subscribeToPlayer(playerToDraw, currentSeasonId, closedBinding.root.context)
                }
            }
        }


        // A null or empty seasons list hides the floating button, so the panel cannot be opened
        // for that player.
        playerToDraw.seasons()?.takeIf { it.isNotEmpty() }?.let { seasons: List<TeamPlayerSeason> ->

            closedBinding.seasonsFloatingButton.show()

            closedBinding
                .otherSeasonsRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            closedBinding.otherSeasonsRecyclerView
                .setHasFixedSize(true)

            // The adapter gets currentSeasonId so it can mark the season being shown.
            seasonsAdapter = TeamPlayerSeasonsAdapter(
                closedBinding.root.context,
                seasons,
                currentSeasonId
            ) { season ->
                closedBinding.seasonsFloatingButton.performClick()
                // The click first toggles the panel through the floating button. Picking the
                // season already shown does nothing more. Any other season replaces
                // currentSeasonId, moves the adapter's mark and requests that season's data, whose
                // SUCCESS calls playerRetrieved again.
                if (season.identifier != currentSeasonId) {
                    currentSeasonId = season.identifier
                    seasonsAdapter?.currentSeason = currentSeasonId

                    viewModel.player(playerToDraw.identifier, currentSeasonId)

                    // This header shows the season name shortened by smallYears until the reload
                    // succeeds and playerRetrieved writes the name with the season id.
                    binding.fragmentPlayerHeader.collapsingCenterTextView.text = String.format(getString(R.string.team_header), playerToDraw.name(), season.name.smallYears())
                }

            }

            closedBinding
                .otherSeasonsRecyclerView.adapter = seasonsAdapter

        } ?: kotlin.run {
            // With the button hidden, the panel stays in whatever state it had.
            closedBinding.seasonsFloatingButton.hide()
        }



        // Stats, teams and sanctions follow one pattern: a non-empty list shows its RecyclerView
        // with a fresh adapter and hides its empty-text view, and a null or empty list does the
        // reverse.
        playerToDraw.stats?.takeIf { it.isNotEmpty() }?.let { stats ->
            closedBinding.apply {
                playerStatsRecyclerView.visibility = View.VISIBLE
                noPlayerStatsTextView.visibility = View.GONE

                playerStatsRecyclerView.layoutManager = LinearLayoutManager(activity)

                playerStatsAdapter = PlayerStatsAdapter(
                    root.context,
                    stats,
                    playerStatsRecyclerView
                )

                playerStatsRecyclerView.adapter = playerStatsAdapter
            }
        } ?: kotlin.run {
            closedBinding.apply {
                playerStatsRecyclerView.visibility = View.GONE
                noPlayerStatsTextView.visibility = View.VISIBLE
            }
        }

        playerToDraw.teams?.takeIf { it.isNotEmpty() }?.let { teams ->
            closedBinding.apply {
                playerTeamsRecyclerView.visibility = View.VISIBLE
                noPlayerTeamsTextView.visibility = View.GONE

                playerTeamsRecyclerView.layoutManager = LinearLayoutManager(activity)

                // With exactly one team, that team is marked with mainTeam 1 on the fetched object
                // itself, before the adapter reads it.
                if (playerToDraw.teams!!.size == 1) {
                    playerToDraw.teams!![0].mainTeam = 1
                }
                // The last argument is true only when the shown season equals the active one,
                // found through the same fallback chain as in onCreate; Elvis binds tighter than
                // ==, so the whole chain is compared. After picking an older season it is false.
                // Team clicks go through listener to teamPicked.
                playerTeamsAdapter = PlayerTeamsAdapter(
                    root.context,
                    teams,
                    playerTeamsRecyclerView,
                    currentSeasonId == com.velvenex.isquad.helpers.rest.RestRepository.instance.activeSeasonId() ?: com.velvenex.isquad.helpers.rest.RestRepository.instance.currentSeason()?.identifier ?: ""
                ) { imagePlayer, textViewTeam, playerTeam ->
                    listener?.teamPicked(imagePlayer, textViewTeam, playerTeam)
                }

                playerTeamsRecyclerView.adapter = playerTeamsAdapter
            }


        } ?: kotlin.run {
            closedBinding.apply {
                playerTeamsRecyclerView.visibility = View.GONE
                noPlayerTeamsTextView.visibility = View.VISIBLE
            }
        }

        playerToDraw.sanctions?.takeIf { it.isNotEmpty() }?.let { sanctions ->
            closedBinding.apply {
                playerSanctionsRecyclerView.visibility = View.VISIBLE
                noPlayerSanctionsTextView.visibility = View.GONE
                playerSanctionsRecyclerView.layoutManager = LinearLayoutManager(activity)

                playerSanctionsAdapter = PlayerSanctionsAdapter(
                    root.context,
                    sanctions,
                    playerSanctionsRecyclerView
                )

                playerSanctionsRecyclerView.adapter = playerSanctionsAdapter
            }
        } ?: kotlin.run {
            closedBinding.apply {
                playerSanctionsRecyclerView.visibility = View.GONE
                noPlayerSanctionsTextView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Handles every player request result; statuses other than the three below are ignored.
     */
    private val playerObserver = Observer<Resource<PlayerDetails>> {
        val closedBinding = binding.fragmentPlayerClosed
        when (it.status) {
            Resource.Status.LOADING -> {
                // While loading, the three containers are hidden, so lists from an earlier season
                // do not show beside the loading alert.
                closedBinding.playerStatsContainerView.visibility = View.GONE
                closedBinding.playerTeamsContainerView.visibility = View.GONE
                closedBinding.playerSanctionsContainerView.visibility = View.GONE

                DialogHelper.instance
                        .showLoadingAlert(
                                requireActivity() as MainActivity,
                                null,
                                true
                        )
            }

            Resource.Status.SUCCESS -> {
                // A SUCCESS must carry data, or the !! throws. The containers become visible only
                // after playerRetrieved has filled them.
                playerRetrieved(it.data!!)
                closedBinding.playerStatsContainerView.visibility = View.VISIBLE
                closedBinding.playerTeamsContainerView.visibility = View.VISIBLE
                closedBinding.playerSanctionsContainerView.visibility = View.VISIBLE
                DialogHelper.instance
                        .showLoadingAlert(
                                requireActivity() as MainActivity,
                                null,
                                false
                        )

            }

            Resource.Status.ERROR -> {
                // On error the containers are shown again with whatever they held before.
                closedBinding.playerStatsContainerView.visibility = View.VISIBLE
                closedBinding.playerTeamsContainerView.visibility = View.VISIBLE
                closedBinding.playerSanctionsContainerView.visibility = View.VISIBLE
                DialogHelper.instance
                        .showLoadingAlert(
                                requireActivity() as MainActivity,
                                null,
                                false
                        )

                // Retry repeats the request with the playerId argument and the currentSeasonId of
                // that moment, so after a season pick it retries that season.
                ErrorManagementHelper.getInstance().manageError(
                        requireActivity() as MainActivity,
                        it.exception,
                        auxText = ErrorHelper.playerError(null),
                        retry = {
                            viewModel.player(viewModel.let { playerDetails["playerId"].toString() }, currentSeasonId)
                        }
                ) {}

            }
            else -> {}
        }
    }

    /**
     * Handles subscribeToPlayer results; through observeSkippingHandledSuccess, only a fresh
     * SUCCESS reaches it.
     */
    private val subscribeToPlayerObserver = Observer<Resource<SubscribeToEntityResponse>> {
        // binding is read once here, so the coroutine and the alert callback below reuse this
        // instance.
        val playerBinding = binding
        when (it.status) {
            Resource.Status.LOADING -> {
                DialogHelper.instance
                        .showLoadingAlert(
                                requireActivity() as MainActivity,
                                R.string.loading,
                                true
                        )

            }
            Resource.Status.SUCCESS -> {
                DialogHelper.instance
                        .showLoadingAlert(
                                requireActivity() as MainActivity,
                                R.string.loading,
                                false
                        )
                // The favourite row is stored locally with viewModel.playerToSubscribe and the
                // season current at success, and then the OK alert is shown; the rest waits for
                // the alert's callback.
                GlobalScope.launch(Dispatchers.Main) {

                    DatabaseRepository(playerBinding.root.context)
                        .insert(FavouritePlayer(
                            viewModel.playerToSubscribe,
                            currentSeasonId
                        ))

                    DialogHelper.instance
                            .showOKAlert(
                                    requireActivity() as MainActivity,
                                    R.string.subscription_changed_title,
                                    R.string.subscribed_to_player,
                                    R.drawable.ic_favourite_player
                            ) {
                        // Sends the databaseItemsChanged action to local receivers. The animation
                        // then plays at double speed, after first undoing a reversal left by an
                        // earlier unsubscribe.
                        LocalBroadcastManager.getInstance(playerBinding.root.context).sendBroadcast(Intent("databaseItemsChanged"))
                        if (isAnimationReversed) {
                            isAnimationReversed = false
                            (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.favouriteOrNotLottieAnimationView.reverseAnimationSpeed()
                        }
                        (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.favouriteOrNotLottieAnimationView.speed = 2.0f
                        (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.favouriteOrNotLottieAnimationView.playAnimation()
                    }
                }
            }

            Resource.Status.ERROR -> {
                DialogHelper.instance
                        .showLoadingAlert(
                                requireActivity() as MainActivity,
                                R.string.loading,
                                false
                        )

                // Retry subscribes again the player held in viewModel.playerToSubscribe, with the
                // current season.
                ErrorManagementHelper.getInstance().manageError(
                        requireActivity() as MainActivity,
                        it.exception,
                        auxText = ErrorHelper.subscribeToEntityError(null, true),
                        retry = {
                            viewModel.subscribeToPlayer(viewModel.playerToSubscribe, currentSeasonId, playerBinding.root.context)
                        }
                ) {}

            }
            else -> {}
        }
    }

    /**
     * Mirrors the subscribe observer for unsubscribeToPlayer: on success, the local row for
     * viewModel.playerToUnsubscribeId is deleted instead of inserted.
     */
    private val unsubscribeToPlayerObserver = Observer<Resource<SubscribeToEntityResponse>> {
        val closedBinding = binding.fragmentPlayerClosed
        when (it.status) {
            Resource.Status.LOADING -> {
                DialogHelper.instance
                        .showLoadingAlert(
                                requireActivity() as MainActivity,
                                R.string.loading,
                                true
                        )
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.instance
                        .showLoadingAlert(
                                requireActivity() as MainActivity,
                                R.string.loading,
                                false
                        )
                GlobalScope.launch(Dispatchers.Main) {

                    DatabaseRepository(closedBinding.root.context)
                        .deletePlayer(viewModel.playerToUnsubscribeId)

                    DialogHelper.instance
                            .showOKAlert(
                                    requireActivity() as MainActivity,
                                    R.string.subscription_changed_title,
                                    R.string.unsubscribed_to_player,
                                    R.drawable.ic_favourite_player
                            ) {
                        LocalBroadcastManager.getInstance(closedBinding.root.context).sendBroadcast(Intent("databaseItemsChanged"))
                        // Marks the reversal for the next subscribe. The speed is set to 2.0
                        // before reverseAnimationSpeed, so the reversal applies to that speed, and
                        // the animation then plays backwards.
                        isAnimationReversed = true
                        (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.favouriteOrNotLottieAnimationView.speed = 2.0f
                        (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.favouriteOrNotLottieAnimationView.reverseAnimationSpeed()
                        (requireActivity() as com.velvenex.isquad.modules.activities.mainactivity.MainActivity).binding.favouriteOrNotLottieAnimationView.playAnimation()
                    }
                }

            }

            Resource.Status.ERROR -> {
                DialogHelper.instance
                        .showLoadingAlert(
                                requireActivity() as MainActivity,
                                null,
                                false
                        )

                // Retry repeats the unsubscribe for the same viewModel.playerToUnsubscribeId.
                ErrorManagementHelper.getInstance().manageError(
                        requireActivity() as MainActivity,
                        it.exception,
                        auxText = ErrorHelper.subscribeToEntityError(null, false),
                        retry = {
                            viewModel.unsubscribeToPlayer(viewModel.playerToUnsubscribeId, closedBinding.root.context)
                        }
                ) {}
            }
            else -> {}
        }
    }

}
