/*
 * Builds the home screen: it takes the federation from the fragment arguments or from JSON saved
 * in preferences, shows it in the main activity's right drawer, picks the classic or alternate
 * layout from the "classicHomeMode" preference, and fills a six-slot icon grid from a saved id
 * order. When the federation has a client id, refreshData asks HomeViewModel for client data and
 * direct ads. The client-data observer then shows news and videos cached as JSON in preferences,
 * or requests them; their observers fill the horizontal lists, cache non-empty results and close
 * the loading dialog once both have loaded. The ad carousel is rebuilt from the "iSpotMainAds"
 * preference on resume and on each successful ads response, and its auto-scroll Timer is cancelled
 * on pause. In the alternate layout, the favourite icons fill a list whose rows lead to detail
 * screens through ddbbEntityClicked.
 */
package com.velvenex.isquad.modules.fragment.home

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.gson.Gson
import com.velvenex.isquad.Application
import com.velvenex.isquad.BuildConfig
import com.velvenex.isquad.R
import com.velvenex.isquad.custom.buttonbar.ButtonsBarType
import com.velvenex.isquad.databinding.FragmentHomeBinding
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.entities.ispot.ISpotClientDataResponse
import com.velvenex.isquad.entities.ispot.ISpotDirectAd
import com.velvenex.isquad.entities.ispot.ISpotDirectAdsResponse
import com.velvenex.isquad.entities.isquad.Video
import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.entities.news.NewsSaved
import com.velvenex.isquad.entities.room.DatabaseEntity
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteShortcut
import com.velvenex.isquad.entities.room.FavouriteTeam
import com.velvenex.isquad.entities.youtube.VideosSaved
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.ShareHelper
import com.velvenex.isquad.helpers.ShareType
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.helpers.getString
import com.velvenex.isquad.helpers.interfaces.DatabaseEntitySelectionListener
import com.velvenex.isquad.helpers.interfaces.HomeFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.OnNewPressed
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestBaseRepository
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.activities.youtube.YoutubeActivity
import com.velvenex.isquad.modules.fragment.home.recyclerview.adapter.HomeEntitiesAdapter
import com.velvenex.isquad.modules.fragment.home.recyclerview.adapter.ISpotAdapter
import com.velvenex.isquad.modules.fragment.home.recyclerview.adapter.NewsHomeAdapter
import com.velvenex.isquad.modules.fragment.home.recyclerview.adapter.YoutubeVideosHomeAdapter
import com.velvenex.isquadmontanismo.custom.carrousel.CarouselLayoutManager
import com.velvenex.isquadmontanismo.custom.carrousel.CarouselZoomPostLayoutListener
import com.velvenex.isquadmontanismo.custom.carrousel.CenterScrollListener
import com.velvenex.isquadmontanismo.custom.carrousel.DefaultChildSelectionListener
import com.velvenex.isquadstyling.helpers.extensions.prefs
import com.velvenex.tooolsdialog.DialogHelper

import java.util.Timer

import jp.wasabeef.blurry.Blurry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the callback target for the news, video and favourite-entity adapters and for the ad
 * carousel, so those lists call straight back into this fragment to navigate or open an activity.
 */
class HomeFragment : Fragment(), HomeFragmentInteractionListener, OnNewPressed, DatabaseEntitySelectionListener {

    /**
     * Read in onCreateView: getBoolean gives false when the key is absent, and the safe call gives
     * null when there are no arguments at all. Only true starts the toolbar logo animation.
     */
    var doAnimation: Boolean? = false

    /**
     * Set in onCreateView and cleared in onDestroyView. Work that can finish after the view is
     * gone checks this field rather than the binding getter, because the getter throws while it is
     * null.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    /**
     * Null until the client-data observer gets a SUCCESS; videoSelected reads it to build the
     * channel URL when no video is given.
     */
    private var iSpotClientData: ISpotClientDataResponse? = null
    /**
     * Drives carousel auto-scrolling. manageISpotSlider cancels the old instance before making a
     * new one, so at most one scroll task runs, and onPause cancels it.
     */
    private var iSpotTimer: Timer? = null
    private var isDark = false

    /**
     * Last result of each favourites query, kept so the adapter can be given a non-null list. Each
     * stays null until its own load runs.
     */
    private var favouriteClubs: List<FavouriteClub>? = null
    private var favouriteCompetitions: List<FavouriteCompetition>? = null
    private var favouritePlayers: List<FavouritePlayer>? = null
    private var favouriteTeams: List<FavouriteTeam>? = null

    /**
     * Decides which binding subtree (classic or alternate) the icon, listener, list and
     * placeholder methods touch. setUpHomeType must set it before any of them run.
     */
    private var homeClassicTypeOn: Boolean = true

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance and its
     * LiveData survive a configuration change and are created only on first access.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Comes from the "federation" argument; when that is absent, onViewCreated decodes it from the
     * "constanteFederacion" preference.
     */
    var federation: Federation? = null

    /**
     * Both flags must be true before hideLoading dismisses the loading dialog. Only a SUCCESS from
     * the matching observer sets a flag.
     */
    var newsLoaded = false
    var videosLoaded = false

