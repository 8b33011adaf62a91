/*
 * Shows one team's screen for a chosen season. Team details, season and filter come from the
 * arguments or, when there are none, from ArgsConstantsHelper. Each onResume asks TeamViewModel
 * for the team, and a successful result builds a five-page view pager through TeamFragmentAdapter.
 * Five LiveData observers, registered against the view lifecycle, show a loading dialog and route
 * errors for the team, subscribe, unsubscribe, preview and weather requests. A match preview runs
 * as preview then, for future matches, weather; the requestingPreview fields carry the pending
 * match between those two responses and the matches page at index 2. The activity's favourite icon
 * toggles the team's subscription, and the seasons button animates between two ConstraintSet
 * layouts.
 */
package com.velvenex.isquad.modules.fragment.team

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.OvershootInterpolator
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.tabs.TabLayout
import com.karumi.dexter.Dexter
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentTeamBinding
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.club.MatchPreview
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.entities.club.TeamMember
import com.velvenex.isquad.entities.subscription.SubscribeToEntityResponse
import com.velvenex.isquad.helpers.ArgsConstantsHelper
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.DataStoreHelper
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.ErrorManagementHelper
import com.velvenex.isquad.helpers.interfaces.HelpFragmentInterface
import com.velvenex.isquad.helpers.interfaces.ResultsFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.TeamAdvancedStatsFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.TeamCrewFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.TeamInfoFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.TeamStatsFragmentInteractionListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.competitions.AddMatchToCalendarAction
import com.velvenex.isquad.modules.fragment.competitions.ShareMatchPermissionListener
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.viewholder.ResultsVolleyViewHolder
import com.velvenex.isquad.modules.fragment.team.recyclerview.adapter.TeamFragmentAdapter
import com.velvenex.isquad.modules.fragment.team.recyclerview.adapter.TeamPlayerSeasonsAdapter
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamMatchesFragment
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.tooolsdialog.DialogHelper

import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements the child-page listener interfaces. teamRetrieved passes this instance five times to
 * TeamFragmentAdapter, so the pages call back here for stadium, team, player, match record,
 * calendar, share, phone and help actions.
 */
class TeamFragment : Fragment(), HelpFragmentInterface, ResultsFragmentInteractionListener, TeamInfoFragmentInteractionListener, TeamCrewFragmentInteractionListener, TeamStatsFragmentInteractionListener, TeamAdvancedStatsFragmentInteractionListener {

    /**
     * Keys read in this class are "teamId", "teamName" and "teamImage". If neither the arguments
     * nor ArgsConstantsHelper supply a map, the first read in initialSetup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var teamDetails: HashMap<String, String>
    /**
     * Assigned in both onCreate branches and can end as "" when the repository has no active or
     * current season. It feeds the header text, the team request, subscribeToTeam and the season
     * list's selection.
     */
    lateinit var currentSeasonId: String
    /**
     * Null until onCreate or newInstance assigns it. teamRetrieved dereferences it with !!.
     */
    private var filtroTipo: FiltroTipo? = null
    /**
     * False means the header is visible and the closed layout is applied; the seasons button flips
     * it after each animation.
     */
    private var isSeasonsOpened = false

    //Instanciando el ViewModel
    val viewModel: TeamViewModel by lazy {
        // ViewModelProvider(this) scopes the view model to the fragment, so its LiveData and their
        // last values survive a view being destroyed and recreated.
        ViewModelProvider(this).get(TeamViewModel::class.java)
    }

