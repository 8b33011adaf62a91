/*
 * Shows one category of favourites (team, club, player or competition), chosen by an integer
 * argument, as a RecyclerView list, or as a category-specific empty message. newInstance stores
 * the category id and a FavoriteListener, onCreate decodes the id into entity, and onViewCreated
 * labels the add button and calls generateAdapters. That method reads the matching list through
 * DatabaseRepository and installs a new FavouriteEntitiesAdapter, or falls back to showEmptyView.
 * Row taps come back through seeFavouriteEntity, which routes to ddbbEntityClicked to navigate to
 * a detail screen, while deletes and the add button go to the listener. Two BroadcastReceiver
 * fields reload the list or toggle the add button and empty text.
 */
package com.velvenex.isquad.modules.fragment.favorites

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFavouriteEntityBinding
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteTeam
import com.velvenex.isquad.entities.subscription.SubscribableEntity
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.helpers.interfaces.FavoriteListener
import com.velvenex.isquad.helpers.interfaces.FavouriteEntityFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.FavouriteEntitySelectionListener
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.favorites.recyclerview.adapter.FavouriteEntitiesAdapter
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.tooolsdialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FavouriteEntityFragment : Fragment(), FavouriteEntitySelectionListener, FavouriteEntityFragmentInteractionListener {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentFavouriteEntityBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so every caller, including the
     * receivers and the coroutines in generateAdapters, needs the view to exist at the moment it
     * runs.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access only.
     */
    private val viewModel: FavouritesViewModel by lazy {
        ViewModelProvider(this).get(FavouritesViewModel::class.java)
    }
    /**
     * Stays null when there are no arguments; every UI branch below is skipped in that case.
     */
    private var entity: SubscribableEntity? = null
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private val Entity = "entity"

    /**
     * The latest list loaded by generateAdapters for each category; only the field matching entity
     * is ever assigned.
     */
    internal var favouriteTeams: List<FavouriteTeam>? = null
    internal var favouriteClubs: List<FavouriteClub>? = null
    internal var favouritePlayers: List<FavouritePlayer>? = null
    internal var favouriteCompetitions: List<FavouriteCompetition>? = null

    /**
     * newInstance assigns this, and onCreate again from the parent fragment when the system
     * re-creates this page. The add button and deleteFavouriteEntity both read it.
     */
    lateinit var listener: FavoriteListener

    /**
     * A parent fragment that implements FavoriteListener replaces the listener set by newInstance,
     * which restores it after the system re-creates this page. getInt returns 0 when the key is
     * absent, and that 0 goes to entityFromValue.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (parentFragment as? FavoriteListener)?.let { listener = it }

        arguments?.let {
            entity = SubscribableEntity.entityFromValue(it.getInt(Entity))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavouriteEntityBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * onDestroyView normally runs first and has already cleared the binding by this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Ignores the intent's contents: any broadcast simply reloads the current category on the main
     * thread.
     */
    private val databaseItemsChangedReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(contxt: Context?, intent: Intent) {
                GlobalScope.launch(Dispatchers.Main) {
                    generateAdapters()
                }
            }
        }

    /**
     * Reads a Boolean "show" extra, and only when the intent has both an action and extras; a
     * missing or non-Boolean value changes nothing.
     */
    private val showingFavouritesSearchReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(contxt: Context?, intent: Intent?) {
                intent?.let {
                    if (it.action != null && it.extras != null) {
                        val show = it.extras!!["show"] as? Boolean
                        show?.let { sho ->
                            binding.addNewEntityTextView.visibility = if (sho) View.INVISIBLE else View.VISIBLE
                            if (sho) {
                                binding.noEntitiesTextView.visibility = View.INVISIBLE
                            } else {
                                // When no adapter has been set yet, for example because the list
                                // was empty on first load, the cast yields null, isNullOrEmpty is
                                // true and the empty text becomes visible.
                                binding.noEntitiesTextView.visibility = if ((binding.favouriteEntitiesRecyclerView.adapter as? FavouriteEntitiesAdapter)?.entities.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }

    /**
     * The layout manager is set before generateAdapters runs, so the first adapter it installs can
     * lay out its rows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            favouriteEntitiesRecyclerView.layoutManager = LinearLayoutManager(context)
            entity?.let {
                // Only the add button's label and background depend on the category; its click
                // behaviour is set further down.
                GlobalScope.launch(Dispatchers.Main) {
                    when (it) {
                        SubscribableEntity.Team -> {
                            addNewEntityTextView.text = getString(R.string.add_favourite_team)
                            addNewEntityTextView.setBackgroundResource(R.drawable.add_favourite_team_background)
                        }
                        SubscribableEntity.Club -> {
                            addNewEntityTextView.text = getString(R.string.add_favourite_club)
                            addNewEntityTextView.setBackgroundResource(R.drawable.add_favourite_club_background)
                        }
                        SubscribableEntity.Player -> {
                            addNewEntityTextView.text = getString(R.string.add_favourite_player)
                            addNewEntityTextView.setBackgroundResource(R.drawable.add_favourite_player_background)
                        }
                        SubscribableEntity.Competition -> {
                            addNewEntityTextView.text = getString(R.string.add_favourite_competition)
                            addNewEntityTextView.setBackgroundResource(R.drawable.add_favourite_competition_background)
                        }
                    }
                }
            }
        }

        generateAdapters()

        binding.addNewEntityTextView.setOnClickListener {
            entity?.let { ent ->
                if (!NotificationManagerCompat.from(binding.root.context).areNotificationsEnabled() || !binding.root.context.getPrefs().contains("PUSH_ID")) {
                    DialogHelper.instance.showTwoButtonsAlert(
                        activity = requireActivity() as MainActivity,
                        titleId = R.string.ups,
                        messageId = ErrorHelper.activateNotificationsError,
                        iconId = R.drawable.ic_warning_circle,
                        yesBtnResId = R.string.to_app_settings,
                        yesBtnAction = {
                            findNavController().navigate(R.id.settingsFragment)
                        },
                        noBtnResId = R.string.cancel
                    )
                } else {
                    // Needs listener to be initialised, from newInstance or the parent fragment;
                    // reading an unset lateinit throws UninitializedPropertyAccessException.
                    listener.searching(ent)
                }
            }
        }
    }

    /**
     * Each call launches a main-thread coroutine, builds a fresh DatabaseRepository and reloads
     * the list for entity. A non-empty list always gets a new adapter rather than an updated one,
     * and hides the empty text. An empty or null list keeps the old adapter and calls
     * showEmptyView, which clears it.
     */
    internal fun generateAdapters() {
        binding.apply {
            entity?.let { ent ->
                GlobalScope.launch(Dispatchers.Main) {
                    val context = root.context
                    when (ent) {
                        SubscribableEntity.Team -> {
                            favouriteTeams = DatabaseRepository(context).teams()

                            favouriteTeams?.let {
                                if (it.isNotEmpty()) {
                                    favouriteEntitiesRecyclerView.adapter =
                                        FavouriteEntitiesAdapter(
                                            context,
                                            this@FavouriteEntityFragment,
                                            SubscribableEntity.Team,
                                            it
                                        )

                                    showEmptyView(false)
                                } else {
                                    showEmptyView()
                                }
                            } ?: run {
                                showEmptyView()
                            }
                        }
                        SubscribableEntity.Club -> {
                            favouriteClubs = DatabaseRepository(context).clubs()

                            favouriteClubs?.let {
                                if (it.isNotEmpty()) {
                                    favouriteEntitiesRecyclerView.adapter =
                                        FavouriteEntitiesAdapter(
                                            context,
                                            this@FavouriteEntityFragment,
                                            SubscribableEntity.Club,
                                            it
                                        )

                                    showEmptyView(false)
                                } else {
                                    showEmptyView()
                                }
                            } ?: run {
                                showEmptyView()
                            }
                        }
                        SubscribableEntity.Player -> {
                            favouritePlayers = DatabaseRepository(context).players()

                            favouritePlayers?.let {
                                if (it.isNotEmpty() && favouriteEntitiesRecyclerView != null) {
                                    favouriteEntitiesRecyclerView.adapter =
                                        FavouriteEntitiesAdapter(
                                            context,
                                            this@FavouriteEntityFragment,
                                            SubscribableEntity.Player,
                                            it
                                        )

                                    showEmptyView(false)
                                } else {
                                    showEmptyView()
                                }
                            } ?: run {
                                showEmptyView()
                            }
                        }
                        SubscribableEntity.Competition -> {
                            favouriteCompetitions =
                                DatabaseRepository(context).competitions()

                            favouriteCompetitions?.let {
                                if (it.isNotEmpty()) {
                                    favouriteEntitiesRecyclerView.adapter =
                                        FavouriteEntitiesAdapter(
                                            context,
                                            this@FavouriteEntityFragment,
                                            SubscribableEntity.Competition,
                                            it
                                        )

                                    showEmptyView(false)
                                } else {
                                    showEmptyView()
                                }
                            } ?: run {
                                showEmptyView()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the message for the current category first, so the text is right even when only the
     * visibility changes. Called with no argument it shows the empty state, and with false it
     * hides it.
     */
    internal fun showEmptyView(show: Boolean = true) {
        binding.apply {
            entity?.let { ent ->
                when (ent) {
                    SubscribableEntity.Team -> {
                        noEntitiesTextView.text =
                            getString(R.string.no_favourite_teams_still)
                    }
                    SubscribableEntity.Club -> {
                        noEntitiesTextView.text =
                            getString(R.string.no_favourite_clubs_still)
                    }
                    SubscribableEntity.Player -> {
                        noEntitiesTextView.text =
                            getString(R.string.no_favourite_players_still)
                    }
                    SubscribableEntity.Competition -> {
                        noEntitiesTextView.text =
                            getString(R.string.no_favourite_competitions_still)
                    }
                }
            }

            // generateAdapters does not replace the adapter when a list turns empty, so clearing
            // it here stops stale rows from showing next to the message.
            if (show) (binding.favouriteEntitiesRecyclerView.adapter as? FavouriteEntitiesAdapter)?.clear()

            // Uses GONE here, whereas the search receiver uses INVISIBLE for the same view.
            noEntitiesTextView.visibility = if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Forwards only the first non-null argument, in the order club, competition, player, team;
     * when all four are null, nothing happens.
     */
    override fun seeFavouriteEntity(
        club: FavouriteClub?,
        competition: FavouriteCompetition?,
        player: FavouritePlayer?,
        team: FavouriteTeam?,
        imageview: ImageView?,
        textview: TextView?
    ) {
        binding.apply {
            when {
                club != null -> {
                    ddbbEntityClicked(club, null, null, null, imageview, textview)
                }
                competition != null -> {
                    ddbbEntityClicked(null, competition, null, null, imageview, textview)
                }
                player != null -> {
                    ddbbEntityClicked(null, null, player, null, imageview, textview)
                }
                team != null -> {
                    ddbbEntityClicked(null, null, null, team, imageview, textview)
                }
            }
        }
    }

    override fun deleteFavouriteEntity(
        club: FavouriteClub?,
        competition: FavouriteCompetition?,
        player: FavouritePlayer?,
        team: FavouriteTeam?
    ) {
        // Passes all four values through unchanged; the listener decides what to delete.
        listener.delete(club = club, competition = competition, player = player, team = team)
    }

    /**
     * Runs on every resume, so a theme change made on another screen shows up when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        themeManagement()
    }

    /**
     * A dark theme gets the almostGray colour and any other theme gets almostBlack, applied to the
     * empty text only.
     */
    private fun themeManagement() {
        binding.apply {
            val default = ContextCompat.getColor(root.context, R.color.almostGray)
            val light = ContextCompat.getColor(root.context, R.color.almostBlack)

            if (ThemeHelper.isDark(root.context)) {
                noEntitiesTextView.setTextColor(default)
            } else {
                noEntitiesTextView.setTextColor(light)
            }
        }
    }

    /**
     * The category id goes into arguments so it survives re-creation. The listener is set
     * directly, so after re-creation it comes back only through onCreate's parent lookup.
     */
    companion object {
        @JvmStatic
        fun newInstance(subscribableEntityIdentifier: Int, listener: FavoriteListener) =
            FavouriteEntityFragment().apply {
                arguments = bundleOf(Entity to subscribableEntityIdentifier)

                this.listener = listener
            }
    }

    /**
     * Every non-null argument triggers its own navigation, so a call with several non-null values
     * would navigate several times in this order. Each branch sets its BackNavigationHelper field
     * after navigating: clubsFrom and competitionFrom to 1, playerFrom and teamFrom to 2.
     */
    override fun ddbbEntityClicked(
        club: FavouriteClub?,
        competition: FavouriteCompetition?,
        player: FavouritePlayer?,
        team: FavouriteTeam?,
        imageview: ImageView?,
        textview: TextView?
    ) {
        if (club != null) {
            val bnd = Bundle()
            // A null id is sent as -1L.
            bnd.putLong("clubId", club.id ?: -1L)
            bnd.putString("name", club.name)
            bnd.putString("image", club.image)
            // club.teams is placed with putSerializable, so its type has to be Serializable.
            bnd.putSerializable("teams", club.teams)
            findNavController().navigate(R.id.clubFragment, bnd)
            BackNavigationHelper.clubsFrom = 1
        }

        if (competition != null) {
            val map = HashMap<String, String?>()
            map["competitionId"] = competition.competitionId
            map["phaseId"] = competition.phaseId
            map["groupId"] = competition.groupId?.toString() ?: ""

            val bnd = Bundle()
            // The competition ids are sent under different keys: competitionId as "category",
            // phaseId as "competition" and groupId as "tournament". groupId must be non-null here,
            // or the !! throws.
            bnd.putSerializable("type", FiltroTipo.PISTA)
            bnd.putString("category", competition.competitionId)
            bnd.putString("competition", competition.phaseId)
            bnd.putLong("tournament", competition.groupId!!)
            findNavController().navigate(R.id.competitionsFragment, bnd)
            BackNavigationHelper.competitionFrom = 1
        }

        if (player != null) {
            val map = HashMap<String, String?>()
            // The id is sent as a string; a null id becomes "-1".
            map["playerId"] = (player.id ?: -1L).toString()
            map["playerName"] = player.name
            map["playerImage"] = player.image

            val bnd = Bundle()
            // HashMap is Serializable, so the whole map travels as one argument that the player
            // screen reads as "playerDetails".
            bnd.putSerializable("playerDetails", map)
            bnd.putString("seasonSaved", player.savedSeason)
            findNavController().navigate(R.id.playerFragment, bnd)
            BackNavigationHelper.playerFrom = 2
        }

        if (team != null) {
            val map = HashMap<String, String?>()
            map["teamId"] = (team.id ?: -1L).toString()
            map["teamName"] = team.name
            map["teamImage"] = team.image

            val bnd = Bundle()
            bnd.putSerializable("teamDetails", map)
            // savedSeason is passed through as is and may be null; putString accepts a null value.
            bnd.putString("seasonSaved", team.savedSeason)
            findNavController().navigate(R.id.teamFragment, bnd)
            BackNavigationHelper.teamFrom = 2
        }
    }
}