    /**
     * Shows a welcome dialog while "HomeFragmentHelpShowed" is false. In the piraguismo flavour
     * the button sets the flag at once. In other flavours it starts the help tour, and only that
     * tour's onSequenceFinish sets the flag, so the dialog comes back on the next creation until
     * the tour has run to its end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            if (!it.prefs.getBoolean("HomeFragmentHelpShowed", false)) {
                DialogHelper
                    .getInstance()
                    .showOKAlert(
                        activity = it,
                        titleResourceId = R.string.welcome_title,
                        subtitleResourceId = R.string.welcome_description,
                        buttonListener = {
                            if(BuildConfig.FLAVOR != "piraguismo"){
                                helpPressed()
                            } else {
                                it.prefs.edit()?.putBoolean("HomeFragmentHelpShowed", true)?.apply()
                            }
                        }
                    )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast yields null when arguments are missing or hold no federation. onViewCreated
        // then falls back to the saved preference.
        federation = arguments?.getSerializable("federation") as Federation?
        doAnimation = arguments?.getBoolean("doAnimation")

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Order matters: setUpHomeType must run before initListeners and before any data loading,
     * because they all branch on homeClassicTypeOn to choose which layout's views to touch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViewModels()

        // The callback is tied to this fragment's lifecycle, so Back on the home screen closes the
        // whole activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            (requireActivity() as MainActivity).finish()
        }

        (requireActivity() as MainActivity).setUpNavigationDrawer()
        // The toolbar help icon is shown only outside the piraguismo flavour, which matches the
        // welcome dialog skipping the tour in that flavour.
        if(BuildConfig.FLAVOR != "piraguismo"){
            (requireActivity() as MainActivity).showHelpIcon()
        }
        // Gson returns null for a null JSON string. If the preference was never saved, federation
        // stays null and the drawer header is left unchanged.
        if (federation == null) {
            federation = Gson().fromJson(
                binding.root.context.prefs.getString(
                    "constanteFederacion",
                    null
                ),
                Federation::class.java
            )
            // The drawer header gets the federation image through Glide and its short name. The
            // non-null assertions hold here because this block runs only for a non-null
            // federation.
            federation?.let {
                (requireActivity() as MainActivity).binding.rightNavigationView.apply {
                    Glide.with(this.root.context)
                        .load(this@HomeFragment.federation!!.urlImagen)
                        .into(federationImage)

                    federationNameText.text = this@HomeFragment.federation!!.nombreMovil
                }
            }
        } else {
            (requireActivity() as MainActivity).binding.rightNavigationView.apply {
                Glide.with(this.root.context)
                    .load(this@HomeFragment.federation!!.urlImagen)
                    .into(federationImage)

                federationNameText.text = this@HomeFragment.federation!!.nombreMovil
            }
        }

        setUpHomeType()

        initListeners()

        // With no client id, the piraguismo flavour requests news and videos straight from the
        // view model, and other flavours only show the empty placeholders. With an id, refreshData
        // shows the loading dialog and requests client data and direct ads, which in turn lead to
        // news and videos.
        if (federation?.idClienteIspot.isNullOrBlank())
            if(BuildConfig.FLAVOR == "piraguismo"){
                viewModel.news(true)
                viewModel.latestYoutubeVideos()
            } else {
                noNewsRetrieved()
                noVideosRetrieved()
            }
        else
            refreshData(federation!!.idClienteIspot!!)

        (requireActivity() as MainActivity).showToolbar()
        // Only an explicit true from the arguments starts the animation; both false and null skip
        // it.
        if (doAnimation == true) {
            (requireActivity() as MainActivity).startToolbarLogoAnimation()
        }

        (requireActivity() as MainActivity).binding.apply {
            // The favourite toggle belongs to detail screens, so it is hidden whenever the home
            // screen is shown.
            favouriteOrNotLottieAnimationView.visibility = View.GONE
        }

        RestRepository.getInstance().resetActiveSeason()

    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped in onDestroyView and
     * registered fresh on the next onViewCreated without piling up. LiveData delivers its latest
     * value on registration, so a result that arrived earlier is rendered again.
     */
    private fun setUpViewModels() {
        viewModel.clientDataLiveData.observe(viewLifecycleOwner, iSpotClientDataObserver)
        viewModel.directAdsDataLiveData.observe(viewLifecycleOwner, iSpotDirectsAdsObserver)
        viewModel.newLiveData.observe(viewLifecycleOwner, newsObserver)
        viewModel.latestYoutubeVideos.observe(viewLifecycleOwner, latestYoutubeVideosObserver)
    }

    /**
     * The preference defaults to true, so classic is the mode when nothing is saved. If context
     * were null the comparison fails and the alternate layout is chosen. The alternate layout also
     * starts loading favourite teams for its list.
     */
    private fun setUpHomeType() {
        val homeView = binding
        if (context?.prefs?.getBoolean("classicHomeMode", true) == true) {
            homeClassicTypeOn = true
            homeView.homeLayoutClassic.root.visibility = View.VISIBLE
            homeView.homeLayoutAlternate.root.visibility = View.GONE
            setUpIcons()
            return
        }

        homeClassicTypeOn = false

        homeView.homeLayoutAlternate.root.visibility = View.VISIBLE
        homeView.homeLayoutClassic.root.visibility = View.GONE

        initAlternateFavoritesRecycler()

        setUpIcons()

    }

    /**
     * Reads favourite teams on the IO dispatcher and switches to the UI thread for the views. The
     * _binding check covers a view destroyed while the query ran. A non-empty result calls
     * loadFavouriteTeams, which queries again and builds the adapter.
     */
    private fun initAlternateFavoritesRecycler() {

        val mainActivity = requireActivity() as MainActivity
        CoroutineScope(Dispatchers.IO).launch {
            val favouriteTeams = mainActivity.buscarEquiposFavoritos()

            activity?.runOnUiThread {
                if (_binding == null) return@runOnUiThread
                if(favouriteTeams.isEmpty()) {
                    showNoItems(ButtonsBarType.FavouriteTeams)
                } else {
                    hideNoItems()
                    loadFavouriteTeams()
                }
            }
        }

    }

    /**
     * The placeholders navigate to homeFragment, which rebuilds this screen and so retries the
     * loads. initNewsRecycler removes the news placeholder's listener once news is shown.
     */
    private fun initListeners() {
        (requireActivity() as MainActivity).binding.isquadHelpIcon.setOnClickListener {
            helpPressed()
        }
        initIconsListener()

        binding.homeLayoutClassic.bottomCarousels.apply {
            newsEmptyContainerView.setOnClickListener {
                findNavController().navigate(R.id.homeFragment)
            }

            latestYoutubeVideosEmptyContainerView.setOnClickListener {
                findNavController().navigate(R.id.homeFragment)
            }
        }
    }