    /**
     * Set by teamRetrieved. The subscribe and unsubscribe observers read it to persist the flag;
     * before the first team arrives they fall back to the "null" key and false.
     */
    private var team: Team? = null
    /**
     * Kept so teamRetrieved can remove the previous listener before adding a new one; the team is
     * requested on every onResume, so retrieval can repeat on the same pager.
     */
    private var pageChangeListener: PageChangeListener? = null
    lateinit var seasonsAdapter: TeamPlayerSeasonsAdapter
    /**
     * Holds the preview between the preview response and the weather response; weatherObserver
     * reads it with !!, so it must be set first, which only the weather branch of previewObserver
     * does.
     */
    var requestingPreview: MatchPreview? = null
    /**
     * The match whose preview is in flight, set by matchSelected; previewObserver uses its date to
     * decide whether weather is requested.
     */
    var requestingPreviewMatch: Match? = null
    /**
     * Assigned only in matchSelected, just before viewModel.preview.
     */
    lateinit var requestingPreviewMatchId: String
    /**
     * From match.matchDay, 0 when that is null; sent with both the preview and the weather
     * requests.
     */
    var requestingPreviewMatchDay: Int = 0
    /**
     * Index in the matches list that previewOK receives, so the result lands on the row that was
     * tapped.
     */
    private var requestingPreviewPosition: Int = 0
    /**
     * True when the last tap subscribed the team, false when it unsubscribed.
     */
    var isAnimationReversed = false
    /**
     * The activity's toolbar, set in initialSetup; setUpBackPressedListener needs it, so
     * initialSetup must run first.
     */
    private lateinit var toolbar: Toolbar
    private var _binding: FragmentTeamBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that range the !! throws.
     */
    val binding get() = _binding!!
    //Creando el Observer
    private var teamObserver = Observer<Resource<Team>> {
        // LOADING shows the dialog; SUCCESS hides it and passes data with !!, so a SUCCESS with
        // null data throws; ERROR hides it and offers a retry that calls
        // teamFragmentDismissAction, with an empty cancel.
        when (it.status) {
            Resource.Status.LOADING -> {
                //Cargando
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, isLoading = true)
            }
            Resource.Status.SUCCESS -> {
                //Datos Recibidos
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, isLoading = false)
                teamRetrieved(it.data!!)
            }
            Resource.Status.ERROR -> {
                //Error
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, isLoading = false)
                ErrorManagementHelper.getInstance().manageError(requireActivity() as MainActivity, it.exception, null, ErrorHelper.teamError(null), retry = { teamFragmentDismissAction() }, cancel = {})
            }
        }
    }

    /**
     * When arguments exist, teamDetails and filtroTipo are also stored in ArgsConstantsHelper so
     * an instance created without arguments can recover them. filtroTipo then always comes from
     * the bundle and falls back to PISTA.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With arguments, the bundle is read and copied into ArgsConstantsHelper; without them,
        // the run block below reuses the helper's values.
        arguments?.let {
            (it.getSerializable("teamDetails") as? HashMap<String, String>)?.let {
                teamDetails = it
                ArgsConstantsHelper.teamDetails = teamDetails
            }

            // A non-empty "seasonSaved" wins. Otherwise the repository's active season id is used,
            // then the current season's identifier, then "". Example: seasonSaved "" falls through
            // to activeSeasonId().
            currentSeasonId = if (it.getString("seasonSaved")?.isNotEmpty() == true) {
                it.getString("seasonSaved").toString()
            } else {
                RestRepository.getInstance().activeSeasonId() ?: RestRepository.getInstance().currentSeason()?.identifier ?: ""
            }

            // An absent "filtroTipo" gives null, which becomes PISTA.
            filtroTipo = (it.getSerializable("filtroTipo") as FiltroTipo?) ?: FiltroTipo.PISTA
            // Stored so a later instance without arguments starts with the same filter.
            ArgsConstantsHelper.teamFiltroTipo = filtroTipo
        } ?: run {
            //Recuperamos los argumentos de ArgsConstantsHelper, si existen
            ArgsConstantsHelper.teamDetails?.let {
                // Values left by the last instance that had arguments are reused; with nothing
                // stored, teamDetails stays unassigned and filtroTipo stays null.
                teamDetails = it
            }
            ArgsConstantsHelper.teamFiltroTipo?.let {
                filtroTipo = it
            }

            currentSeasonId = if (arguments?.getString("seasonSaved")?.isNotEmpty() == true) {
                requireArguments().getString("seasonSaved").toString()
            } else {
                RestRepository.getInstance().activeSeasonId() ?: RestRepository.getInstance().currentSeason()?.identifier ?: ""
            }
        }
    }

    //Creando el Observer
    private var subscribeToTeamObserver: Observer<Resource<SubscribeToEntityResponse>>

    /**
     * The property above has no initializer, so this init block assigns it during construction;
     * property initializers and init blocks run in source order. requireActivity is evaluated only
     * when an event is delivered, not here.
     */
    init {
        subscribeToTeamObserver = Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    //Cargando
                    DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
                }
                Resource.Status.SUCCESS -> {
                    //Datos Recibidos
                    DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, false)
                    // The coroutine runs on the main thread in GlobalScope, so it is not tied to
                    // this fragment; context is read through ?. calls, so a detached fragment
                    // skips the write. Logged-in users have the team's isSubscribed flag stored
                    // through DataStoreHelper under "teams". Other users have it stored in
                    // preferences keyed by the team identifier. The flag was already set by the
                    // favourite tap before the request.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (context?.getPrefs()?.getBoolean("loggedIn", false) == true) {
                            context?.apply { DataStoreHelper.setBooleanToDataStore(this@apply, team?.isSubscribed() ?: false, "teams") }
                        } else {
                            context?.getPrefs()?.edit()?.putBoolean(team?.identifier ?: "null", team?.isSubscribed() ?: false)?.apply()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    //Error
                    DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, false)
                    // The second argument to subscribeToEntityError is true here and false in the
                    // unsubscribe observer.
                    ErrorManagementHelper.getInstance().manageError(requireActivity() as MainActivity, it.exception, null, ErrorHelper.subscribeToEntityError(null, true), retry = { teamFragmentDismissAction() }, cancel = {})
                }
            }
        }
    }

    //Creando el Observer
    private var unsubscribeToTeamObserver: Observer<Resource<SubscribeToEntityResponse>>

    init {
        // Same flow as the subscribe observer: the same flag is written to the same stores,
        // because the tap handler set it to false before calling unsubscribeToTeam.
        unsubscribeToTeamObserver = Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    //Cargando
                    DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, true)
                }
                Resource.Status.SUCCESS -> {
                    //Datos Recibidos
                    DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, R.string.loading, false)
                    GlobalScope.launch(Dispatchers.Main) {
                        if (context?.getPrefs()?.getBoolean("loggedIn", false) == true) {
                            context?.apply { DataStoreHelper.setBooleanToDataStore(this@apply, team?.isSubscribed() ?: false, "teams") }
                        } else {
                            val sharedPreferences = context?.getPrefs()
                            sharedPreferences?.edit()?.putBoolean(team?.identifier ?: "null", team?.isSubscribed() ?: false)?.apply()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    //Error
                    DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, isLoading = false)
                    ErrorManagementHelper.getInstance().manageError(requireActivity() as MainActivity, it.exception, null, ErrorHelper.subscribeToEntityError(null, false), retry = { teamFragmentDismissAction() }, cancel = {})
                }
            }
        }
    }

    /**
     * LOADING shows the dialog. SUCCESS either chains a weather request or delivers the preview,
     * and ERROR hides the dialog and reports.
     */
    private val previewObserver = Observer<Resource<MatchPreview>> {
        when (it.status) {
            Resource.Status.LOADING -> {
                //Cargando
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, isLoading = true)
            }
            Resource.Status.SUCCESS -> {
                val aemetCode = it.data?.aemetCode
                // Con código AEMET y partido futuro se pide también el tiempo
                if (aemetCode != null && requestingPreviewMatch?.matchDate() != null && requestingPreviewMatch!!.matchDate()!!.after(Date())) {
                    requestingPreview = it.data
                    // The loading dialog stays up here; weatherObserver hides it. The fourth
                    // argument is true only when the preview's hour is set and is not "00:00:00".
                    viewModel.weather(aemetCode,
                        requestingPreviewMatch!!,
                        requestingPreviewMatch?.groupId ?: "",
                        it.data!!.hour != null && it.data!!.hour != "00:00:00",
                        requestingPreviewMatchDay)
                } else {
                    DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, isLoading = false)
                    // Posted to run after the current message, then delivered only if the pager is
                    // on page 2; on any other page the preview is dropped. instantiateItem asks
                    // the adapter for page 2, and the as? cast skips the call when that page is
                    // not a TeamMatchesFragment. The binding is read when the post runs, so the
                    // view must still exist then.
                    Handler().post {
                        if (binding.fragmentTeamClosed.teamViewPager.currentItem == 2) {
                            (binding.fragmentTeamClosed.teamViewPager.adapter?.instantiateItem(binding.fragmentTeamClosed.teamViewPager, 2) as? TeamMatchesFragment)?.previewOK(requestingPreviewPosition, it.data!!)
                        }
                    }
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, isLoading = false)
                // Both retry and cancel call previewMatchFragmentDismissAction.
                ErrorManagementHelper.getInstance().manageError(requireActivity() as MainActivity, it.exception, null, ErrorHelper.previewError(null), retry = { previewMatchFragmentDismissAction() }, cancel = { previewMatchFragmentDismissAction() })
            }
        }
    }
    /**
     * LOADING falls to the empty else branch because the preview's loading dialog is still
     * showing. SUCCESS passes the pair's first and second values in the slots where matchSelected
     * passes weatherDescription and weatherIcon.
     */
    private val weatherObserver = Observer<Resource<Pair<String, Int>>> {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, isLoading = false)
                Handler().post {
                    if (binding.fragmentTeamClosed.teamViewPager.currentItem == 2) {
                        (binding.fragmentTeamClosed.teamViewPager.adapter?.instantiateItem(binding.fragmentTeamClosed.teamViewPager, 2) as? TeamMatchesFragment)?.previewOK(requestingPreviewPosition, requestingPreview!!, it.data!!.first, it.data!!.second)
                    }
                }
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, isLoading = false)

                // Retry is WeatherRequestAction built with this fragment; cancel is WeatherNoOp.
                ErrorManagementHelper.getInstance().manageError(requireActivity() as MainActivity, it.exception, null, ErrorHelper.previewError(null), retry = WeatherRequestAction(this), cancel = WeatherNoOp)
            }
            else -> {}
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop at onDestroyView. The view model's
     * LiveData keep their last value, and a recreated view receives it again on observe, before
     * onResume requests the team once more.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.teamLiveData.observe(viewLifecycleOwner, teamObserver)
        viewModel.subscribeToTeamLiveData.observe(viewLifecycleOwner, subscribeToTeamObserver)
        viewModel.unsubscribeToTeamLiveData.observe(viewLifecycleOwner, unsubscribeToTeamObserver)
        viewModel.previewLiveData.observe(viewLifecycleOwner, previewObserver)
        viewModel.weatherLiveData.observe(viewLifecycleOwner, weatherObserver)

        _binding = FragmentTeamBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initialSetup runs before initListeners because it assigns toolbar, which the back-navigation
     * setup uses.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialSetup()
        initListeners()
    }

    /**
     * The activity's favourite icon is left alone: the next screen's view is created before this
     * one is destroyed, so the icon may already be that screen's.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The favourite icon is hidden here, when the fragment itself is destroyed, and not in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as MainActivity).binding.favouriteOrNotLottieAnimationView.visibility = View.GONE
        _binding = null
    }

    /**
     * Returns early without a view because this can run from the activity's help icon or from the
     * welcome dialog's callback. The sequence covers the favourite icon, then the tab layout, then
     * the seasons button, and continueOnCancel moves on when one target is dismissed.
     */
    override fun helpPressed() {
        if (_binding == null) return
        binding.apply {
            val contraste = ContextCompat.getColor(root.context, R.color.main_app_color)
            val mainColor = ContextCompat.getColor(root.context, R.color.almostBlack)
            val textColor = ContextCompat.getColor(root.context, android.R.color.black)
            val homeTapTarget = TapTarget.forView((requireActivity() as MainActivity).binding.favouriteOrNotLottieAnimationView, root.context.getString(R.string.home_help_4_title), root.context.getString(R.string.home_help_4_description))
                .outerCircleColorInt(contraste)
                .dimColorInt(mainColor)
                .textColorInt(textColor)
                .descriptionTextColorInt(mainColor)
            val seasonsTapTarget = TapTarget.forView(fragmentTeamHeader.tabLayout, root.context.getString(R.string.home_help_5_title), root.context.getString(R.string.home_help_5_description))
                .dimColorInt(mainColor)
                .tintTarget(false)
                .outerCircleColorInt(contraste)
                .textColorInt(textColor)
                .descriptionTextColorInt(mainColor)
            val favoritesTapTarget = TapTarget.forView(fragmentTeamClosed.seasonsFloatingButton, root.context.getString(R.string.home_help_6_title), root.context.getString(R.string.home_help_6_description))
                .dimColorInt(mainColor)
                .tintTarget(false)
                .outerCircleColorInt(contraste)
                .textColorInt(textColor)
                .descriptionTextColorInt(mainColor)

            TapTargetSequence(activity)
                .targets(homeTapTarget, seasonsTapTarget, favoritesTapTarget)
                .listener(HelpTargetListener(binding))
                .continueOnCancel(true)
                .start()
        }
    }

