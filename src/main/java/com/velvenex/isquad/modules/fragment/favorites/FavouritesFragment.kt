/*
 * Runs the favourites screen: a four-tab pager of followed teams, clubs, players and competitions,
 * a text search panel for adding a team, club or player, and a chained competition selector that
 * narrows season, modality, competition, phase and group before subscribing. User actions become
 * calls on FavouritesViewModel, and its LiveData results come back through one observer per
 * request kind. Those observers drive loading dialogs, result adapters, error handling and
 * selector updates. Competition, phase and group lists come from the RestRepository cache when
 * present and from the view model otherwise. The selection fields and the four selector views are
 * shared state: choosing a level clears every level after it, and hideAll collapses any open
 * selector before the next list is fed or expanded.
 */
package com.velvenex.isquad.modules.fragment.favorites

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.velvenex.isquad.R
import com.velvenex.isquad.custom.competitionselector.CompetitionSelectorItemInterface
import com.velvenex.isquad.custom.competitionselector.CompetitionSelectorItemType
import com.velvenex.isquad.custom.competitionselector.CompetitionSelectorItemView
import com.velvenex.isquad.databinding.FragmentFavouritesBinding
import com.velvenex.isquad.entities.club.SearchClub
import com.velvenex.isquad.entities.club.SearchPlayer
import com.velvenex.isquad.entities.club.SearchTeam
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteTeam
import com.velvenex.isquad.entities.subscription.SubscribableEntity
import com.velvenex.isquad.entities.subscription.SubscribeToEntityResponse
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.ErrorManagementHelper
import com.velvenex.isquad.helpers.interfaces.FavoriteListener
import com.velvenex.isquad.helpers.interfaces.FavouritesFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.HelpFragmentInterface
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.favorites.recyclerview.adapter.FavouritesFragmentAdapter
import com.velvenex.isquad.modules.fragment.favorites.recyclerview.adapter.SearchFavouritesAdapter
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.entities.initialdata.Group
import com.velvenex.isquadstyling.entities.initialdata.Modality
import com.velvenex.isquadstyling.entities.initialdata.Phase
import com.velvenex.isquadstyling.entities.initialdata.Season
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.isquadstyling.helpers.extensions.hideKeyboard
import com.velvenex.isquadstyling.helpers.extensions.showKeyboard
import com.velvenex.tooolsdialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Besides being the screen, it is the callback target for the selector views (expand, collapse,
 * cannot-open and each level's selection) and for the help icon. It is also handed to
 * FavouritesFragmentAdapter, and its FavoriteListener side receives searching and delete.
 */
class FavouritesFragment: Fragment(), CompetitionSelectorItemInterface, HelpFragmentInterface, FavoriteListener {
    /**
     * Non-null from onCreateView until onDestroy; binding throws a NullPointerException if it is
     * read outside that span.
     */
    private var _binding : FragmentFavouritesBinding? = null
    val binding get() = _binding!!

    /**
     * Assigned only by newInstance; it is not stored in the arguments Bundle, so an instance
     * created any other way keeps null.
     */
    private var listener : FavouritesFragmentInteractionListener? = null
    /**
     * Tab to show first, read from arguments in onCreate. Values of 4 or more fall back to tab 0
     * in initialSetup.
     */
    private var initialIndex = 0

    companion object {
        /**
         * Sets both the starting tab and the listener, but only the index goes into the arguments
         * Bundle, under the key that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(favouriteIndex: Int, listener: FavouritesFragmentInteractionListener) =
            FavouritesFragment().apply {
                arguments = Bundle().apply {
                    this.putInt("initialFavouriteIndex", favouriteIndex)
                }
                this.listener = listener
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so a fragment built without that key
            // opens on the first tab.
            initialIndex = it.getInt("initialFavouriteIndex")
        }
        // The welcome alert appears only while the FavouritesFragmentHelpShowed preference is
        // false; this method reads the flag but does not write it. Casting the activity to
        // MainActivity throws ClassCastException if the fragment is hosted by another activity.
        if (!(requireActivity() as MainActivity).getPrefs().getBoolean("FavouritesFragmentHelpShowed", false)) {
            // Pressing OK starts the tap-target tour, which reads binding and the pager, so the
            // view must exist by the time the user answers.
            DialogHelper.getInstance().showOKAlert(requireActivity() as MainActivity, R.string.favs_welcome_title, R.string.favs_welcome_description) {
                helpPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFavouritesBinding.inflate(inflater, container, false)
        // A fresh view hierarchy has unconfigured selector views, so the flag is cleared here to
        // let initCompetitions repeat its one-time setup for this view.
        competitionsAlreadyInit = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters. The pager and tabs are built first, then observers are attached before
        // initCompetitions can ask the view model for competitions. The selector chain starts last
        // because seasonSelected animates and feeds the selector views.
        initialSetup()
        initViewModels()
        setUpListeners()
        initCompetitions()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed.
     * The view model outlives the view, and LiveData gives each newly attached observer its latest
     * value. As a result, the last result of each request is delivered again when the view is
     * recreated.
     */
    private fun initViewModels() {
        viewModel.competitionsLiveData.observe(viewLifecycleOwner, competitionsObserver)
        viewModel.phasesLiveData.observe(viewLifecycleOwner, phasesObserver)
        viewModel.groupsLiveData.observe(viewLifecycleOwner, groupsObserver)
        viewModel.searchClubsLiveData.observe(viewLifecycleOwner, searchClubsObserver)
        viewModel.searchTeamsLiveData.observe(viewLifecycleOwner, searchTeamsObserver)
        viewModel.searchPlayersLiveData.observe(viewLifecycleOwner, searchPlayersObserver)

        // Subscribe and unsubscribe results are observed separately for each entity kind, and each
        // SUCCESS branch hands off to a different follow-up function.
        viewModel.subscribeToClubLiveData.observe(viewLifecycleOwner, subscribeToClubObserver)
        viewModel.subscribeToTeamLiveData.observe(viewLifecycleOwner, subscribeToTeamObserver)
        viewModel.subscribeToPlayerLiveData.observe(viewLifecycleOwner, subscribeToPlayerObserver)
        viewModel.subscribeToCompetitionLiveData.observe(viewLifecycleOwner, subscribeToCompetitionObserver)

        viewModel.unsubscribeToClubLiveData.observe(viewLifecycleOwner, unsubscribeToClubObserver)
        viewModel.unsubscribeToTeamLiveData.observe(viewLifecycleOwner, unsubscribeToTeamObserver)
        viewModel.unsubscribeToPlayerLiveData.observe(viewLifecycleOwner, unsubscribeToPlayerObserver)
        viewModel.unsubscribeToCompetitionLiveData.observe(viewLifecycleOwner, unsubscribeToCompetitionObserver)
    }

    /**
     * Tabs are removed and the binding released here, not in onDestroyView. The safe calls cover a
     * binding that was never inflated.
     */
    override fun onDestroy() {
        super.onDestroy()

        _binding?.include?.tabLayoutHeader?.removeAllTabs()
        _binding = null
    }

    //HelpFragmentInterface
    override fun helpPressed() {
        // Colours are resolved from the view's context, so this needs a live binding; calling it
        // after onDestroy throws.
        val colorToUse = ContextCompat.getColor(binding.root.context, R.color.main_app_color)
        val darkColorToUse = ContextCompat.getColor(binding.root.context, R.color.almostBlack)
        val textColorToUse = ContextCompat.getColor(binding.root.context, android.R.color.black)

        val adapter = binding.favouritesViewPager.adapter
        // For a pager adapter, instantiateItem returns the page object for the current position,
        // which is how the tour reaches the page on screen. If that page is not a
        // FavouriteEntityFragment, no tour starts.
        val currentTab = adapter?.instantiateItem(binding.favouritesViewPager, binding.favouritesViewPager.currentItem)
        (currentTab as? FavouriteEntityFragment)?.also {
            val tapTargets = ArrayList<TapTarget>()

            // First target: the tab header. Both targets use the main app colour for the outer
            // circle, almost-black dimming and description text, and black title text.
            tapTargets.add(TapTarget.forView(binding.include.tabLayoutHeader,
                    getString(R.string.home_help_7_title), getString(R.string.home_help_7_description))
                .outerCircleColorInt(colorToUse)
                .tintTarget(false)
                .dimColorInt(darkColorToUse)
                .textColorInt(textColorToUse)
                .descriptionTextColorInt(darkColorToUse))

            // Second target: the view with id addNewEntityTextView. It is looked up from the
            // window's root view rather than the page's own view, so it is the first view with
            // that id found anywhere in the window.
            tapTargets.add(TapTarget.forView(it.view?.rootView?.findViewById(R.id.addNewEntityTextView),
                    getString(R.string.home_help_8_title), getString(R.string.home_help_8_description))
                .dimColorInt(darkColorToUse)
                .tintTarget(false)
                .outerCircleColorInt(colorToUse)
                .textColorInt(textColorToUse)
                .descriptionTextColorInt(darkColorToUse))

            // With continueOnCancel(true), dismissing one target moves on to the next instead of
            // ending the tour. HelpSequenceListener receives the binding.
            TapTargetSequence(activity)
                .targets(*(tapTargets).toTypedArray())
                .listener(HelpSequenceListener(binding))
                .continueOnCancel(true)
                .start()
        }
    }

    //INITIAL SETUP
    private fun initialSetup() {
        (requireActivity() as MainActivity).showHelpIcon()

        // Registers back handling with the activity and this fragment's nav controller, giving
        // homeFragment as the destination id.
        BackNavigationHelper.onBackPressed(requireActivity() as MainActivity, findNavController(), R.id.homeFragment)

        // Tabs are cleared first so each setup starts from an empty header. The four tabs are
        // added in the order teams, clubs, players, competitions, which gives indices 0 to 3.
        binding.include.tabLayoutHeader.removeAllTabs()
        binding.include.tabLayoutHeader.setupWithViewPager(binding.favouritesViewPager)
        binding.include.tabLayoutHeader.addTab(binding.include.tabLayoutHeader.newTab().setText(getString(R.string.favourite_title_teams)))
        binding.include.tabLayoutHeader.addTab(binding.include.tabLayoutHeader.newTab().setText(getString(R.string.favourite_title_clubs)))
        binding.include.tabLayoutHeader.addTab(binding.include.tabLayoutHeader.newTab().setText(getString(R.string.favourite_title_players)))
        binding.include.tabLayoutHeader.addTab(binding.include.tabLayoutHeader.newTab().setText(getString(R.string.favourite_title_competitions)))
        binding.include.tabLayoutHeader.addOnTabSelectedListener(FavouritesTabSelectedListener(binding, binding.include.tabLayoutHeader, this))

        // Uses childFragmentManager so the pages are children of this fragment, and the adapter is
        // also handed this fragment.
        binding.favouritesViewPager.adapter = FavouritesFragmentAdapter(binding.root.context, childFragmentManager, this)
        // Example: initialIndex 2 opens the third page, while 4 or 9 open page 0.
        binding.favouritesViewPager.currentItem = if (initialIndex < 4) initialIndex else 0

        binding.searchEditText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.almostBlack))
        binding.searchEditText.setHintTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
        // The keyboard action counts as a submit on IME Done or on an Enter key-down event. event
        // can be null for plain IME actions, hence the null check before reading its key code.
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (null != event && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action)) {
                val searchingFor = binding.searchEditText.text.toString()

                // At least three characters are required. Returning true consumes the action once
                // a search starts. Returning false after the toast, for example for "ab", lets the
                // default keyboard handling continue.
                return@setOnEditorActionListener if (searchingFor.length >= 3) {
                    binding.searchEditText.clearFocus()
                    binding.searchEditText.hideKeyboard()
                    search(searchingFor)
                    true
                } else {
                    Toast.makeText(activity, getString(R.string.not_enough_characters_to_search), Toast.LENGTH_LONG).show()
                    false
                }
            }

            // Any other editor action is left unhandled.
            false
        }
        // The layout manager is set once; each successful search installs a new adapter rather
        // than updating the old one.
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(activity)
    }

    private fun setUpListeners() {
        (requireActivity() as MainActivity).binding.isquadHelpIcon.setOnClickListener {
            // The help icon lives in the activity's layout, so its click listener is replaced on
            // each view setup and keeps this fragment reachable while it stays set.
            helpPressed()
        }

        // The keyboard is hidden before the panel, while the edit text still holds focus.
        binding.closeSearchView.setOnClickListener {
            binding.searchEditText.hideKeyboard()
            showSearching(false)
        }
        binding.closeCompetitionsView.setOnClickListener {
            showSearching(false, true)
        }
        binding.subscribeToCompetitionTextView.setOnClickListener {
            // Subscribing needs season, competition, phase and group. A modality is not checked
            // because it only filters the competition list.
            if ((selectedSeason != null) && (selectedCompetition != null) && (selectedPhase != null) && (selectedGroup != null)) {
                sureToSubscribeToCompetition()
            } else {
                Toast.makeText(context, R.string.select_first_c_p_g, Toast.LENGTH_LONG).show()
            }
        }

        // Same three-character rule as the keyboard path, except that here the search starts
        // before the keyboard is hidden.
        binding.searchImageView.setOnClickListener {
            val searchingFor = binding.searchEditText.text.toString()
            if (searchingFor.length >= 3) {
                binding.searchEditText.clearFocus()
                search(searchingFor)
                binding.searchEditText.hideKeyboard()
            } else {
                Toast.makeText(activity, getString(R.string.not_enough_characters_to_search), Toast.LENGTH_LONG).show()
            }
        }

        // Only empties the text; the results shown and the search panel stay as they are.
        binding.searchCloseImageView.setOnClickListener {
            binding.searchEditText.setText("")
            binding.searchCloseImageView.visibility = View.INVISIBLE
        }

        // SearchTextWatcher works on the binding; a new one is attached to each newly inflated
        // edit text.
        val filterTextWatcher = SearchTextWatcher(binding)
        binding.searchEditText.addTextChangedListener(filterTextWatcher)
    }

    //COMPETITIONS
    var selectedSeason: Season? = null
    /**
     * Selection state of the competition chain. A change at any level resets every later level in
     * the matching ...Selected method.
     */
    private var selectedModality: Modality? = null
    var selectedCompetition: Competition? = null
    var selectedPhase: Phase? = null

    /**
     * Written from the IO coroutine in initCompetitions.
     */
    private var seasons : List<Season>? = null
    /**
     * Written from the same IO coroutine. competitionsRetrieved uses only its size, treating null
     * as zero rows, so an unfinished load reopens the modality selector at just itemHeight.
     */
    var modalities : List<Modality>? = null
    /**
     * Current competition list, already filtered by modality when one was chosen. Null means not
     * loaded or reset, which cannotOpen reports with the no_competitions message.
     */
    var competitions : List<Competition>? = null
    /**
     * Phases of the selected competition; null means not loaded or reset since the last
     * competition change.
     */
    var phases : List<Phase>? = null

    /**
     * Guards the once-per-view selector setup in initCompetitions. The selection reset there still runs
     * on every call.
     */
    private var competitionsAlreadyInit = false
    var latestColor : Int? = null
    /**
     * Set by searching and read by search, so a search before any searching call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchingType: SubscribableEntity
    /**
     * Pixel heights of a collapsed selector and of one row in its list. Both stay 0 until the
     * initCompetitions fills them in.
     */
    var itemHeight = 0
    var recyclerItemHeight = 0

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, which
     * is the first observe call in initViewModels.
     */
    val viewModel: FavouritesViewModel by lazy {
        ViewModelProvider(this).get(FavouritesViewModel::class.java)
    }

    /**
     * Called with the kind of favourite to add. For team, club and player it colours the search
     * button and sets the hint and title before opening the text search panel. Competition opens
     * the selector panel instead. searchingType is stored for every kind, and search ignores
     * Competition.
     */
    override fun searching(type: SubscribableEntity) {
        searchingType = type
        when (type) {
            SubscribableEntity.Team -> {
                binding.searchImageView.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.teams))
                binding.searchEditText.hint = getString(R.string.add_team_hint)
                binding.addNewEntityAuxTextView.text = getString(R.string.add_favourite_team)
                showSearching()
            }
            SubscribableEntity.Club -> {
                binding.searchImageView.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.clubs))
                binding.searchEditText.hint = getString(R.string.add_club_hint)
                binding.addNewEntityAuxTextView.text = getString(R.string.add_favourite_club)
                showSearching()
            }
            SubscribableEntity.Player -> {
                binding.searchImageView.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.players))
                binding.searchEditText.hint = getString(R.string.add_player_hint)
                binding.addNewEntityAuxTextView.text = getString(R.string.add_favourite_player)
                showSearching()
            }
            SubscribableEntity.Competition -> {
                showSearching(true, true)
            }
        }
    }

    /**
     * Kept in step with the panels by showSearching.
     */
    var isShowingSearchPanel = false
    var isShowingCompetitionsPanel = false

    /**
     * The competitions flag picks the panel: true toggles the selector container and false the
     * text search container, so the defaults open the text search panel. Hiding uses INVISIBLE, so
     * each panel keeps its layout space.
     */
    fun showSearching(show: Boolean = true, competitions: Boolean = false) {
        if (competitions) {
            isShowingCompetitionsPanel = show
            binding.competitionsContainerView.visibility = if (show) View.VISIBLE else View.INVISIBLE
            // The four selectors re-sync their view state whenever the competitions panel is shown
            // or hidden; there is no season selector among them.
            binding.favouriteModalitiesSelectorItem.syncState()
            binding.favouriteCompetitionsSelectorItem.syncState()
            binding.favouritePhasesSelectorItem.syncState()
            binding.favouriteGroupsSelectorItem.syncState()
        } else {
            isShowingSearchPanel = show
            binding.searchContainerView.visibility = if (show) View.VISIBLE else View.INVISIBLE
            // Opening the text panel always starts clean: empty text, focus and keyboard, and the
            // previous adapter's results cleared. Hiding the panel leaves text and results in
            // place.
            if ((show)) {
                binding.searchEditText.setText("")
                binding.searchEditText.requestFocus()
                binding.searchEditText.showKeyboard()
                (binding.searchRecyclerView.adapter as? SearchFavouritesAdapter)?.clearEntities()
            }
        }
    }

    private fun search(textToFind: String) {
        // Competition has no text search, so the else branch ignores it.
        when (searchingType) {
            SubscribableEntity.Team -> viewModel.searchTeams(textToFind)
            SubscribableEntity.Club -> viewModel.searchClubs(textToFind)
            SubscribableEntity.Player -> viewModel.searchPlayers(textToFind)
            else -> {}
        }
    }


    /**
     * Unsubscribes only the first non-null argument, in the order club, competition, player, team.
     * Each also returns its non-null receiver, which ends the elvis chain. A missing id becomes
     * -1. Example: club null and a competition with groupId 12 give
     * unsubscribeToCompetition(context, 12).
     */
    override fun delete(club: FavouriteClub?, competition: FavouriteCompetition?, player: FavouritePlayer?, team: FavouriteTeam?) {
        super.delete(club, competition, player, team)

        club?.also {
            viewModel.unsubscribeToClub(binding.root.context, it.id ?: -1)
        } ?: competition?.also {
            // Competition favourites are unsubscribed by groupId rather than by id.
            viewModel.unsubscribeToCompetition(binding.root.context, it.groupId ?: -1)
        } ?: player?.also {
            viewModel.unsubscribeToPlayer(binding.root.context, it.id ?: -1)
        } ?: team?.also {
            viewModel.unsubscribeToTeam(binding.root.context, it.id ?: -1)
        }
    }

    //SEARCH ACTIONS
    fun sureToSubscribeToTeam(item: SearchTeam) {
        // The confirmation runs in a GlobalScope coroutine on the main thread, so it is not
        // cancelled when the fragment or its view is destroyed. The club and player variants below
        // follow the same pattern.
        GlobalScope.launch(Dispatchers.Main) {
            confirmTeamSubscription(binding, item, this@FavouritesFragment)
        }
    }

    fun sureToSubscribeToClub(item: SearchClub) {
        GlobalScope.launch(Dispatchers.Main) {
            confirmClubSubscription(binding, item, this@FavouritesFragment)
        }
    }

    fun sureToSubscribeToPlayer(item: SearchPlayer) {
        GlobalScope.launch(Dispatchers.Main) {
            confirmPlayerSubscription(binding, item, this@FavouritesFragment)
        }
    }

    /**
     * Reached only from the subscribe button, once season, competition, phase and group are all
     * chosen.
     */
    private fun sureToSubscribeToCompetition() {
        GlobalScope.launch(Dispatchers.Main) {
            confirmCompetitionSubscription(binding, this@FavouritesFragment)
        }
    }

    /**
     * Has two parts. One-time work is guarded per view; the reset and restart of the chain below
     * run on every call.
     */
    private fun initCompetitions() {
        if (!competitionsAlreadyInit) {
            competitionsAlreadyInit = true
            // seasons and modalities are loaded off the main thread. The item heights are read
            // on the main thread first, so they are set before any selector is sized.
            this@FavouritesFragment.itemHeight = resources.getDimensionPixelSize(R.dimen.competition_selector_item_height)
            this@FavouritesFragment.recyclerItemHeight = resources.getDimensionPixelSize(R.dimen.competition_selector_recycler_item_height)
            // These reads run on an IO thread and only store into fields. Nothing here tells the
            // selectors when they finish, so modalities may still be null when
            // competitionsRetrieved reads it.
            GlobalScope.launch(Dispatchers.IO) {
                seasons = RestRepository.getInstance().seasons
                modalities =  RestRepository.getInstance().modalities
            }

            // Each selector gets this fragment as callback and its level type. They are set up
            // before any list is fed to them, either below or from seasonSelected.
            binding.favouriteModalitiesSelectorItem.initialSetup(this,
                CompetitionSelectorItemType.MODALITY
            )
            binding.favouriteGroupsSelectorItem.initialSetup(this,
                CompetitionSelectorItemType.GROUP
            )
            binding.favouritePhasesSelectorItem.initialSetup(this,
                CompetitionSelectorItemType.PHASE
            )
            binding.favouriteCompetitionsSelectorItem.initialSetup(this,
                CompetitionSelectorItemType.COMPETITION
            )
            // The modality selector is fed only if the repository already holds modalities at this
            // moment; the IO coroutine above does not feed it.
            RestRepository.getInstance().modalities?.let { binding.favouriteModalitiesSelectorItem.goOnWithModalities(it) }
        }

        // Everything below the season is reset on every call, but selectedSeason is kept. If the
        // current season is already selected, seasonSelected skips its clearing block and just
        // reloads competitions.
        selectedModality = null
        selectedCompetition = null
        selectedPhase = null
        selectedGroup = null
        competitions = null
        phases = null
        groups = null

        // With no current season, the chain stays empty until a season is selected. The empty
        // previous string is passed on to viewModel.competitions when the cache has nothing.
        RestRepository.getInstance().currentSeason()?.also {
            seasonSelected(it, "")
        }
    }

    override fun opened(type: CompetitionSelectorItemType) {
        // The open selector collapses first. The requested one is sized and opened only in the
        // completion, so two lists are never expanded together.
        hideAll(OpenedPanelAction(type, this, binding))
    }

    /**
     * Collapses the named selector to itemHeight and marks it closed. This fragment has no season
     * selector view, so SEASON falls into the empty branch.
     */
    override fun closed(type: CompetitionSelectorItemType) {
        when (type) {
            CompetitionSelectorItemType.MODALITY -> {
                showOrHide(type, binding.favouriteModalitiesSelectorItem, itemHeight)
                binding.favouriteModalitiesSelectorItem.close()
            }
            CompetitionSelectorItemType.COMPETITION -> {
                showOrHide(type, binding.favouriteCompetitionsSelectorItem, itemHeight)
                binding.favouriteCompetitionsSelectorItem.close()
            }
            CompetitionSelectorItemType.PHASE -> {
                showOrHide(type, binding.favouritePhasesSelectorItem, itemHeight)
                binding.favouritePhasesSelectorItem.close()
            }
            CompetitionSelectorItemType.GROUP -> {
                showOrHide(type, binding.favouriteGroupsSelectorItem, itemHeight)
                binding.favouriteGroupsSelectorItem.close()
            }
            else -> {}
        }
    }

    /**
     * The when covers MODALITY, COMPETITION, PHASE, GROUP and SEASON without an else, so as an
     * expression it compiles only while those are every value of the enum. A null list means
     * nothing is loaded for that level and gets the no_* message; a loaded list gets the
     * cannot_open_* message.
     */
    override fun cannotOpen(type: CompetitionSelectorItemType) {
        DialogHelper.getInstance().showOKAlert(requireActivity() as MainActivity, R.string.ups, when(type) {
            CompetitionSelectorItemType.MODALITY -> R.string.cannot_open_modalities
            CompetitionSelectorItemType.COMPETITION -> if (competitions == null) R.string.no_competitions else R.string.cannot_open_competitions
            CompetitionSelectorItemType.PHASE -> if (phases == null) R.string.no_phases else R.string.cannot_open_phases
            CompetitionSelectorItemType.GROUP -> if (groups == null) R.string.no_groups else R.string.cannot_open_groups
            CompetitionSelectorItemType.SEASON -> R.string.cannot_open_seasons
        }, R.drawable.ic_warning_circle)
    }

    /**
     * Entry to the chain, called from initCompetitions or by the season selector. Only a different
     * season resets the later levels and clears all four selector views. Picking the same season
     * again keeps them and still reloads competitions.
     */
    override fun seasonSelected(season: Season, previous: String) {
        if (season != selectedSeason) {
            clearAllValues(CompetitionSelectorItemType.MODALITY.value)
            selectedSeason = season
            selectedModality = null
            selectedCompetition = null
            selectedPhase = null
            selectedGroup = null
            competitions = null
            phases = null
            groups = null
            binding.subscribeToCompetitionTextView.setBackgroundResource(R.drawable.bottom_light_radius_background)
        }
        // The lookup waits until any open selector has collapsed. A cached list is applied at once
        // without a modality filter. Otherwise the view model fetches it and competitionsObserver
        // applies it.
        hideAll {
            RestRepository.getInstance().competitions(season.identifier)?.also {
                competitionsRetrieved(it)
            } ?: viewModel.competitions(season.identifier, previous)
        }
    }

    override fun modalitySelected(modality: Modality, previous: String) {
        // A new modality clears competition, phase and group but keeps the season and the loaded
        // modalities.
        if (modality != selectedModality) {
            clearAllValues(CompetitionSelectorItemType.COMPETITION.value)
            selectedModality = modality
            selectedCompetition = null
            selectedPhase = null
            selectedGroup = null
            competitions = null
            phases = null
            groups = null
            binding.subscribeToCompetitionTextView.setBackgroundResource(R.drawable.bottom_light_radius_background)
        }
        hideAll {
            // Without a selected season, nothing is loaded. The season's full competition list is
            // used and then filtered by this modality's identifier.
            selectedSeason?.also { season ->
                RestRepository.getInstance().competitions(season.identifier)?.also {
                    competitionsRetrieved(it, modality.identifier)
                } ?: viewModel.competitions(season.identifier, previous, modality.identifier)
            }
        }
    }

    override fun competitionSelected(competition: Competition, previous: String) {
        // A new competition clears phase and group. Phases are then looked up for the selected
        // season and this competition.
        if (competition != selectedCompetition) {
            clearAllValues(CompetitionSelectorItemType.PHASE.value)
            selectedCompetition = competition
            selectedPhase = null
            selectedGroup = null
            phases = null
            groups = null
            binding.subscribeToCompetitionTextView.setBackgroundResource(R.drawable.bottom_light_radius_background)
        }
        hideAll {
            selectedSeason?.also { season ->
                RestRepository.getInstance().phases(season.identifier, competition.identifier)?.also {
                    phasesRetrieved(it)
                } ?: viewModel.phases(season.identifier, competition.identifier, previous)
            }
        }
    }

    override fun phaseSelected(phase: Phase, previous: String) {
        // A new phase clears only the group. Groups need both a season and a competition; if
        // either is null, nothing loads.
        if (phase != selectedPhase) {
            clearAllValues(CompetitionSelectorItemType.GROUP.value)
            selectedPhase = phase
            selectedGroup = null
            groups = null
            binding.subscribeToCompetitionTextView.setBackgroundResource(R.drawable.bottom_light_radius_background)
        }
        hideAll {
            selectedSeason?.also { season ->
                selectedCompetition?.also { competition ->
                    RestRepository.getInstance().groups(season.identifier, competition.identifier, phase.identifier)?.also {
                        groupsRetrieved(it)
                    } ?: viewModel.groups(season.identifier, competition.identifier, phase.identifier, previous)
                }
            }
        }
    }

    override fun groupSelected(group: Group, previous: String) {
        // Last level, with nothing more to load. The group is stored at once, while any open
        // selector collapses in the background with an empty completion.
        hideAll {}
        selectedGroup = group
        binding.subscribeToCompetitionTextView.setBackgroundResource(R.drawable.bottom_light_radius_background)
    }

    /**
     * Clears each of the four selector views whose own type value is at least typeValue. Callers
     * pass the first level that depends on the changed choice: a season change passes MODALITY, a
     * modality change COMPETITION, a competition change PHASE and a phase change GROUP.
     */
    private fun clearAllValues(typeValue: Int) {
        if (typeValue <= CompetitionSelectorItemType.MODALITY.value) {
            binding.favouriteModalitiesSelectorItem.clearIfNeeded()
        }
        if (typeValue <= CompetitionSelectorItemType.COMPETITION.value) {
            binding.favouriteCompetitionsSelectorItem.clearIfNeeded()
        }
        if (typeValue <= CompetitionSelectorItemType.PHASE.value) {
            binding.favouritePhasesSelectorItem.clearIfNeeded()
        }
        if (typeValue <= CompetitionSelectorItemType.GROUP.value) {
            binding.favouriteGroupsSelectorItem.clearIfNeeded()
        }
    }

    /**
     * Collapses at most one selector per call, checking modality, then competition, then phase,
     * then group.
     */
    private fun hideAll(completion: () -> Unit) {
        // The closed height is read fresh from resources. It is the same dimension that
        // initCompetitions stores in itemHeight.
        val sizePixel = resources.getDimensionPixelSize(R.dimen.competition_selector_item_height)
        var wentOnAnimation = false
        // layoutParams.height is what showOrHide's animator writes each frame. Any value other
        // than the closed height therefore counts as open, including a selector still
        // mid-animation.
        val currentModalityHeight = binding.favouriteModalitiesSelectorItem.layoutParams.height
        val currentCompetitionHeight = binding.favouriteCompetitionsSelectorItem.layoutParams.height

        // The first open selector in chain order is closed and animated, and its completion is
        // handed to ShowOrHideAnimatorListener instead of running here.
        if (currentModalityHeight != sizePixel) {
            binding.favouriteModalitiesSelectorItem.close()
            wentOnAnimation = true
            showOrHide(CompetitionSelectorItemType.MODALITY, binding.favouriteModalitiesSelectorItem, sizePixel, completion)
        }
        else if (currentCompetitionHeight != sizePixel) {
            binding.favouriteCompetitionsSelectorItem.close()
            wentOnAnimation = true
            showOrHide(CompetitionSelectorItemType.COMPETITION, binding.favouriteCompetitionsSelectorItem, sizePixel, completion)
        }
        else if (binding.favouritePhasesSelectorItem.layoutParams.height != sizePixel) {
            binding.favouritePhasesSelectorItem.close()
            wentOnAnimation = true
            showOrHide(CompetitionSelectorItemType.PHASE, binding.favouritePhasesSelectorItem, sizePixel, completion)
        }
        else if (binding.favouriteGroupsSelectorItem.layoutParams.height != sizePixel) {
            binding.favouriteGroupsSelectorItem.close()
            wentOnAnimation = true
            showOrHide(CompetitionSelectorItemType.GROUP, binding.favouriteGroupsSelectorItem, sizePixel, completion)
        }

        // When every selector is already closed, the completion runs synchronously before hideAll
        // returns.
        if (!wentOnAnimation) {
            completion()
        }
    }
    
    /**
     * Animates a selector's height from its current measured height to dstH over 350 ms. Open
     * sizes are itemHeight plus one recyclerItemHeight per row. Example: with itemHeight 48,
     * recyclerItemHeight 40 and 3 rows, dstH is 48 + 3 × 40 = 168.
     */
    fun showOrHide(type: CompetitionSelectorItemType, selectorItem: CompetitionSelectorItemView, dstH: Int, completion: (() -> Unit)? = null) {
        // measuredHeight comes from the last layout pass, so a view not yet measured starts from
        // 0.
        val startHeight = selectorItem.measuredHeight
        val animator = ValueAnimator.ofInt(startHeight, dstH)
        // The listener gets the completion, the binding, the type and this fragment; this is where
        // hideAll's completion is handed on.
        animator.addListener(ShowOrHideAnimatorListener(completion, binding, type, this@FavouritesFragment))
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            selectorItem.layoutParams.also { layoutParams ->
                layoutParams.height = value
                // Reassigning layoutParams requests a new layout; changing the height field alone
                // would not resize the view on screen.
                selectorItem.layoutParams = layoutParams
            }
        }
        animator.duration = 350
        animator.start()
    }

    /**
     * Uses the same threshold as clearAllValues: every selector whose type value is at least
     * typeValue shows its spinner. competitionsObserver passes MODALITY, phasesObserver PHASE and
     * groupsObserver GROUP.
     */
    private fun showLoading(typeValue: Int) {
        if (typeValue <= CompetitionSelectorItemType.MODALITY.value) {
            binding.favouriteModalitiesSelectorItem.showLoading(true)
        }
        if (typeValue <= CompetitionSelectorItemType.COMPETITION.value) {
            binding.favouriteCompetitionsSelectorItem.showLoading(true)
        }
        if (typeValue <= CompetitionSelectorItemType.PHASE.value) {
            binding.favouritePhasesSelectorItem.showLoading(true)
        }
        if (typeValue <= CompetitionSelectorItemType.GROUP.value) {
            binding.favouriteGroupsSelectorItem.showLoading(true)
        }
    }

    /**
     * Mirrors showLoading with the same threshold. Each observer calls it with the same value on
     * both SUCCESS and ERROR.
     */
    private fun hideLoading(typeValue: Int) {
        if (typeValue <= CompetitionSelectorItemType.MODALITY.value) {
            binding.favouriteModalitiesSelectorItem.showLoading(false)
        }
        if (typeValue <= CompetitionSelectorItemType.COMPETITION.value) {
            binding.favouriteCompetitionsSelectorItem.showLoading(false)
        }
        if (typeValue <= CompetitionSelectorItemType.PHASE.value) {
            binding.favouritePhasesSelectorItem.showLoading(false)
        }
        if (typeValue <= CompetitionSelectorItemType.GROUP.value) {
            binding.favouriteGroupsSelectorItem.showLoading(false)
        }
    }

    private fun competitionsRetrieved(competitions: List<Competition>, modalityId: String? = null) {
        // Stores the competition list, filtered by categoria when a modality id is given, and then
        // feeds it to the competition selector.
        if (modalityId == null) {
            this.competitions = competitions
        } else {
            this.competitions = competitions.filter { competition -> competition.categoria == modalityId }
        }

        // this.competitions was just given a non-null list, so this block always runs. The
        // condition reads as (modality given and list not empty) or no modality. An unfiltered
        // empty list therefore still reaches the selector, and only a filtered empty list takes
        // the else branch.
        this.competitions?.also { it ->
            if ((modalityId != null) && it.isNotEmpty() || (modalityId == null)) {
                binding.favouriteCompetitionsSelectorItem.goOnWithCompetitions(it)
                // The selector expands only for two or more choices; with exactly one, it is fed
                // but stays collapsed. Example: if 2 of 5 competitions have the chosen categoria,
                // the selector expands to itemHeight + 2 × recyclerItemHeight.
                if (it.size > 1) {
                    showOrHide(CompetitionSelectorItemType.COMPETITION, binding.favouriteCompetitionsSelectorItem, itemHeight + (it.size * recyclerItemHeight))
                    binding.favouriteCompetitionsSelectorItem.open()
                }
            } else {
                // No competitions for the selected modality: reopen the modality selector
                showOrHide(CompetitionSelectorItemType.MODALITY, binding.favouriteModalitiesSelectorItem, itemHeight + ((modalities?.size
                    ?: 0) * recyclerItemHeight))
                binding.favouriteModalitiesSelectorItem.open()
                Toast.makeText(context, R.string.cannot_open_competitions, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Same rule as competitions, without a filter. The list is stored and fed to the phase
     * selector, which expands only for more than one entry. An empty list is fed and left
     * collapsed.
     */
    private fun phasesRetrieved(phases: List<Phase>) {
        this.phases = phases
        binding.favouritePhasesSelectorItem.goOnWithPhases(this.phases!!)
        if (this.phases!!.size > 1) {
            showOrHide(CompetitionSelectorItemType.PHASE, binding.favouritePhasesSelectorItem, itemHeight + (this.phases!!.size * recyclerItemHeight))
            binding.favouritePhasesSelectorItem.open()
        }
    }

    /**
     * Groups of the selected phase; null means not loaded or reset.
     */
    var groups : List<Group>? = null
    /**
     * The group chosen last. The subscribe button requires it along with season, competition and
     * phase.
     */
    var selectedGroup : Group? = null
    private fun groupsRetrieved(groups: List<Group>) {
        this.groups = groups
        binding.favouriteGroupsSelectorItem.goOnWithGroups(this.groups!!)
        if (this.groups!!.size > 1) {
            showOrHide(CompetitionSelectorItemType.GROUP, binding.favouriteGroupsSelectorItem, itemHeight + (this.groups!!.size * recyclerItemHeight))
            binding.favouriteGroupsSelectorItem.open()
        }
    }

    /**
     * Closes at most one panel per call, the competitions panel before the search panel, and
     * returns false when it did so. It returns true only when neither panel was visible.
     */
    fun onBackPressed(showingBack: Boolean): Boolean {
        var handled = false
        if (binding.competitionsContainerView.visibility == View.VISIBLE) {
            binding.competitionsContainerView.visibility = View.INVISIBLE
        }
        else if (binding.searchContainerView.visibility == View.VISIBLE) {
            binding.searchContainerView.visibility = View.INVISIBLE
        } else {
            handled = true
        }

        return handled
    }

    /**
     * Team search results. LOADING shows the loading alert. SUCCESS hides it and then either
     * reports no teams for a null or empty list or installs a fresh SearchFavouritesAdapter whose
     * handler receives this fragment. ERROR hides it and passes the exception to
     * ErrorManagementHelper with a retry action and a no-op action.
     */
    private val searchTeamsObserver = Observer<Resource<List<SearchTeam>>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                val teams = response.data
                if (teams.isNullOrEmpty()) {
                    DialogHelper.getInstance().showOKAlert((requireActivity() as MainActivity), R.string.ups, R.string.no_teams_found, R.drawable.ic_warning_circle)
                } else {
                    binding.searchRecyclerView.adapter = SearchFavouritesAdapter(binding.root.context, SubscribableEntity.Team, teams, SearchTeamHandler(this))
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.teamsSearchError(null),
                    0, 0, RetryTeamSearch(this), null, NoOpSearchTeams)
            }
        }
    }
    /**
     * Same flow for clubs, with SearchClubsResultAction as the adapter's handler and
     * SearchClubsRetryAction offered on error.
     */
    private val searchClubsObserver = Observer<Resource<List<SearchClub>>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                val clubs = response.data
                if (clubs.isNullOrEmpty()) {
                    DialogHelper.getInstance().showOKAlert((requireActivity() as MainActivity), R.string.ups, R.string.no_clubs_found, R.drawable.ic_warning_circle)
                } else {
                    binding.searchRecyclerView.adapter = SearchFavouritesAdapter(binding.root.context, SubscribableEntity.Club, clubs, SearchClubsResultAction(this))
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.clubsSearchError(null),
                    0, 0, SearchClubsRetryAction(this), null, SearchClubsNoOpAction)
            }
        }
    }
    /**
     * Same flow for players, with SearchPlayersResultAction as the adapter's handler and
     * SearchPlayersRetryAction offered on error.
     */
    private val searchPlayersObserver = Observer<Resource<List<SearchPlayer>>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                val players = response.data
                if (players.isNullOrEmpty()) {
                    DialogHelper.getInstance().showOKAlert((requireActivity() as MainActivity), R.string.ups, R.string.no_players_found, R.drawable.ic_warning_circle)
                } else {
                    binding.searchRecyclerView.adapter = SearchFavouritesAdapter(binding.root.context, SubscribableEntity.Player, players, SearchPlayersResultAction(this))
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.playersSearchError(null),
                    0, 0, SearchPlayersRetryAction(this), null, NoOpSearchPlayers)
            }
        }
    }
    /**
     * Subscribe result for a team. After the loading alert is hidden on SUCCESS, addTeamFavourite
     * runs in a GlobalScope coroutine on the main thread. Subscribe observers pass true to
     * subscribeToEntityError, and unsubscribe observers pass false.
     */
    private val subscribeToTeamObserver = Observer<Resource<SubscribeToEntityResponse>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                GlobalScope.launch(Dispatchers.Main) {
                    addTeamFavourite(binding)
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.subscribeToEntityError(null, true),
                    0, 0, SubscribeTeamAction(this), null, NoOpTeamAction)
            }
        }
    }
    /**
     * Unsubscribe result for a team. On SUCCESS, teamUnsubscribeAlert gets the binding and this
     * fragment; on error, TeamUnsubscribeAction is offered as the retry.
     */
    private val unsubscribeToTeamObserver = Observer<Resource<SubscribeToEntityResponse>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                GlobalScope.launch(Dispatchers.Main) {
                    teamUnsubscribeAlert(binding, this@FavouritesFragment)
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.subscribeToEntityError(null, false),
                    0, 0, TeamUnsubscribeAction(this), null, TeamUnsubscribeDone)
            }
        }
    }
    /**
     * Subscribe result for a club; on SUCCESS, subscribeToClubTask gets the binding and this
     * fragment.
     */
    private val subscribeToClubObserver = Observer<Resource<SubscribeToEntityResponse>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                GlobalScope.launch(Dispatchers.Main) {
                    subscribeToClubTask(binding, this@FavouritesFragment)
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.subscribeToEntityError(null, true),
                    0, 0, SubscribeToClubRetry(this), null, NoOpSubscribeToClub)
            }
        }
    }
    /**
     * Unsubscribe result for a club; on SUCCESS, clubUnsubscribeAlert gets the binding and this
     * fragment.
     */
    private val unsubscribeToClubObserver = Observer<Resource<SubscribeToEntityResponse>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                GlobalScope.launch(Dispatchers.Main) {
                    clubUnsubscribeAlert(binding, this@FavouritesFragment)
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.subscribeToEntityError(null, false),
                    0, 0, ClubUnsubscribeAction(this), null, ClubUnsubscribeDone)
            }
        }
    }
    /**
     * Subscribe result for a player; on SUCCESS, addPlayerFavourite gets the binding.
     */
    private val subscribeToPlayerObserver = Observer<Resource<SubscribeToEntityResponse>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                GlobalScope.launch(Dispatchers.Main) {
                    addPlayerFavourite(binding)
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.subscribeToEntityError(null, true),
                    0, 0, SubscribePlayerAction(this), null, NoOpPlayerAction)
            }
        }
    }
    /**
     * Unsubscribe result for a player; on SUCCESS, playerUnsubscribeAlert gets the binding and
     * this fragment.
     */
    private val unsubscribeToPlayerObserver = Observer<Resource<SubscribeToEntityResponse>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                GlobalScope.launch(Dispatchers.Main) {
                    playerUnsubscribeAlert(binding, this@FavouritesFragment)
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.subscribeToEntityError(null, false),
                    0, 0, PlayerUnsubscribeAction(this), null, PlayerUnsubscribeDone)
            }
        }
    }
    /**
     * Subscribe result for a competition; on SUCCESS, addCompetitionFavourite gets the binding.
     */
    private val subscribeToCompetitionObserver = Observer<Resource<SubscribeToEntityResponse>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                GlobalScope.launch(Dispatchers.Main) {
                    addCompetitionFavourite(binding)
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.subscribeToEntityError(null, true),
                    0, 0, SubscribeCompetitionAction(this), null, NoOpCompetitionAction)
            }
        }
    }
    /**
     * Unsubscribe result for a competition; on SUCCESS, competitionUnsubscribeAlert gets the
     * binding and this fragment.
     */
    private val unsubscribeToCompetitionObserver = Observer<Resource<SubscribeToEntityResponse>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                GlobalScope.launch(Dispatchers.Main) {
                    competitionUnsubscribeAlert(binding, this@FavouritesFragment)
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.subscribeToEntityError(null, false),
                    0, 0, CompetitionUnsubscribeAction(this), null, CompetitionUnsubscribeDone)
            }
        }
    }
    /**
     * Drives the competition selector. LOADING puts spinners on all four selectors from MODALITY
     * on. On SUCCESS, the modality filter comes from viewModel.competitionsModalityId, not from
     * selectedModality, and null data only hides the spinners. On ERROR,
     * CompetitionsPreviousLabelAction receives the binding and this fragment as the final action.
     */
    private val competitionsObserver = Observer<Resource<List<Competition>>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                showLoading(CompetitionSelectorItemType.MODALITY.value)
            }
            Resource.Status.SUCCESS -> {
                hideLoading(CompetitionSelectorItemType.MODALITY.value)
                response.data?.also { competitions ->
                    competitionsRetrieved(competitions, viewModel.competitionsModalityId)
                }
            }
            Resource.Status.ERROR -> {
                hideLoading(CompetitionSelectorItemType.MODALITY.value)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.competitionsError(null),
                    0, 0, CompetitionsRetryAction(this), null, CompetitionsPreviousLabelAction(binding, this))
            }
        }
    }
    /**
     * Phases: spinners go on the selectors from PHASE on. SUCCESS with data feeds phasesRetrieved,
     * and ERROR offers PhasesRetryAction and PhasesPanelAction.
     */
    private val phasesObserver = Observer<Resource<List<Phase>>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                showLoading(CompetitionSelectorItemType.PHASE.value)
            }
            Resource.Status.SUCCESS -> {
                hideLoading(CompetitionSelectorItemType.PHASE.value)
                response.data?.also { phases ->
                    phasesRetrieved(phases)
                }
            }
            Resource.Status.ERROR -> {
                hideLoading(CompetitionSelectorItemType.PHASE.value)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.phasesError(null),
                    0, 0, PhasesRetryAction(this), null, PhasesPanelAction(binding, this))
            }
        }
    }
    /**
     * Groups: only the group selector is at or past GROUP for the spinner. SUCCESS with data feeds
     * groupsRetrieved, and ERROR offers GroupsRetryAction and GroupsPanelAction.
     */
    private val groupsObserver = Observer<Resource<List<Group>>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
                showLoading(CompetitionSelectorItemType.GROUP.value)
            }
            Resource.Status.SUCCESS -> {
                hideLoading(CompetitionSelectorItemType.GROUP.value)
                response.data?.also { groups ->
                    groupsRetrieved(groups)
                }
            }
            Resource.Status.ERROR -> {
                hideLoading(CompetitionSelectorItemType.GROUP.value)
                ErrorManagementHelper.getInstance().manageError((requireActivity() as MainActivity),
                    response.exception,
                    null,
                    ErrorHelper.groupsError(null),
                    0, 0, GroupsRetryAction(this), null, GroupsPanelAction(this, binding))
            }
        }
    }
}