    /**
     * Each saved entry is a ButtonsBarType id, and the slot index grows only when an entry matches
     * an enum id. For example, "1,99,3" with no type 99 fills slots 0 and 1, and slot 2 keeps its
     * layout default. Every entry must parse as an integer, or toInt throws.
     */
    private fun setUpIcons() {
        val iconsView: ViewBinding = if (homeClassicTypeOn) {
            binding.homeLayoutClassic
        } else {
            binding.homeLayoutAlternate
        }

        val defaultPositions = "${ButtonsBarType.Competiciones.id},${ButtonsBarType.Shortcuts.id},${ButtonsBarType.Contact.id},${ButtonsBarType.WannaSeeHandball.id},${ButtonsBarType.News.id},${ButtonsBarType.Settings.id}"

        val iconsType = binding.root.context.prefs.getString(
            "buttonsBarOrder",
            defaultPositions
        )?.split(",")

        var iconPosition = 0
        // Fall back to the default order when the saved one has fewer than 4 or more than 6 icons
        val iconsString =
            if (iconsType != null && iconsType.size < 4) {
                defaultPositions.split(",")
            } else if (iconsType!!.size > 6) {
                defaultPositions.split(",")
            } else {
                iconsType
            }

        // Checks every enum value against each saved entry, so the saved order, not the enum
        // order, decides the slot order.
        iconsString.forEach { iconString ->
            for (iconType in ButtonsBarType.values()) {
                if(iconString.toInt() == iconType.id) {
                    setIcon(iconType, iconPosition)
                    iconPosition++
                }
            }
        }
    }