//VIEW----------------------------------------------------------------------------------------------------------------------------------------------------------------

    private fun initialSetup() {
        // The navigation icon is set on the activity's toolbar, and the favourite icon is shown
        // for as long as this fragment lives.
        toolbar = (requireActivity() as MainActivity).binding.toolbar
        binding.apply {
            toolbar.navigationIcon = ContextCompat.getDrawable(root.context, R.drawable.ic_back)
            (requireActivity() as MainActivity).binding.favouriteOrNotLottieAnimationView.visibility = View.VISIBLE

            // The header shows the team name and the season id; the id can be "" when onCreate
            // found no season.
            fragmentTeamHeader.collapsingCenterTextView.text =
                String.format(getString(R.string.team_header), teamDetails["teamName"], currentSeasonId)
            fragmentTeamHeader.tabLayout.visibility = View.VISIBLE
            // Existing tabs are cleared before the five titled tabs are appended; the tab order
            // matches the pager pages, and index 2 is the page the preview code targets.
            fragmentTeamHeader.tabLayout.removeAllTabs()
            fragmentTeamHeader.tabLayout.setupWithViewPager(fragmentTeamClosed.teamViewPager)
            fragmentTeamHeader.tabLayout.addTab(fragmentTeamHeader.tabLayout.newTab().setText(getString(R.string.team_tab_1)))
            fragmentTeamHeader.tabLayout.addTab(fragmentTeamHeader.tabLayout.newTab().setText(getString(R.string.team_tab_2)))
            fragmentTeamHeader.tabLayout.addTab(fragmentTeamHeader.tabLayout.newTab().setText(getString(R.string.team_tab_3)))
            fragmentTeamHeader.tabLayout.addTab(fragmentTeamHeader.tabLayout.newTab().setText(getString(R.string.team_tab_4)))
            fragmentTeamHeader.tabLayout.addTab(fragmentTeamHeader.tabLayout.newTab().setText(getString(R.string.team_tab_5)))


            fragmentTeamHeader.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tab position is used directly as the pager index; reselecting sends the
                    // pager to the same page again.
                    fragmentTeamClosed.teamViewPager.currentItem = tab!!.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    fragmentTeamClosed.teamViewPager.currentItem = tab!!.position
                }
            })
        }
    }

    private fun initListeners() {
        binding.apply {
            (requireActivity() as MainActivity).binding.isquadHelpIcon.setOnClickListener {
                helpPressed()
            }
            setUpBackPressedListener()
            // Toggles the season list. With isSeasonsOpened false, the header views are hidden,
            // the opened layout's constraints are applied and the arrow turns up. With it true,
            // the header returns, the closed layout is applied and the arrow turns down. The flag
            // flips only after these steps, so every check above reads the previous state.
            fragmentTeamClosed.seasonsFloatingButton.setOnClickListener {
                if (isSeasonsOpened) {
                    fragmentTeamHeader.collapsingCenterTextView.visibility = View.VISIBLE
                    fragmentTeamHeader.tabLayout.visibility = View.VISIBLE
                    fragmentTeamHeader.root.visibility = View.VISIBLE
                } else {
                    fragmentTeamHeader.collapsingCenterTextView.visibility = View.GONE
                    fragmentTeamHeader.tabLayout.visibility = View.GONE
                    fragmentTeamHeader.root.visibility = View.GONE
                }

                val constraintSet = ConstraintSet()
                constraintSet.clone(fragmentTeamClosed.root)

                val newConstraintSet = ConstraintSet()
                // Constraints are loaded from the layout resource. Applying them after
                // beginDelayedTransition animates the bounds change over 350 ms with an overshoot
                // tension of 0.8.
                newConstraintSet.clone(context, if (isSeasonsOpened) R.layout.fragment_team_closed else R.layout.fragment_team_opened)

                val changeBounds = ChangeBounds()
                changeBounds.duration = 350
                changeBounds.interpolator = OvershootInterpolator(0.8f)
                TransitionManager.beginDelayedTransition(fragmentTeamClosed.root, changeBounds)
                newConstraintSet.applyTo(fragmentTeamClosed.root)

                if (isSeasonsOpened) {
                    fragmentTeamClosed.seasonsFloatingButton.setImageResource(R.drawable.ic_arrow_down)
                } else {
                    fragmentTeamClosed.seasonsFloatingButton.setImageResource(R.drawable.ic_arrow_up)
                }
                isSeasonsOpened = !isSeasonsOpened
                fragmentTeamClosed.seasonsFloatingButton.show()
            }
        }
    }