    /**
     * Slots run 0 to 5: top row left to right, then bottom row. The enum id stored in the tag is
     * what the click listeners read back, and a location outside 0..5 matches no branch and
     * changes nothing.
     */
    private fun setIcon(icon: ButtonsBarType, iconLocation: Int) {
        if(homeClassicTypeOn) {
            binding.homeLayoutClassic.apply {
                when (iconLocation) {
                    0 -> {
                        iconTopLeft.setImageResource(icon.icon)
                        iconTopLeft.tag = icon.id
                        iconTopLeft.visibility = View.VISIBLE
                    }
                    1 -> {
                        iconTopMiddle.setImageResource(icon.icon)
                        iconTopMiddle.tag = icon.id
                        iconTopMiddle.visibility = View.VISIBLE
                    }
                    2 -> {
                        iconTopRight.setImageResource(icon.icon)
                        iconTopRight.tag = icon.id
                        iconTopRight.visibility = View.VISIBLE
                    }
                    3 -> {
                        iconBottomLeft.setImageResource(icon.icon)
                        iconBottomLeft.tag = icon.id
                        iconBottomLeft.visibility = View.VISIBLE
                    }
                    4 -> {
                        iconBottomMiddle.setImageResource(icon.icon)
                        iconBottomMiddle.tag = icon.id
                        iconBottomMiddle.visibility = View.VISIBLE
                    }
                    5 -> {
                        iconBottomRight.setImageResource(icon.icon)
                        iconBottomRight.tag = icon.id
                        iconBottomRight.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            binding.homeLayoutAlternate.apply {
                when (iconLocation) {
                    0 -> {
                        iconTopLeft.setImageResource(icon.icon)
                        iconTopLeft.tag = icon.id
                        iconTopLeft.visibility = View.VISIBLE
                    }
                    1 -> {
                        iconTopMiddle.setImageResource(icon.icon)
                        iconTopMiddle.tag = icon.id
                        iconTopMiddle.visibility = View.VISIBLE
                    }
                    2 -> {
                        iconTopRight.setImageResource(icon.icon)
                        iconTopRight.tag = icon.id
                        iconTopRight.visibility = View.VISIBLE
                    }
                    3 -> {
                        iconBottomLeft.setImageResource(icon.icon)
                        iconBottomLeft.tag = icon.id
                        iconBottomLeft.visibility = View.VISIBLE
                    }
                    4 -> {
                        iconBottomMiddle.setImageResource(icon.icon)
                        iconBottomMiddle.tag = icon.id
                        iconBottomMiddle.visibility = View.VISIBLE
                    }
                    5 -> {
                        iconBottomRight.setImageResource(icon.icon)
                        iconBottomRight.tag = icon.id
                        iconBottomRight.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Each listener reads its tag when clicked rather than when it is registered, so the
     * destination follows whatever setIcon last stored in that slot.
     */
    private fun initIconsListener() {
        if(homeClassicTypeOn) {
            binding.homeLayoutClassic.apply {
                iconTopLeft.setOnClickListener(View.OnClickListener { navigateFromIcon(iconTopLeft.tag as Int) })
                iconTopMiddle.setOnClickListener(View.OnClickListener { navigateFromIcon(iconTopMiddle.tag as Int) })
                iconTopRight.setOnClickListener(View.OnClickListener { navigateFromIcon(iconTopRight.tag as Int) })
                iconBottomLeft.setOnClickListener(View.OnClickListener { navigateFromIcon(iconBottomLeft.tag as Int) })
                iconBottomMiddle.setOnClickListener(View.OnClickListener { navigateFromIcon(iconBottomMiddle.tag as Int) })
                iconBottomRight.setOnClickListener(View.OnClickListener { navigateFromIcon(iconBottomRight.tag as Int) })
            }
        } else {
            binding.homeLayoutAlternate.apply {
                iconTopLeft.setOnClickListener(View.OnClickListener { navigateFromIcon(iconTopLeft.tag as Int) })
                iconTopMiddle.setOnClickListener(View.OnClickListener { navigateFromIcon(iconTopMiddle.tag as Int) })
                iconTopRight.setOnClickListener(View.OnClickListener { navigateFromIcon(iconTopRight.tag as Int) })
                iconBottomLeft.setOnClickListener(View.OnClickListener { navigateFromIcon(iconBottomLeft.tag as Int) })
                iconBottomMiddle.setOnClickListener(View.OnClickListener { navigateFromIcon(iconBottomMiddle.tag as Int) })
                iconBottomRight.setOnClickListener(View.OnClickListener { navigateFromIcon(iconBottomRight.tag as Int) })
            }
        }
    }

    /**
     * Dispatches on the id taken from a slot's tag. An id matching no branch does nothing. The
     * four favourite categories fill the alternate layout's list and only show a toast in classic
     * mode, because the classic layout has no such list.
     */
    private fun navigateFromIcon(tag: Int) {
        val context = binding.root.context
        when {
            // The piraguismo flavour shows a placeholder alert here instead of opening the
            // button-order settings.
            tag == ButtonsBarType.Shortcuts.id -> {
                if(BuildConfig.FLAVOR == "piraguismo"){
                    DialogHelper
                        .getInstance()
                        .showOKAlert(
                            activity = requireActivity(),
                            titleString = "Próximamente",
                            subtitleString = "Este apartado estará disponible próximamente"
                        )
                } else {
                    findNavController().navigate(R.id.settingsChangeButtonsFragment)
                }
            }
            tag == ButtonsBarType.News.id -> {
                findNavController().navigate(R.id.newsFragment)
            }
            tag == ButtonsBarType.Contact.id -> {
                showContactDialog()
            }
            tag == ButtonsBarType.ManageFavourites.id -> {
                findNavController().navigate(R.id.favouritesFragment)
            }
            tag == ButtonsBarType.Settings.id -> {
                findNavController().navigate(R.id.settingsFragment)
            }
            tag == ButtonsBarType.WannaSeeHandball.id -> {
                findNavController().navigate(R.id.wannaSeeFragment)
            }
            tag == ButtonsBarType.FavouriteCompetitions.id -> {
                if(homeClassicTypeOn) {
                    Toast.makeText(context, "Para poder visualizar tus competiciones favoritas debes activar el modo completo en los ajustes", Toast.LENGTH_SHORT).show()
                } else {
                    loadFavouriteCompetitions()
                }

            }
            tag == ButtonsBarType.FavouritePlayers.id -> {
                if(homeClassicTypeOn) {
                    Toast.makeText(context, "Para poder visualizar tus jugadores favoritos debes activar el modo completo en los ajustes", Toast.LENGTH_SHORT).show()
                } else {
                    loadFavouritePlayers()
                }
            }
            tag == ButtonsBarType.FavouriteClubs.id -> {
                if(homeClassicTypeOn) {
                    Toast.makeText(context, "Para poder visualizar tus clubs favoritos debes activar el modo completo en los ajustes", Toast.LENGTH_SHORT).show()
                } else {
                    loadFavouriteClubs()
                }
            }
            tag == ButtonsBarType.FavouriteTeams.id -> {
                if(homeClassicTypeOn) {
                    Toast.makeText(context, "Para poder visualizar tus equipos favoritos debes activar el modo completo en los ajustes", Toast.LENGTH_SHORT).show()
                } else {
                    loadFavouriteTeams()
                }
            }
            // Outside piraguismo this opens the right drawer, which holds the federation header
            // set up in onViewCreated.
            tag == ButtonsBarType.Competiciones.id -> {
                if(BuildConfig.FLAVOR == "piraguismo"){
                    findNavController().navigate(R.id.emptyWebViewFragment)
                } else {
                    (requireActivity() as MainActivity).openRightDrawer()
                }
            }
        }
    }

    /**
     * Captures the alternate binding before launching, then runs the query inside a coroutine on
     * the main dispatcher. The _binding check after the query avoids touching views if the view
     * has been destroyed in the meantime. Each call replaces both the layout manager and the
     * adapter.
     */
    private fun loadFavouriteTeams() {
        val homeLayoutAlternate = binding.homeLayoutAlternate
        val mainActivity = requireActivity() as MainActivity
        CoroutineScope(Dispatchers.Main).launch {
            favouriteTeams = mainActivity.buscarEquiposFavoritos()
            if (_binding == null) return@launch
            if(favouriteTeams.isNullOrEmpty()){
                showNoItems(ButtonsBarType.FavouriteTeams)
            } else {
                homeLayoutAlternate.apply {
                    buttonsBarRecyclerView.layoutManager = LinearLayoutManager(this@HomeFragment.context)
                    buttonsBarRecyclerView.adapter = HomeEntitiesAdapter(root.context, this@HomeFragment, DatabaseEntity.Team, favouriteTeams!!)
                }
                hideNoItems()
            }
        }
    }

    /**
     * Same flow as loadFavouriteTeams, but the list comes from DatabaseRepository.players() and
     * the adapter is built for DatabaseEntity.Player.
     */
    private fun loadFavouritePlayers() {
        val homeLayoutAlternate = binding.homeLayoutAlternate
        CoroutineScope(Dispatchers.Main).launch {
            favouritePlayers = DatabaseRepository(homeLayoutAlternate.root.context).players()
            if(favouritePlayers.isNullOrEmpty()){
                showNoItems(ButtonsBarType.FavouritePlayers)
            } else {
                homeLayoutAlternate.apply {
                    buttonsBarRecyclerView.layoutManager = LinearLayoutManager(this@HomeFragment.context)
                    buttonsBarRecyclerView.adapter = HomeEntitiesAdapter(root.context, this@HomeFragment, DatabaseEntity.Player, favouritePlayers!!)
                }
                hideNoItems()
            }
        }
    }

    /**
     * Same flow as loadFavouritePlayers, using DatabaseRepository.competitions() and
     * DatabaseEntity.Competition.
     */
    private fun loadFavouriteCompetitions() {
        val homeLayoutAlternate = binding.homeLayoutAlternate
        CoroutineScope(Dispatchers.Main).launch {
            favouriteCompetitions = DatabaseRepository(homeLayoutAlternate.root.context).competitions()
            if(favouriteCompetitions.isNullOrEmpty()){
                showNoItems(ButtonsBarType.FavouriteCompetitions)
            } else {
                homeLayoutAlternate.apply {
                    buttonsBarRecyclerView.layoutManager = LinearLayoutManager(this@HomeFragment.context)
                    buttonsBarRecyclerView.adapter = HomeEntitiesAdapter(root.context, this@HomeFragment, DatabaseEntity.Competition, favouriteCompetitions!!)
                }
                hideNoItems()
            }
        }
    }

    /**
     * Same flow as loadFavouritePlayers, using DatabaseRepository.clubs() and DatabaseEntity.Club.
     */
    private fun loadFavouriteClubs() {
        val homeLayoutAlternate = binding.homeLayoutAlternate
        CoroutineScope(Dispatchers.Main).launch {
            favouriteClubs = DatabaseRepository(homeLayoutAlternate.root.context).clubs()
            if(favouriteClubs.isNullOrEmpty()){
                showNoItems(ButtonsBarType.FavouriteClubs)
            } else {
                homeLayoutAlternate.apply {
                    buttonsBarRecyclerView.layoutManager = LinearLayoutManager(this@HomeFragment.context)
                    buttonsBarRecyclerView.adapter = HomeEntitiesAdapter(root.context, this@HomeFragment, DatabaseEntity.Club, favouriteClubs!!)
                }
                hideNoItems()
            }
        }
    }

    /**
     * The message text is looked up by a resource name built from the type id, so each
     * ButtonsBarType with such an id needs a matching string, such as "no_buttons_bar_items_5" for
     * an id of 5. Emptying the current adapter's list stops rows from a category loaded earlier
     * staying under the message.
     */
    private fun showNoItems(type: ButtonsBarType) {
        binding.homeLayoutAlternate.apply {
            noItemsTextView.visibility = View.VISIBLE
            noItemsTextView.text = this.root.context.getString("no_buttons_bar_items_${type.id}")
            when (val adapter = buttonsBarRecyclerView.adapter) {
                is HomeEntitiesAdapter -> {
                    adapter.entities = mutableListOf()
                    adapter.notifyDataSetChanged()
                }
            }

            // An empty listener makes the message take taps without doing anything.
            noItemsTextView.setOnClickListener { }
        }
    }

    /**
     * Hides only the message; the caller has already attached the adapter with data.
     */
    private fun hideNoItems() {
        binding.homeLayoutAlternate.noItemsTextView.visibility = View.GONE
    }

    /**
     * Each non-null argument triggers its own navigation, in the order club, competition, player,
     * team, so callers pass a single entity. A missing club, player or team id is sent as -1.
     */
    override fun ddbbEntityClicked(
        club: FavouriteClub?,
        competition: FavouriteCompetition?,
        player: FavouritePlayer?,
        shortcut: FavouriteShortcut?,
        team: FavouriteTeam?,
        imageview: ImageView?,
        textview: TextView?
    ) {
        club?.let {
            val bundle = Bundle().apply {
                putLong("clubId", it.id ?: -1L)
                putString("name", it.name)
                putString("image", it.image)
                putSerializable("teams", it.teams)
            }

            findNavController().navigate(R.id.clubFragment, bundle)
            BackNavigationHelper.clubsFrom = 0
        }

        competition?.let {
            val  params = hashMapOf<String, Any?>().apply {
                put("competitionId", it.competitionId)
                put("phaseId", it.phaseId)
                put("groupId", it.groupId?.toString() ?: "")
            }

            // Argument keys differ from entity fields: "category" gets competitionId,
            // "competition" gets phaseId and "tournament" gets groupId, which must be non-null
            // here.
            val bundle = Bundle().apply {
                putSerializable("type", it.filtroTipo)
                putString("category", it.competitionId)
                putString("competition", it.phaseId)
                putLong("tournament", it.groupId!!)
            }

            findNavController().navigate(R.id.competitionsFragment, bundle)
            BackNavigationHelper.competitionFrom = 0
        }

        player?.let {
            // Player details travel as a serialized HashMap of strings, with the id turned into
            // text and -1 used when it is missing.
            val params = hashMapOf<String, String?>().apply {
                put("playerId", (it.id ?: -1L).toString())
                put("playerName", it.name)
                put("playerImage", it.image)
            }

            val bundle = Bundle().apply {
                putSerializable("playerDetails", params)
                putString("seasonSaved", it.savedSeason)
            }

            findNavController().navigate(R.id.playerFragment, bundle)
            BackNavigationHelper.playerFrom = 0
        }

        team?.let {
            // Uses the same map layout as the player branch, under the teamDetails key.
            val params = hashMapOf<String, String?>().apply {
                put("teamId", (it.id ?: -1L).toString())
                put("teamName", it.name)
                put("teamImage", it.image)
            }

            val bundle = Bundle().apply {
                putSerializable("teamDetails", params)
                putString("seasonSaved", it.savedSeason)
            }

            findNavController().navigate(R.id.teamFragment, bundle)
            BackNavigationHelper.teamFrom = 0
        }

    }

    /**
     * Offers three choices: mail the federation's support address, mail the app's own address from
     * resources, or cancel. The description embeds the capitalised federation name.
     */
    private fun showContactDialog() {
        DialogHelper.getInstance().showThreeButtonsAlert(
            activity = requireActivity() as MainActivity,
            titleResourceId = R.string.contact_title,
            subtitleString = String.format(
                getString(
                    R.string.contact_description,
                    federation?.nombre?.capitalize()
                )
            ),
            drawableId = R.drawable.ic_contact_circle,
            firstButtonTitle = federation?.nombreMovil.toString(),
            firstButtonListener = {
                sendEmail()
            },
            secondButtonTitleId = R.string.contact_velvenex,
            secondButtonListener = {
                sendEmail(false)
            },
            thirdButtonTitleId = R.string.cancel
        )
    }

    /**
     * The mail is sent only when an activity is attached, because packageInfo is null otherwise;
     * packageInfo supplies versionName for the signature. The subject ends with the "PUSH_ID"
     * preference in parentheses, so with nothing saved it becomes the subject string followed by
     * "(ANDROID)". The body formats the signature with the version name and Build.MODEL.
     */
    private fun sendEmail(isFederation: Boolean = true) {
        val packageName = activity?.packageName
        val packageInfo: PackageInfo? = activity?.let {
            packageName?.let {
                activity?.let { activity?.packageManager }?.getPackageInfo(it, 0)
            }
        }
        packageInfo?.let {
            ShareHelper.share(
                type = ShareType.Email,
                (requireActivity() as MainActivity),
                email = arrayOf(
                    if (isFederation) {
                        federation?.emailSoporte.toString()
                    } else {
                        getString(R.string.mobile_email_address)
                    }
                ),
                subject = "${getString(R.string.email_subject)}(${
                    binding.root.context.prefs.getString(
                        "PUSH_ID",
                        "ANDROID"
                    )
                })",
                content = String.format(
                    getString(R.string.email_signature),
                    packageInfo.versionName,
                    Build.MODEL
                )
            )
        }
    }

    /**
     * Clearing the binding here is what the _binding checks in the coroutine callbacks rely on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A cancelled java.util.Timer cannot be scheduled again, so after onPause the carousel must be
     * rebuilt here, which also creates a new Timer.
     */
    override fun onResume() {
        super.onResume()
        manageISpotSlider()
    }

    override fun onPause() {
        super.onPause()
        iSpotTimer?.cancel()
    }

    /**
     * The loading dialog shown here is dismissed only by hideLoading, once both the news and the
     * video observers have reported SUCCESS.
     */
    private fun refreshData(idCliente: String) {
        showLoading()
        viewModel.refreshClientData(idCliente)
        viewModel.refreshDirectAds(idCliente)
    }

    //RecyclerViews

    private fun initNewsRecycler(data: List<New>?) {
        // Null or empty data shows the placeholder and keeps its reload listener. INVISIBLE keeps
        // the list's space in the layout, so the screen does not shift. With data, the placeholder
        // listener is removed and a new horizontal adapter is attached.
        if (homeClassicTypeOn) {
            binding.homeLayoutClassic.bottomCarousels.apply {
                if (data.isNullOrEmpty()) {
                    newsEmptyContainerView.visibility = View.VISIBLE
                    newsRecyclerView.visibility = View.INVISIBLE
                    return
                }
                newsEmptyContainerView.visibility = View.INVISIBLE
                newsRecyclerView.visibility = View.VISIBLE
                newsEmptyContainerView.setOnClickListener(null)
                newsRecyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                newsRecyclerView.setHasFixedSize(true)
                newsRecyclerView.adapter = NewsHomeAdapter(data, this@HomeFragment)
            }

        } else {
            binding.homeLayoutAlternate.bottomCarousels.apply {
                if (data.isNullOrEmpty()) {
                    newsEmptyContainerView.visibility = View.VISIBLE
                    newsRecyclerView.visibility = View.INVISIBLE
                    return
                }
                newsEmptyContainerView.visibility = View.INVISIBLE
                newsRecyclerView.visibility = View.VISIBLE
                newsEmptyContainerView.setOnClickListener(null)
                newsRecyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                newsRecyclerView.setHasFixedSize(true)
                newsRecyclerView.adapter = NewsHomeAdapter(data, this@HomeFragment)
            }
        }


    }

    /**
     * Same visibility rules as initNewsRecycler, except that the video placeholder keeps its click
     * listener when videos are shown.
     */
    private fun initYoutubeRecycler(data: List<Video>?) {
        if (homeClassicTypeOn) {
            binding.homeLayoutClassic.bottomCarousels.apply {
                if (data.isNullOrEmpty()) {
                    latestYoutubeVideosEmptyContainerView.visibility = View.VISIBLE
                    latestYoutubeVideosRecyclerView.visibility = View.INVISIBLE
                    return
                }
                latestYoutubeVideosEmptyContainerView.visibility = View.INVISIBLE
                latestYoutubeVideosRecyclerView.visibility = View.VISIBLE
                latestYoutubeVideosRecyclerView.layoutManager =
                    LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                latestYoutubeVideosRecyclerView.setHasFixedSize(true)
                latestYoutubeVideosRecyclerView.adapter = YoutubeVideosHomeAdapter(data, this@HomeFragment)
            }
        } else {
            binding.homeLayoutAlternate.bottomCarousels.apply {
                if (data.isNullOrEmpty()) {
                    latestYoutubeVideosEmptyContainerView.visibility = View.VISIBLE
                    latestYoutubeVideosRecyclerView.visibility = View.INVISIBLE
                    return
                }
                latestYoutubeVideosEmptyContainerView.visibility = View.INVISIBLE
                latestYoutubeVideosRecyclerView.visibility = View.VISIBLE
                latestYoutubeVideosRecyclerView.layoutManager =
                    LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                latestYoutubeVideosRecyclerView.setHasFixedSize(true)
                latestYoutubeVideosRecyclerView.adapter = YoutubeVideosHomeAdapter(data, this@HomeFragment)
            }
        }
    }

    /**
     * Ads come from the "iSpotMainAds" JSON array in preferences, not from the LiveData value. If
     * that key is missing the method returns and leaves the carousel as it is. An empty array
     * shows the no-ads image.
     */
    private fun manageISpotSlider() {

        binding.apply {
            val ads = binding.root.context.prefs.getString("iSpotMainAds", null)?.let {
                Gson().fromJson(it, Array<ISpotDirectAd>::class.java).toMutableList()
            } ?: return

            if (ads.isEmpty()) {
                noISpotAdsImageView.visibility = View.VISIBLE
                iSpotRecyclerView.visibility = View.INVISIBLE
                return
            }

            ads.size.let {
                if (it <= 0) {
                    iSpotRecyclerView.visibility = View.INVISIBLE
                    noISpotAdsImageView.visibility = View.VISIBLE
                    return
                }

                noISpotAdsImageView.visibility = View.INVISIBLE
                iSpotRecyclerView.visibility = View.VISIBLE

                // A horizontal carousel with the zoom post-layout listener and at most three
                // visible items.
                val carouselLayoutManager =
                    CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true)
                carouselLayoutManager.setPostLayoutListener(CarouselZoomPostLayoutListener())
                carouselLayoutManager.setMaxVisibleItems(3)

                iSpotRecyclerView.layoutManager = carouselLayoutManager
                iSpotRecyclerView.setHasFixedSize(true)
                // Tapping an item opens its link through an ACTION_VIEW intent, which the system
                // hands to whatever app handles the URL.
                iSpotRecyclerView.adapter = ISpotAdapter(ads) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(it.link)
                    startActivity(intent)
                }

                iSpotRecyclerView.addOnScrollListener(CenterScrollListener())

                // The centre-item listener maps the clicked view back to its layout position and
                // passes the ad at that index of the same list to adPressed.
                DefaultChildSelectionListener.initCenterItemListener(object :
                    DefaultChildSelectionListener.OnCenterItemClickListener {
                    override fun onCenterItemClicked(
                        recyclerView: RecyclerView,
                        carouselLayoutManager: CarouselLayoutManager,
                        v: View
                    ) {
                        val position: Int = recyclerView.getChildLayoutPosition(v)
                        adPressed(ads[position])
                    }
                }, iSpotRecyclerView, carouselLayoutManager
                )

                // The old timer is cancelled before the new one is made, so repeated calls from
                // onResume and the ads observer leave only one task. The task starts at once and
                // repeats every 7000 ms on the Timer's background thread.
                iSpotTimer?.cancel()
                iSpotTimer = Timer()

                iSpotTimer?.schedule(
                    CarouselAutoScrollTask(
                        carouselLayoutManager, ads,
                        binding
                    ), 0, 7000
                )
            }
        }
    }

    override fun adPressed(ad: ISpotDirectAd) {

    }

    /**
     * Runs a three-step tour over the toolbar navigation icon, the right icon and the help icon.
     * continueOnCancel(true) moves on to the next target when one is dismissed, so the sequence
     * can still reach onSequenceFinish, the only place that sets "HomeFragmentHelpShowed" after
     * the tour.
     */
    private fun helpPressed() {
        binding.apply {
            val black = ContextCompat.getColor(root.context, R.color.main_app_color)
            val grey = ContextCompat.getColor(root.context, R.color.almostBlack)
            val white = ContextCompat.getColor(root.context, android.R.color.black)

            TapTargetSequence(activity)
                .targets(
                    TapTarget.forToolbarNavigationIcon(
                        (requireActivity() as MainActivity).binding.toolbar,
                        root.context?.getString(R.string.home_help_1_title),
                        root.context?.getString(R.string.home_help_1_description)
                    )
                        .outerCircleColorInt(black)
                        .dimColorInt(grey)
                        .textColorInt(white)
                        .descriptionTextColorInt(grey),
                    TapTarget.forView(
                        (requireActivity() as MainActivity).binding.isquadRightIcon,
                        root.context?.getString(R.string.home_help_2_title),
                        root.context?.getString(R.string.home_help_2_description)
                    )
                        .dimColorInt(grey)
                        .outerCircleColorInt(black)
                        .textColorInt(white)
                        .descriptionTextColorInt(grey),
                    TapTarget.forView(
                        (requireActivity() as MainActivity).binding.isquadHelpIcon,
                        root.context?.getString(R.string.home_help_3_title),
                        root.context?.getString(R.string.home_help_3_description)
                    )
                        .dimColorInt(grey)
                        .outerCircleColorInt(black)
                        .textColorInt(white)
                        .descriptionTextColorInt(grey)
                )
                .listener(
                    object : TapTargetSequence.Listener {
                        override fun onSequenceFinish() {
                            activity?.prefs?.edit()?.putBoolean("HomeFragmentHelpShowed", true)
                                ?.apply()
                        }

                        override fun onSequenceStep(
                            lastTarget: TapTarget?,
                            targetClicked: Boolean
                        ) {

                        }

                        override fun onSequenceCanceled(lastTarget: TapTarget?) {

                        }
                    })
                .continueOnCancel(true)
                .start()
        }
    }

    /**
     * The whole news item goes to the detail screen as a Serializable argument.
     */
    override fun onNewsPressed(n: New) {
        super.onNewsPressed(n)
        val bundle = Bundle().apply {
            putSerializable("newSelected", n)
        }
        findNavController().navigate(R.id.newsDetailFragment, bundle)
    }

    override fun onMoreNewsPressed() {
        super.onMoreNewsPressed()
        findNavController().navigate(R.id.newsFragment)
    }

    /**
     * With a video, a blur of the current screen is captured into the Application singleton before
     * YoutubeActivity starts with no transition animation. With null, the YouTube channel from the
     * client data opens in an external viewer.
     */
    override fun videoSelected(video: Video?) {
        binding.apply {
            video?.let {
                val composer =
                    Blurry.with(root.context).radius(40).capture(root)
                Application.getInstance().blurryComposer = composer
                val intent = Intent(activity, YoutubeActivity::class.java).apply {
                    putExtra("videoId", it.id)
                    putExtra("videoTitle", it.titulo)
                    putExtra("isOutstanding", false)
                }
                startActivity(intent)
                activity?.overridePendingTransition(0, 0)
            } ?: run {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.youtube.com/channel/${iSpotClientData?.id_canal_youtube}")
                }
                startActivity(intent)
            }
        }
    }

    /**
     * doAnimation is false, so the dialog appears without its entry animation.
     */
    private fun showLoading() {
        DialogHelper.getInstance().showLoadingAlert(
            activity = requireActivity(),
            doAnimation = false
        )
    }

    /**
     * Example: news succeeds first, so newsLoaded is true and videosLoaded false and the dialog
     * stays; once the videos succeed, both are true and it is dismissed. A load that errors never
     * sets its flag.
     */
    private fun hideLoading() {
        if (newsLoaded && videosLoaded) {
            DialogHelper.getInstance().showLoadingAlert(
                activity = requireActivity(),
                isLoading = false
            )
        }
    }

    /**
     * Applies to whichever layout homeClassicTypeOn selects; the hidden layout's views are left as
     * they are.
     */
    private fun noNewsRetrieved() {
        if (homeClassicTypeOn) {
            binding.homeLayoutClassic.bottomCarousels.apply {
                newsEmptyContainerView.visibility = View.VISIBLE
                newsRecyclerView.visibility = View.INVISIBLE
            }
        } else {
            binding.homeLayoutAlternate.bottomCarousels.apply {
                newsEmptyContainerView.visibility = View.VISIBLE
                newsRecyclerView.visibility = View.INVISIBLE
            }
        }
    }

    private fun noVideosRetrieved() {
        if (homeClassicTypeOn) {
            binding.homeLayoutClassic.bottomCarousels.apply {
                latestYoutubeVideosEmptyContainerView.visibility = View.VISIBLE
                latestYoutubeVideosRecyclerView.visibility = View.INVISIBLE
            }
        } else {
            binding.homeLayoutAlternate.bottomCarousels.apply {
                latestYoutubeVideosEmptyContainerView.visibility = View.VISIBLE
                latestYoutubeVideosRecyclerView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Wraps the list in NewsSaved and stores it as JSON under "newsSaved", which the client-data
     * observer reads before making a request. The outer apply is Kotlin's scope function; the
     * inner apply() is the Editor call that writes the change in the background.
     */
    private fun saveNews(data: List<New>?) {
        val newsSaved=NewsSaved(data)
        val jsonNews=Gson().toJson(newsSaved)
        binding.root.context.prefs.edit().apply() {
            putString("newsSaved", jsonNews)
            apply()
        }
    }

    /**
     * Same as saveNews, stored under "videosSaved" through a VideosSaved wrapper.
     */
    private fun saveVideos(data: List<Video>?) {
        val videosSaved=VideosSaved(data)
        val jsonVideos=Gson().toJson(videosSaved)
        binding.root.context.prefs.edit().apply() {
            putString("videosSaved", jsonVideos)
            apply()
        }
    }

    // LISTENERS

    private val iSpotDirectsAdsObserver = Observer<Resource<ISpotDirectAdsResponse?>> {
        // SUCCESS rebuilds the carousel from the preference, not from the response data. ERROR and
        // loading states leave the current carousel in place.
        when (it.status) {
            Resource.Status.SUCCESS -> {
                manageISpotSlider()
            }
            Resource.Status.ERROR -> {

            }
            else -> {}
        }
    }

    /**
     * On SUCCESS the client data is kept for videoSelected, and its news URL resets the news
     * repository. A cached list is shown instead of a request whenever its preference exists; that
     * path sets neither newsLoaded nor videosLoaded. ERROR shows both placeholders.
     */
    private val iSpotClientDataObserver = Observer<Resource<ISpotClientDataResponse>> {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                iSpotClientData = it.data
                RestBaseRepository().iSpotClientData = iSpotClientData

                iSpotClientData?.url_noticias?.let {
                    RestRepository.resetInstanceNews(it)
                }

                if(binding.root.context.prefs.getString("newsSaved",null)!=null){
                    val newsToInitJson=binding.root.context.prefs.getString("newsSaved",null)
                    val newsSavedToInit=Gson().fromJson(newsToInitJson,NewsSaved::class.java)
                    initNewsRecycler(newsSavedToInit.news)
                }else{
                    viewModel.news(true)
                }

                if(binding.root.context.prefs.getString("videosSaved",null)!=null){
                    val videosToInitJson=binding.root.context.prefs.getString("videosSaved",null)
                    val videosSavedToInit=Gson().fromJson(videosToInitJson,VideosSaved::class.java)
                    initYoutubeRecycler(videosSavedToInit.videos)
                }else{
                    viewModel.latestYoutubeVideos()
                }

            }
            Resource.Status.ERROR -> {
                noNewsRetrieved()
                noVideosRetrieved()
            }
            else -> {}
        }
    }

    /**
     * SUCCESS renders the list (an empty or null list shows the placeholder), marks news as loaded
     * and tries to close the loading dialog. Only non-empty results are cached, so an empty
     * response never overwrites an earlier cache. ERROR leaves newsLoaded unchanged.
     */
    private val newsObserver = Observer<Resource<List<New>>> {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                initNewsRecycler(it.data)
                newsLoaded = true
                hideLoading()
                if(it.data!=null){
                    if (it.data.isNotEmpty()) {
                        saveNews(it.data)
                    }
                }

            }
            Resource.Status.ERROR -> {
                noNewsRetrieved()
            }
            else -> {}
        }
    }

    /**
     * Mirrors newsObserver for videos: render, set videosLoaded, try hideLoading, and cache only
     * non-empty lists under "videosSaved".
     */
    private val latestYoutubeVideosObserver = Observer<Resource<List<Video>>> {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                initYoutubeRecycler(it.data)
                videosLoaded = true
                hideLoading()
                if(it.data!=null){
                    if(it.data.isNotEmpty()){
                        saveVideos(it.data)
                    }
                }

            }
            Resource.Status.ERROR -> {
                noVideosRetrieved()
            }
            else -> {}
        }
    }

}