//ACTION------------------------------------------------------------------------------------------------------------------------------------------------------------

    private fun setUpBackPressedListener() {
        // The toolbar arrow and the hardware back key both go through navigationArrowPressed.
        toolbar.setNavigationOnClickListener {
            navigationArrowPressed()
        }
        onBackButtonPressed()
    }

    private fun navigationArrowPressed() {
        // BackNavigationHelper.getTeamFrom picks the return screen: 0 goes to home, 1 goes to
        // competitions, and any other value goes to favourites. Each branch then rebuilds the
        // activity's navigation drawer.
        when (BackNavigationHelper.getTeamFrom()) {
            0 -> {
                this.findNavController().navigate(R.id.homeFragment)
                (requireActivity() as MainActivity).setUpNavigationDrawer()
            }
            1 -> {
                this.findNavController().navigate(R.id.competitionsFragment)
                (requireActivity() as MainActivity).setUpNavigationDrawer()
            }
            else -> {
                this.findNavController().navigate(R.id.favouritesFragment)
                (requireActivity() as MainActivity).setUpNavigationDrawer()
            }
        }
    }

    private fun onBackButtonPressed() {
        // The root view is made focusable and focused so key events reach its listener. The
        // listener handles only the ACTION_UP of BACK and returns false for every other event, so
        // the default handling still runs for those.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                navigationArrowPressed()
                true
            } else {
                false
            }
        }
    }


    /**
     * The team is requested on every resume, with "" when "teamId" is absent. Images load only
     * when "teamImage" is present: a value starting with "http" is loaded into the banner (center
     * crop) and the round avatar (circle crop); any other value shows the default drawables.
     */
    override fun onResume() {
        super.onResume()

        viewModel.team(teamDetails["teamId"] ?: "", currentSeasonId)

        val imagen = teamDetails["teamImage"]
        if (imagen != null) {

            val options1: RequestOptions = RequestOptions()
                .error(R.drawable.default_team)
                .placeholder(R.drawable.default_team)
                .centerCrop()

            val options3: RequestOptions = RequestOptions()
                .error(R.drawable.default_team_circular)
                .placeholder(R.drawable.default_team_circular)
                .apply(RequestOptions.circleCropTransform())

            binding.fragmentTeamHeader.apply {
                if (imagen.startsWith("http")) {
                    Glide
                        .with(root.context)
                        .load(imagen)
                        .apply(options1)
                        .into(kenBurgsToolbarView)

                    Glide
                        .with(root.context)
                        .load(imagen)
                        .apply(options3)
                        .into(collapsingCenterImageView)
                } else {
                    Glide
                        .with(root.context)
                        .load(R.drawable.default_team)
                        .apply(options1)
                        .into(kenBurgsToolbarView)

                    Glide
                        .with(root.context)
                        .load(R.drawable.default_team_circular)
                        .into(collapsingCenterImageView)
                }
            }
        }
    }

    override fun stadiumPicked(match: Match, stadiumId: String?, stadiumUrl: String?) {
        // A null or "0" stadiumId shows the unavailable alert and returns. Any other id navigates.
        if (stadiumId == null || stadiumId == "0") {
            DialogHelper.getInstance().showOKAlert(requireActivity() as MainActivity, R.string.stadium_not_available_title, R.string.stadium_not_available_description, R.drawable.ic_warning_circle)
            return
        }
        // The stadium screen gets the match, the id and the url; setStadiumFrom(0) is recorded
        // after the navigate call.
        Bundle().apply {
            putParcelable("match", match)
            putString("stadium_id", stadiumId)
            putString("stadium_url", stadiumUrl)
            this@TeamFragment.findNavController().navigate(R.id.stadiumFragment, this)
            BackNavigationHelper.setStadiumFrom(0)
        }
    }

//MATCHES FUNCTIONS--------------------------------------------------------------------------------------------------------------------------------------------------------------------

    override fun teamPicked(teamImageView: View, teamNameTextView: View, match: Match, isLocal: Boolean, forceFragmentReload: Boolean) {
        // Takes id, name and shield from the local or visitor side, with "" for an absent id or
        // shield. The bundle carries only teamDetails, so the new TeamFragment falls back to PISTA
        // for its filter and to the repository's season.
        val teamDetails = hashMapOf(
            "teamId" to ((if (isLocal) match.localTeamId else match.visitorTeamId) ?: ""),
            "teamName" to (if (isLocal) match.localName() else match.visitorName()),
            "teamImage" to ((if (isLocal) match.localShieldUrl else match.visitorShieldUrl) ?: "")
        )
        bundleOf("teamDetails" to teamDetails).let {
            this@TeamFragment.findNavController().navigate(R.id.teamFragment, it)
        }
    }

    override fun matchRecordPicked(localViews: List<View>, visitorViews: List<View>, resultsTextView: View, match: Match) {
        // The record screen opens only when the match reports its record uploaded; otherwise an
        // alert is shown.
        if (match.isRecordUploaded()) {
            bundleOf("selectedMatch" to match).let {
                this@TeamFragment.findNavController().navigate(R.id.matchRecordFragment, it)
            }
        } else {
            DialogHelper.getInstance().showOKAlert(requireActivity() as MainActivity, R.string.no_record_still_title, R.string.no_record_still_description, R.drawable.ic_warning_circle)
        }
    }

    override fun addMatchToCalendar(match: Match, matchDay: Int, groupName: String) {
        // A null date shows the unknown-date alert below. A future date with a known hour asks for
        // confirmation and hands the work to AddMatchToCalendarAction. An unknown hour gets the
        // unknown-date alert, and is checked before the past case. Example: yesterday's match with
        // no hour shows the unknown-date alert, while yesterday's match with an hour shows the
        // past-match alert.
        match.matchDate()?.let {
            if (it.after(Date()) && match.isHourKnown()) {
                DialogHelper.getInstance().showTwoButtonsAlert(requireActivity() as MainActivity,
                    R.string.add_match_to_calendar_title,
                    R.string.add_match_to_calendar_description,
                    R.drawable.ic_warning_circle,
                    R.string.ok,
                    AddMatchToCalendarAction(match, this, matchDay, groupName, it),
                    R.string.cancel)
            } else if (!match.isHourKnown()) {
                DialogHelper.getInstance().showOKAlert(requireActivity() as MainActivity,
                    R.string.cannot_add_to_calendar_cause_date_unknown_title,
                    R.string.cannot_add_to_calendar_cause_date_unknown_description,
                    R.drawable.ic_warning_circle)
            } else {
                DialogHelper.getInstance().showOKAlert(requireActivity() as MainActivity,
                    R.string.cannot_add_to_calendar_cause_is_past_title,
                    R.string.cannot_add_to_calendar_cause_is_past_description,
                    R.drawable.ic_warning_circle)
            }
            return
        }

        DialogHelper.getInstance().showOKAlert(requireActivity() as MainActivity,
            R.string.cannot_add_to_calendar_cause_date_unknown_title,
            R.string.cannot_add_to_calendar_cause_date_unknown_description,
            R.drawable.ic_warning_circle)
    }

    override fun shareMatch(viewHolder: ResultsVolleyViewHolder, match: Match) {
        // Dexter checks WRITE_EXTERNAL_STORAGE; ShareMatchPermissionListener receives the outcome
        // together with the view holder, the match and this fragment.
        Dexter.withActivity(requireActivity() as MainActivity)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(ShareMatchPermissionListener(viewHolder, match, this)).check()
    }

    override fun phonePressed(phone: String?) {
        // Null and "" both show the invalid-phone toast. Any other value opens the dialer through
        // ACTION_DIAL with a tel: URI, which only pre-fills the number and places no call.
        phone?.let {
            if (it.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$it")
                startActivity(intent)
            } else {
                Toast.makeText(binding.root.context, R.string.not_valid_phone, Toast.LENGTH_LONG).show()
            }
        } ?: run {
            Toast.makeText(binding.root.context, R.string.not_valid_phone, Toast.LENGTH_LONG).show()
        }
    }

    override fun stadiumPicked(stadiumImageView: View, stadiumTextView: View, team: Team) {
        // A null or empty stadium identifier shows a toast. Otherwise the stadium screen gets
        // name, id and image url, and the stadium origin is set to 0.
        if (team.stadiumIdentifier.isNullOrEmpty()) {
            Toast.makeText(binding.root.context, "Infomración del estadio no disponible", Toast.LENGTH_SHORT).show()
        } else {
            Bundle().apply {
                putString("stadium_name", team.stadiumName())
                putString("stadium_id", team.stadiumIdentifier)
                putString("stadium_url", team.stadiumImage)
                this@TeamFragment.findNavController().navigate(R.id.stadiumFragment, this)
                BackNavigationHelper.setStadiumFrom(0)
            }
        }
    }

    override fun playerPicked(playerImageView: View, playerTextView: View, player: TeamMember) {
        // An absent player image becomes ""; the player origin is set to 1 after navigating.
        val infoUsuario = hashMapOf(
                "playerId" to player.identifier,
                "playerName" to player.name(),
                "playerImage" to (player.image ?: "")
        )
        bundleOf("playerDetails" to infoUsuario).let {
            this@TeamFragment.findNavController().navigate(R.id.playerFragment, it)
            BackNavigationHelper.setPlayerFrom(1)
        }
    }










    //Segunda tanda de eventos inferiores al Header-------------------------------------------------------------------------------------------------------
    private fun teamRetrieved(team: Team) {
        // Stored for the subscribe and unsubscribe observers, which persist its isSubscribed flag.
        this@TeamFragment.team = team
        // The stats page reads each group's summary line from here.
        team.processStats()
        binding.fragmentTeamClosed.apply {
            try {
                // A new adapter is built on every retrieval. A null filtroTipo throws at the !!
                // inside this try; the exception is logged, and the pager keeps whatever adapter
                // it had.
                teamViewPager.adapter = TeamFragmentAdapter(
                        root.context,
                        childFragmentManager,
                        team,
                        filtroTipo!!,
                        this@TeamFragment,
                        this@TeamFragment,
                        this@TeamFragment,
                        this@TeamFragment,
                        this@TeamFragment,
                )
            } catch (e: java.lang.Exception) {
                Log.e("Error", "Error recargando los fragments")
            }

            // Only one listener is kept attached across repeated retrievals.
            pageChangeListener?.let { teamViewPager.removeOnPageChangeListener(it) }
            pageChangeListener = PageChangeListener().also { teamViewPager.addOnPageChangeListener(it) }
            // On the main thread, the subscribed flag is set from isFavourite and the icon's frame
            // range is chosen by that state: 9 to 13 when not subscribed, 39 to 42 otherwise.
            GlobalScope.launch(Dispatchers.Main) {

                // The team is followed when Room holds it as a favourite, wherever it was followed.
                team.setSubscribed(team.isFavourite())

                (requireActivity() as MainActivity).binding.favouriteOrNotLottieAnimationView.apply {
                    if (team.isSubscribed() == false)
                        this.setMinAndMaxFrame(9, 13)
                    else
                        this.setMinAndMaxFrame(39, 42)
                }
            }

            (requireActivity() as MainActivity).binding.favouriteOrNotLottieAnimationView.setOnClickListener {
                GlobalScope.launch(Dispatchers.Main) {
                    (requireActivity() as MainActivity).binding.favouriteOrNotLottieAnimationView.apply {
                        val fadeOut = AlphaAnimation(1f, 0f);

                        (requireActivity() as MainActivity).binding.favouriteOrNotLottieAnimationView.startAnimation(fadeOut)

                        // The tap follows the team's Room favourite at tap time: a followed team
                        // is unfollowed.
                        this@TeamFragment.isAnimationReversed = !team.isFavourite()
                        if (this@TeamFragment.isAnimationReversed) {
                            team.setSubscribed(true)
                            this.setMinAndMaxFrame(3, 7)
                            viewModel.subscribeToTeam(team, root.context, currentSeasonId)
                        } else {
                            team.setSubscribed(false)
                            this.setMinAndMaxFrame(24, 28)
                            viewModel.unsubscribeToTeam(team.identifier ?: "", root.context)
                        }
                        this.playAnimation()
                    }
                }
            }

            // An empty or null season list hides the button. Otherwise a horizontal list is shown,
            // and the adapter receives currentSeasonId.
            val teamSeasons = team.seasons()
            if (teamSeasons?.isNotEmpty() == true) {
                seasonsFloatingButton.show()
                otherSeasonsRecyclerView.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
                otherSeasonsRecyclerView.setHasFixedSize(true)
                // On a pick, the button and list are hidden and the activity's competitionSelected
                // is set before the null check. A season with no identifier therefore still
                // updates that flag, then shows a toast and stays. Any other pick navigates to a
                // new TeamFragment whose onCreate reads the chosen "seasonSaved".
                seasonsAdapter = TeamPlayerSeasonsAdapter(requireActivity() as MainActivity, teamSeasons, currentSeasonId) { selectedSeason ->

                    seasonsFloatingButton.hide()

                    //Ocultamos la lista de temporadas
                    otherSeasonsRecyclerView.isGone = true

                    val bundle = Bundle()
                    bundle.putSerializable("teamDetails", teamDetails)
                    bundle.putSerializable("filtroTipo", filtroTipo)
                    bundle.putString("seasonSaved", selectedSeason.identifier)

                    (requireActivity() as MainActivity).competitionSelected = selectedSeason.isCompetition

                    if (selectedSeason.identifier == null) {
                        Toast.makeText(root.context, root.context.getString(R.string.no_competition_this_split), Toast.LENGTH_LONG).show()
                        return@TeamPlayerSeasonsAdapter
                    }

                    //Recargando el fragment para el cambio de temporada
                    this@TeamFragment.findNavController().navigate(R.id.teamFragment, bundle)
                }

                otherSeasonsRecyclerView.adapter = seasonsAdapter
            } else {
                seasonsFloatingButton.hide()
            }

            // The welcome dialog shows while "TeamFragmentHelpShowed" is false; this method only
            // reads that flag. Closing the dialog starts the help sequence.
            if (!binding.root.context.getPrefs().getBoolean("TeamFragmentHelpShowed", false)) {
                DialogHelper.getInstance().showOKAlert(requireActivity() as MainActivity, R.string.team_welcome_title, R.string.team_welcome_description) {
                    helpPressed()
                }
            }
        }
    }

    /**
     * A match that already carries a preview is delivered straight to page 2, along with its
     * weather fields. Otherwise a match with an identifier records the request state and asks for
     * its preview; without an identifier, a toast is shown.
     */
    fun matchSelected(match: Match, position: Int) {
        binding.fragmentTeamClosed.apply {
            if (match.preview != null) {
                (teamViewPager.adapter?.instantiateItem(teamViewPager, 2) as? TeamMatchesFragment)?.previewOK(position, match.preview!!, match.weatherDescription, match.weatherIcon)
            } else if (match.identifier != null) {
                val requestId = match.identifier!!
                requestingPreviewMatch = match
                requestingPreviewMatchDay = match.matchDay?.toInt() ?: 0
                requestingPreviewMatchId = requestId
                requestingPreviewPosition = position
                viewModel.preview(match.groupId ?: "", requestingPreviewMatchDay, requestingPreviewMatchId)
            } else {
                Toast.makeText(root.context, root.context.getString(R.string.preview_not_available_still), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * newInstance also assigns filtroTipo directly, so the value is set before onCreate reads it
     * again from the bundle.
     */
    companion object {
        /**
         * The arguments carry teamDetails and filtroTipo. onCreate runs later and reassigns
         * filtroTipo from those arguments, so the requested value is kept.
         */
        fun newInstance(dictionary: HashMap<String, String>, filtroTipo: FiltroTipo): TeamFragment {
            val fragment = TeamFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("teamDetails", dictionary)
                putSerializable("filtroTipo", filtroTipo)
            }
            fragment.filtroTipo = filtroTipo
            return fragment
        }
    }
}
