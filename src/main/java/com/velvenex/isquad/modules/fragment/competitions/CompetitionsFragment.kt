/*
 * Shows one competition in a tabbed pager with a horizontal match-day picker above it, and serves
 * as the listener that the pager's pages call back into. onCreate takes the competition from the
 * arguments or from ArgsConstantsHelper, onCreateView subscribes to every CompetitionsViewModel
 * LiveData, and onViewCreated and onResume ask for the competition information. A successful
 * response builds the pager and the picker, and their tab and item-change listeners request data
 * for the visible tab and the chosen day. Each observer hands its data to that tab's page only
 * while the page is current, and the requesting*MatchDay fields carry the day from each request to
 * its delivery.
 */
package com.velvenex.isquad.modules.fragment.competitions

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.CalendarContract
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.tabs.TabLayout
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentCompetitionsBinding
import com.velvenex.isquad.entities.admonitions.Admonition
import com.velvenex.isquad.entities.calendar.CalendarItem
import com.velvenex.isquad.entities.classification.Classification
import com.velvenex.isquad.entities.club.CompetitionInformationResponse
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.club.MatchPreview
import com.velvenex.isquad.entities.club.PlayerSanction
import com.velvenex.isquad.entities.club.Sanction
import com.velvenex.isquad.entities.matches.FairPlayTeam
import com.velvenex.isquad.entities.matches.Goalkeeper
import com.velvenex.isquad.entities.scorers.Scorer
import com.velvenex.isquad.helpers.ArgsConstantsHelper
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.ErrorManagementHelper
import com.velvenex.isquad.helpers.interfaces.CalendarFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.ClassificationFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.FairPlayFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.HelpFragmentInterface
import com.velvenex.isquad.helpers.interfaces.ResultsFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.StatsFragmentInteractionListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.competitions.recyclerview.adapter.MatchDayAdapter
import com.velvenex.isquad.modules.fragment.competitions.recyclerview.viewholder.MatchDayViewHolder
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.calendar.CalendarFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.ClassificationFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.fairplay.FairPlayFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.ResultsFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.adapter.ResultsAdapter
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.viewholder.ResultsVolleyViewHolder
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.stats.StatsFragment
import com.velvenex.isquad.modules.fragment.competitions.recyclerview.adapter.CompetitionsFragmentAdapter
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.tooolsdialog.DialogHelper
import com.yarolegovich.discretescrollview.DSVOrientation
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Receives the callbacks of the results, calendar, stats, classification and fair play pages, and
 * HelpFragmentInterface for the help tour. The pager adapter is given this fragment once for each
 * of those five listener roles.
 */
class CompetitionsFragment : Fragment(), HelpFragmentInterface,
        ResultsFragmentInteractionListener,
        CalendarFragmentInteractionListener,
        StatsFragmentInteractionListener,
        ClassificationFragmentInteractionListener,
        FairPlayFragmentInteractionListener {

    /**
     * Tab positions in the competition pager. The values double as currentItem indexes.
     */
    companion object {
        // TOP CATEGORIES
        const val RESULTS = 0
        const val CLASSIFICATION = 1
        const val CALENDAR = 2
        const val SCORERS = 3
        const val GOALKEEPERS = 4
        const val ADMONITIONS = 5
        const val SANCTIONS = 6
        const val FAIR_PLAY = 7
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every other member reads it through
     * getBinding, so none of them may run while no view exists.
     */
    private var _binding: FragmentCompetitionsBinding? = null
    /**
     * filtroTipo, categoria, competicion and torneo identify the competition being shown. onCreate
     * sets them and copies them into ArgsConstantsHelper so that an instance created later without
     * arguments can restore them. torneo is converted to a string for every data request and page
     * update below.
     */
    lateinit var filtroTipo: FiltroTipo
    lateinit var categoria: String
    lateinit var competicion: String
    var torneo: Long = 0L
    /**
     * The four requestingPreview* values describe the match whose preview is in flight.
     * matchSelected writes them, the preview and weather observers read them, and
     * postPreviewToResults uses the stored position to update the correct row.
     */
    lateinit var requestingPreviewMatchId: String
    private var requestingPreviewPosition: Int = 0
    private var requestingPreviewMatch: Match? = null
    private var requestingPreview: MatchPreview? = null
    /**
     * Zero-based position in the match-day picker. currentMatchDay below is the one-based day last
     * requested for the Results tab, so position 4 corresponds to day 5. The two are updated at
     * different moments and can disagree while another tab is shown.
     */
    var currentMatchDayIndex = 0
    var matchDay: Long = 0
    var currentMatchDay = 0
    /**
     * Each requesting*MatchDay field holds the one-based day of the latest request for that tab.
     * The matching *Retrieved method passes it to the page, and the observer's error retry repeats
     * the request with it.
     */
    var requestingPreviewMatchDay = 0
    var requestingClassificationMatchDay = 0
    var requestingCalendarMatchDay = 0
    var requestingScorersMatchDay = 0
    var requestingGoalkeepersMatchDay = 0
    var requestingAdmonitionsMatchDay = 0
    var requestingSanctionsMatchDay = 0
    /**
     * Notification target read from the arguments. isNotifying acts on it and then sets
     * notificationType back to the empty string, and a blank type turns all further handling off.
     */
    private var notificationMatchId: String? = null
    private var notificationMatchDay: String? = null
    private var notificationType = ""

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so
     * every access during the fragment's lifetime returns the same instance and its LiveData
     * values.
     */
    val viewModel: CompetitionsViewModel by lazy {
        ViewModelProvider(this).get(CompetitionsViewModel::class.java)
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    private fun getBinding() = _binding!!

    /**
     * A missing category or competition string makes its as String cast throw. getLong returns 0
     * for an absent key, so without a match id or day the notification fields hold "0", not null.
     * An absent or null type falls back to FiltroTipo.PISTA.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            filtroTipo =
                requireArguments().getSerializable("type") as FiltroTipo? ?: FiltroTipo.PISTA
            categoria = requireArguments().getString("category") as String
            competicion = requireArguments().getString("competition") as String
            torneo = requireArguments().getLong("tournament")
            notificationMatchId = requireArguments().getLong("matchId").toString()
            notificationMatchDay = requireArguments().getLong("matchDay").toString()
            notificationType = requireArguments().getString("notificationType") ?: ""

            // LEVANTAMOS DATOS AL HELPER
            ArgsConstantsHelper.filtroTipo = filtroTipo
            ArgsConstantsHelper.categoria = categoria
            ArgsConstantsHelper.competicion = competicion
            ArgsConstantsHelper.torneo = torneo
        } else {
            ArgsConstantsHelper.filtroTipo?.let { filtroTipo = it }
            ArgsConstantsHelper.categoria?.let { categoria = it }
            ArgsConstantsHelper.competicion?.let { competicion = it }
            ArgsConstantsHelper.torneo?.let { torneo = it }
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they are removed with the view and added
     * again for each new view. They are registered before the binding exists, which works because
     * LiveData only dispatches once the view lifecycle has started, and by then _binding is set. A
     * LiveData that already holds a value delivers it again to the new view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.competitionInformationLiveData.observe(
            viewLifecycleOwner, competitionInformationObserver
        )
        viewModel.resultsLiveData.observe(
            viewLifecycleOwner, resultsObserver
        )
        viewModel.previewLiveData.observe(
            viewLifecycleOwner, previewObserver
        )
        viewModel.competitionInformationLiveData.observe(
            viewLifecycleOwner, competitionInformationObserver
        )
        viewModel.weatherLiveData.observe(
            viewLifecycleOwner, weatherObserver
        )
        viewModel.classificationLiveData.observe(
            viewLifecycleOwner, classificationObserver
        )
        viewModel.calendarLiveData.observe(
            viewLifecycleOwner, calendarObserver
        )
        viewModel.scorersLiveData.observe(
            viewLifecycleOwner, scorersObserver
        )
        viewModel.goalkeepersLiveData.observe(
            viewLifecycleOwner, goalkeepersObserver
        )
        viewModel.admonitionsLiveData.observe(
            viewLifecycleOwner, admonitionsObserver
        )
        viewModel.sanctionsLiveData.observe(
            viewLifecycleOwner, sanctionsObserver
        )
        viewModel.fairPlayLiveData.observe(
            viewLifecycleOwner, fairPlayObserver
        )

        // Inflate the layout for this fragment
        _binding = FragmentCompetitionsBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    /**
     * initialSetUp makes the first competition request through retrieveData, and onResume, which
     * follows, requests it again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialSetUp()

        RestRepository.getInstance().resetActiveSeason()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initialSetUp() {
        val binding = getBinding()
        ViewCompat.setNestedScrollingEnabled(binding.competitionNestedScrollView, false)
        (requireActivity() as MainActivity).hideFavIcon()

        // Dispatchers.Main posts this block to the main thread's queue, so it runs after
        // retrieveData and initListeners have returned. The refresh indicator is switched on
        // before initialSetUpCoroutine receives the binding and this fragment.
        CoroutineScope(Dispatchers.Main).launch {
            // Marcamos el Refresh empezado
            binding.competitionSwipeRefresh.isRefreshing = true
            initialSetUpCoroutine(binding, this@CompetitionsFragment)
        }
        retrieveData()
        initListeners()
    }

    /**
     * Installs the back handling and the help action. The help icon belongs to the activity's
     * binding, so each setup replaces its click listener with one that starts this fragment's
     * tour.
     */
    private fun initListeners() {
        getBinding()
        onBackButtonPressed()
        // ACTION BAR HELP BUTTON
        (requireActivity() as MainActivity).binding.isquadHelpIcon.setOnClickListener {
            helpPressed()
        }
    }

    /**
     * Back returns to the home screen when competitionFrom is 0 or unrecorded (null) and to
     * favourites for any other value.
     */
    private fun onBackButtonPressed() {
        // The destination is chosen when this runs, so a later change to
        // BackNavigationHelper.competitionFrom only takes effect at the next setup.
        BackNavigationHelper.onBackPressed(
            requireActivity() as MainActivity,
            findNavController(),
            if ((BackNavigationHelper.competitionFrom ?: 0) == 0)
                R.id.homeFragment
            else R.id.favouritesFragment
        )
    }

    private fun retrieveData() {
        // RETRIEVE COMPETITION INFORMATION
        viewModel.competitionInformation(torneo.toString())
    }

    /**
     * Each resume requests the competition information again, so coming back from a team, player,
     * stadium or record screen rebuilds the pager and picker once the response arrives. As in
     * initialSetUp, the coroutine is posted to the main queue; here it turns the refresh indicator
     * off before onResumeCoroutine runs.
     */
    override fun onResume() {
        super.onResume()
        val binding = getBinding()
        viewModel.competitionInformation(torneo.toString())
        CoroutineScope(Dispatchers.Main).launch {
            binding.competitionSwipeRefresh.isRefreshing = false
            onResumeCoroutine(binding, this@CompetitionsFragment)
        }
    }

    /**
     * Runs a two-step tour: first the picker item at currentMatchDayIndex, or the whole picker
     * when no holder is bound at that position, then the tab strip. continueOnCancel(true) lets a
     * dismissed step move on instead of ending the tour. The only callback with a body is
     * onSequenceFinish, which stores CompetitionFragmentHelpShowed and so stops
     * competitionInformationRetrieved from offering the welcome dialog again.
     */
    override fun helpPressed() {
        val binding = getBinding()
        val colorMainAppColor = ContextCompat.getColor(
            binding.root.context, R.color.main_app_color
        )
        val colorAlmostBlack =
            ContextCompat.getColor(binding.root.context, R.color.almostBlack)
        val colorBlack = ContextCompat.getColor(binding.root.context, android.R.color.black)
        TapTargetSequence(activity).targets(

            TapTarget.forView(
                (binding.horizontalPicker.getViewHolder(currentMatchDayIndex) as? MatchDayViewHolder)
                    ?.binding?.root ?: binding.horizontalPicker,
                activity?.getString(R.string.home_help_9_title),
                activity?.getString(R.string.home_help_9_description)
            ).outerCircleColorInt(colorMainAppColor).tintTarget(false)
                .dimColorInt(colorAlmostBlack).textColorInt(colorBlack).descriptionTextColorInt(
                    colorAlmostBlack
                ),
            TapTarget.forView(
                binding.competitionTabLayout,
                activity?.getString(R.string.home_help_10_title),
                activity?.getString(R.string.home_help_10_description)
            ).dimColorInt(colorAlmostBlack).outerCircleColorInt(colorMainAppColor).tintTarget(
                false
            ).textColorInt(colorBlack).descriptionTextColorInt(
                colorAlmostBlack
            )
        ).listener(object : TapTargetSequence.Listener {
            // Writes to the activity's preferences, the same store that
            // competitionInformationRetrieved reads through the binding's context.
            override fun onSequenceFinish() {
                (requireActivity() as MainActivity).getPrefs().edit().putBoolean(
                    "CompetitionFragmentHelpShowed", true
                ).apply()
            }

            override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
            }

            override fun onSequenceCanceled(lastTarget: TapTarget?) {
            }
        }).continueOnCancel(true).start()
    }

    /**
     * Builds a new MatchDayAdapter over the response's match days (an empty list when they are
     * null) with currentMatchDayIndex preselected, so the caller must set that index first. A
     * fling threshold of 1000, a 150 ms item transition and a 0.7 minimum scale show the
     * neighbouring days at 70% size around the centred one.
     */
    private fun initJornadasRecycler(info: CompetitionInformationResponse) {
        val binding = getBinding()
        val adapter = MatchDayAdapter(
            info.matchDays ?: emptyList(), currentMatchDayIndex, ::matchDaySelected
        )
        binding.horizontalPicker.apply {
            setOrientation(DSVOrientation.HORIZONTAL)
            setSlideOnFling(true)
            setSlideOnFlingThreshold(1000)
            setItemTransitionTimeMillis(150)
            setItemTransformer(
                ScaleTransformer.Builder().setMinScale(0.7f).build()
            )

            // On the Results tab, settling on the day already shown is ignored: with
            // currentMatchDay 5, position 4 gives 4 + 1 = 5 and no request is made. On every other
            // tab, each settle goes to matchDaySelected, which still returns early when the
            // adapter's selectedItem already equals the position.
            addOnItemChangedListener(object : DiscreteScrollView.OnItemChangedListener<MatchDayViewHolder> {
                override fun onCurrentItemChanged(viewHolder: MatchDayViewHolder?, adapterPosition: Int) {
                    if (binding.competitionViewPager.currentItem != RESULTS) {
                        matchDaySelected(adapterPosition)
                    } else if (currentMatchDay != (adapterPosition + 1)) {
                        matchDaySelected(adapterPosition)
                    }
                }
            })
            setAdapter(adapter)
            // Centres the current day: currentMatchDay 5 scrolls to position 4, and a null day
            // gives position -1.
            scrollToPosition((info.currentMatchDay ?: 0) - 1)
        }
    }

    /**
     * Shows the pager, tabs and picker that the LOADING branch hid. This happens even when the
     * response carries no data, in which case nothing else is built.
     */
    private fun competitionInformationRetrieved(competitionInformation: CompetitionInformationResponse?) {
        val binding = getBinding()
        binding.competitionViewPager.visibility = View.VISIBLE
        binding.competitionTabLayout.visibility = View.VISIBLE
        binding.horizontalPicker.visibility = View.VISIBLE

        competitionInformation?.let {
            // initPagerAndTabLayout only posts its work to the main queue, so the two assignments
            // below are in place before the adapter is built, and the adapter receives the new
            // currentMatchDay.
            initPagerAndTabLayout(competitionInformation)
            // The two fallbacks differ: a null current day gives index 0 but day 0. Day 7 gives
            // index 6 and day 7.
            currentMatchDayIndex = (competitionInformation.currentMatchDay
                ?: 1) - 1 // Get the index of the current matchDay
            currentMatchDay = competitionInformation.currentMatchDay
                ?: 0 // Get the current match day and use it for results fragment

            // Runs after the index is set, because the adapter built here preselects
            // currentMatchDayIndex.
            initJornadasRecycler(competitionInformation)
            // Gives a pending notification the competition's own match list, sorted by date, as
            // soon as the picker exists.
            isNotifying(competitionInformation.matches?.sortedBy { it.matchDate() })
        }

        // Until the help tour has been finished once, every successful load, including the one on
        // each resume, shows the welcome dialog, and its callback starts the tour.
        if (!binding.root.context.getPrefs().getBoolean(
                "CompetitionFragmentHelpShowed", false
            )
        ) {
            DialogHelper.getInstance().showOKAlert(
                requireActivity() as MainActivity,
                R.string.comps_welcome_title, R.string.comps_welcome_description
            ) {
                helpPressed()
            }
        }
    }

    /**
     * The coroutine runs on the main thread after the current call returns, and it stops when the
     * view was destroyed in the meantime. A new CompetitionsFragmentAdapter replaces any previous
     * one. It is given the full competition name from RestRepository, the response,
     * currentMatchDay and childFragmentManager, so the pages are children of this fragment.
     */
    private fun initPagerAndTabLayout(competitionInformation: CompetitionInformationResponse) {
        GlobalScope.launch(Dispatchers.Main) {
            val binding = _binding ?: return@launch
            with(binding) {
                // Each load adds its tab listener below; the last load's listener is dropped first,
                // or setting the new adapter would make it reload into pages not yet created.
                competitionTabLayout.clearOnTabSelectedListeners()
                competitionViewPager.adapter = CompetitionsFragmentAdapter(
                    filtroTipo,
                    binding.root.context,
                    torneo.toString(),
                    RestRepository.getInstance().fullName(
                        binding.root.context, categoria, competicion, torneo.toString()
                    ),
                    competitionInformation,
                    this@CompetitionsFragment,
                    this@CompetitionsFragment,
                    this@CompetitionsFragment,
                    this@CompetitionsFragment,
                    this@CompetitionsFragment,
                    currentMatchDay,
                    childFragmentManager
                )
                // setupWithViewPager creates one tab per adapter page and links page changes to
                // tab selection. The first three tabs then get titles from string resources, and
                // the others keep the titles the adapter supplies.
                competitionTabLayout.setupWithViewPager(competitionViewPager)
                competitionTabLayout.getTabAt(RESULTS)?.text = getString(R.string.competition_title_results)
                competitionTabLayout.getTabAt(CLASSIFICATION)?.text = getString(R.string.competition_title_classification)
                competitionTabLayout.getTabAt(CALENDAR)?.text = getString(R.string.competition_title_calendar)

                // Selecting a tab, whether by a tap or by the pager changing page, requests that
                // tab's data. Since setupWithViewPager links both, setting currentItem in code
                // also ends up here.
                competitionTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // The picker position is read when the tab is selected, so a tab loads the
                        // day on screen: position 2 requests day 3. Results is the exception and
                        // reloads currentMatchDay, the day last loaded for that tab, and fair play
                        // takes no day at all.
                        this@CompetitionsFragment.currentMatchDayIndex = horizontalPicker.currentItem
                        val selectedMatchDay = currentMatchDayIndex + 1
                        when (tab?.position) {
                            RESULTS -> {
                                refreshMatches(torneo.toString(), currentMatchDay)
                            }

                            CLASSIFICATION -> {
                                requestingClassificationMatchDay = selectedMatchDay
                                refreshClassifications(torneo.toString(), selectedMatchDay)
                            }

                            // refreshCalendars records requestingCalendarMatchDay itself, so this
                            // branch does not set it.
                            CALENDAR -> {
                                refreshCalendars(torneo.toString(), selectedMatchDay)
                            }

                            SCORERS -> {
                                requestingScorersMatchDay = selectedMatchDay
                                refreshScorers(torneo.toString(), selectedMatchDay)
                            }

                            GOALKEEPERS -> {
                                requestingGoalkeepersMatchDay = selectedMatchDay
                                refreshGoalkeepers(torneo.toString(), selectedMatchDay)
                            }

                            ADMONITIONS -> {
                                requestingAdmonitionsMatchDay = selectedMatchDay
                                refreshAdmonitions(torneo.toString(), selectedMatchDay)
                            }

                            SANCTIONS -> {
                                requestingSanctionsMatchDay = selectedMatchDay
                                refreshSanctions(torneo.toString(), selectedMatchDay)
                            }

                            FAIR_PLAY -> {
                                // Fair play is requested for the whole competition; the picker's
                                // day plays no part.
                                refreshFairPlay(torneo.toString())
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
            }
        }
    }

    /**
     * Configures the picker just as initJornadasRecycler does, with the same adapter arguments,
     * scroll settings, Results-day check and initial scroll.
     */
    private fun initHorizontalPicker(info: CompetitionInformationResponse) {
        val binding = getBinding()
        val adapter = MatchDayAdapter(
            info.matchDays ?: emptyList(), currentMatchDayIndex, ::matchDaySelected
        )
        binding.horizontalPicker.apply {
            setOrientation(DSVOrientation.HORIZONTAL)
            setSlideOnFling(true)
            setSlideOnFlingThreshold(1000)
            setItemTransitionTimeMillis(150)
            setItemTransformer(
                ScaleTransformer.Builder().setMinScale(0.7f).build()
            )
            addOnItemChangedListener(object : DiscreteScrollView.OnItemChangedListener<MatchDayViewHolder> {
                override fun onCurrentItemChanged(
                    viewHolder: MatchDayViewHolder?, adapterPosition: Int
                ) {
                    if (binding.competitionViewPager.currentItem != RESULTS) {
                        matchDaySelected(adapterPosition)
                    } else if (currentMatchDay != (adapterPosition + 1)) {
                        matchDaySelected(adapterPosition)
                    }
                }
            })
            setAdapter(adapter)
            scrollToPosition((info.currentMatchDay ?: 0) - 1)
        }
    }

    /**
     * Acts on a notification passed in the arguments. Nothing happens while notificationType is
     * blank. Otherwise the check runs one second later on the main thread and stops if the view
     * has been destroyed during the wait. Only the Preview, Record, Classification and Calendar
     * ids are acted on; any other id, Goal's included, leaves notificationType set.
     */
    private fun isNotifying(
        matches: List<Match>?
    ) {
        val binding = getBinding()
        // The day of matches: both callers set currentMatchDayIndex to it before calling.
        val matchesDayIndex = currentMatchDayIndex
        if (notificationType.isNotBlank()) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                if (_binding == null) return@launch
                // Preview and Record need the notified match day loaded on the Results tab. If
                // matches are of another day, the picker scrolls there instead (see the else
                // branch). The picker's item-changed listener then loads that day's results, and
                // this method runs again from resultsRetrieved.
                if (notificationType == NotificationType.Preview.id || notificationType == NotificationType.Record.id) {
                    // notificationMatchDay holds a Long converted to a string, so day 6 is
                    // compared with index 5. When it is null the fallback 1 gives index 0.
                    if (
                        matchesDayIndex == (notificationMatchDay?.toInt()
                            ?: 1) - 1
                    ) {
                        // Stays false when no match has the notified id or when Results is not the
                        // current page, and in both cases the toast below is shown.
                        var hasFoundMatch = false
                        // The matches are sorted by date so that the loop index is the row the
                        // Results page shows, since resultsRetrieved hands the page the same
                        // sorted order.
                        matches?.sortedBy { it.matchDate() }?.let { sortedMatches ->
                            for ((index, match) in sortedMatches.withIndex()) {
                                // Only the first match whose identifier equals notificationMatchId
                                // is used, and the loop stops there.
                                if (match.identifier == notificationMatchId &&
                                    binding.competitionViewPager.currentItem == RESULTS
                                ) {
                                    hasFoundMatch = true
                                    // instantiateItem at the current position gives the Results
                                    // page's fragment; the safe cast yields null for any other
                                    // page type, and the steps below then do nothing.
                                    val fragment =
                                        binding.competitionViewPager.adapter?.instantiateItem(
                                            binding.competitionViewPager,
                                            binding.competitionViewPager.currentItem
                                        ) as? ResultsFragment
                                    fragment?.resultsRecyclerView?.scrollToPosition(index)
                                    // A preview notification opens the match's preview just as
                                    // choosing the row would.
                                    if (notificationType == NotificationType.Preview.id) {
                                        matchSelected(match, index)
                                    } else if (notificationType == NotificationType.Record.id) {
                                        // A record notification looks up the row's holder right
                                        // after the scroll. When no ResultsVolleyViewHolder is
                                        // bound at that index, the record action is not invoked.
                                        val viewHolder =
                                            fragment?.resultsRecyclerView?.findViewHolderForAdapterPosition(
                                                index
                                            ) as? ResultsVolleyViewHolder
                                        viewHolder?.let { holder ->
                                            val adapter = fragment?.resultsRecyclerView?.adapter as? ResultsAdapter
                                            // recordSelection is a nullable callback on the
                                            // adapter, so nothing runs while it is unset.
                                            adapter?.recordSelection?.invoke(holder, match)
                                        }
                                    }
                                    break
                                }
                            }
                        }
                        // The notification is handled once, found or not, so later results loads
                        // stay where the user is.
                        if (!hasFoundMatch) {
                            Toast.makeText(
                                binding.root.context, R.string.match_not_found, Toast.LENGTH_LONG
                            ).show()
                        }
                        // Cleared here so that the next resultsRetrieved does not repeat the
                        // handling. The loading alert is then closed with the same false flag the
                        // observers' SUCCESS branches pass.
                        notificationType = ""
                        DialogHelper.getInstance().showLoadingAlert(
                            requireActivity() as MainActivity, null, false
                        )
                    } else {
                        // Scrolling the picker to the notified day fires its item-changed
                        // listener, which requests that day's results. notificationType stays set,
                        // so the next pass through resultsRetrieved handles the match. Day 6
                        // scrolls to position 5.
                        binding.horizontalPicker.smoothScrollToPosition((notificationMatchDay?.toInt() ?: 1) - 1)
                    }
                } else if (notificationType == NotificationType.Classification.id) {
                    // Setting currentItem also selects the tab, and the tab listener requests the
                    // classification for the picker's day. The Calendar branch below works the
                    // same way.
                    binding.competitionViewPager.currentItem = CLASSIFICATION
                    notificationType = ""
                    DialogHelper.getInstance().showLoadingAlert(
                        requireActivity() as MainActivity, null, false
                    )
                } else if (notificationType == NotificationType.Calendar.id) {
                    binding.competitionViewPager.currentItem = CALENDAR
                    notificationType = ""
                    DialogHelper.getInstance().showLoadingAlert(
                        requireActivity() as MainActivity, null, false
                    )
                }
            }
        }
    }

    /**
     * Called with a position by the picker adapter and by the item-changed listener.
     * currentMatchDayIndex is updated even when the rest of the method returns early. The early
     * return on a matching selectedItem makes a repeated call for the same position do nothing.
     */
    private fun matchDaySelected(index: Int) {
        val binding = getBinding()
        this@CompetitionsFragment.currentMatchDayIndex = index
        // runOnUiThread runs the block at once when already on the main thread. The whole block is
        // skipped when the fragment has no activity.
        activity?.runOnUiThread {
            if ((binding.horizontalPicker.adapter as? MatchDayAdapter)?.selectedItem == index) return@runOnUiThread
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            // Scrolls to the position, marks it selected and redraws it together with both
            // neighbours so that the highlight moves. The bounds checks keep the neighbours in
            // range: with 10 days and index 9, only positions 9 and 8 are redrawn.
            binding.horizontalPicker.scrollToPosition(index)
            (binding.horizontalPicker.adapter as? MatchDayAdapter)?.selectedItem = index
            (binding.horizontalPicker.adapter as? MatchDayAdapter)?.notifyItemChanged(index)
            if (index > 0) {
                (binding.horizontalPicker.adapter as? MatchDayAdapter)?.notifyItemChanged(
                    index - 1
                )
            }
            if (index + 1 < (binding.horizontalPicker.adapter as? MatchDayAdapter)?.matchDays?.size ?: 0) {
                (binding.horizontalPicker.adapter as? MatchDayAdapter)?.notifyItemChanged(
                    index + 1
                )
            }

            // The request goes to the page currently shown, and the day is recorded before the
            // request so the observer can pass it on. Sanctions and fair play have no branch here,
            // so a picker change does not reload them.
            when (binding.competitionViewPager.currentItem) {
                RESULTS -> {
                    // Only the Results branch moves currentMatchDay, so it keeps pointing at the
                    // last day loaded for that tab while the others change.
                    currentMatchDay = index + 1
                    viewModel.results(torneo.toString(), index + 1)
                }

                CLASSIFICATION -> {
                    requestingClassificationMatchDay = index + 1
                    viewModel.classification(torneo.toString(), index + 1)
                }

                // The day is recorded for the page, but the calendar request itself takes no day.
                CALENDAR -> {
                    requestingCalendarMatchDay = index + 1
                    viewModel.calendar(torneo.toString())
                }

                SCORERS -> {
                    requestingScorersMatchDay = index + 1
                    viewModel.scorers(torneo.toString(), index + 1)
                }

                GOALKEEPERS -> {
                    requestingGoalkeepersMatchDay = index + 1
                    viewModel.goalkeepers(torneo.toString(), index + 1)
                }

                ADMONITIONS -> {
                    requestingAdmonitionsMatchDay = index + 1
                    viewModel.admonitions(torneo.toString(), index + 1)
                }
            }
        }
    }

    /**
     * The results reach the Results page only while it is current; otherwise they are dropped, and
     * the tab listener reloads them when Results is selected again. The pager and tabs are made
     * visible again because the LOADING branch hid them.
     */
    private fun resultsRetrieved(results: List<Match>) {
        val binding = getBinding()
        binding.competitionViewPager.visibility = View.VISIBLE
        binding.competitionTabLayout.visibility = View.VISIBLE
        if (binding.competitionViewPager.currentItem == RESULTS) {
            // Results Recycler
            val fragment = binding.competitionViewPager.adapter?.instantiateItem(
                binding.competitionViewPager, RESULTS
            ) as? ResultsFragment
            // Sorted by match date, the same order isNotifying uses to turn a match into a row
            // index. The page also receives torneo and currentMatchDay.
            fragment?.updateMatches(
                results.sortedBy { it.matchDate() }, torneo.toString(), currentMatchDay
            )
        }
        // Runs for every results delivery, on any tab, so a notification that scrolled the picker
        // is completed here once that day's results arrive.
        isNotifying(results)
    }
    /**
     * Same pattern for the Classification page, which receives the day recorded when the request
     * was made, not the picker's current position.
     */
    private fun classificationsRetrieved(results: List<Classification>) {
        val binding = getBinding()
        binding.competitionViewPager.visibility = View.VISIBLE
        binding.competitionTabLayout.visibility = View.VISIBLE
        if (binding.competitionViewPager.currentItem == CLASSIFICATION) {
            // Classifications Recycler
            val fragment = binding.competitionViewPager.adapter?.instantiateItem(
                binding.competitionViewPager, CLASSIFICATION
            ) as? ClassificationFragment
            fragment?.updateClassifications(
                results, torneo.toString(), requestingClassificationMatchDay
            )
        }
    }
    /**
     * The calendar arrives as a list of lists of items. The page also receives
     * requestingCalendarMatchDay, because the request itself carried no day.
     */
    private fun calendarRetrieved(calendars: List<List<CalendarItem>>) {
        val binding = getBinding()
        binding.competitionViewPager.visibility = View.VISIBLE
        binding.competitionTabLayout.visibility = View.VISIBLE
        if (binding.competitionViewPager.currentItem == CALENDAR) {
            // Calendars Recycler
            val fragment = binding.competitionViewPager.adapter?.instantiateItem(
                binding.competitionViewPager, CALENDAR
            ) as? CalendarFragment
            fragment?.updateCalendars(calendars, torneo.toString(), requestingCalendarMatchDay)
        }
    }
    /**
     * Scorers, goalkeepers, admonitions and sanctions are each delivered to the StatsFragment
     * found at their own pager position, and each only while that position is current.
     */
    private fun scorersRetrieved(scorers: List<Scorer>) {
        val binding = getBinding()
        binding.competitionViewPager.visibility = View.VISIBLE
        binding.competitionTabLayout.visibility = View.VISIBLE
        if (binding.competitionViewPager.currentItem == SCORERS) {
            // Scorers Recycler
            val fragment = binding.competitionViewPager.adapter?.instantiateItem(
                binding.competitionViewPager, SCORERS
            ) as? StatsFragment
            fragment?.updateScorers(scorers, torneo.toString(), requestingScorersMatchDay)
        }
    }
    private fun goalkeepersRetrieved(goalkeepers: List<Goalkeeper>) {
        val binding = getBinding()
        binding.competitionViewPager.visibility = View.VISIBLE
        binding.competitionTabLayout.visibility = View.VISIBLE
        if (binding.competitionViewPager.currentItem == GOALKEEPERS) {
            // Goalkeepers Recycler
            val fragment = binding.competitionViewPager.adapter?.instantiateItem(
                binding.competitionViewPager, GOALKEEPERS
            ) as? StatsFragment
            fragment?.updateGoalkeepers(goalkeepers, torneo.toString(), requestingGoalkeepersMatchDay)
        }
    }
    private fun admonitionsRetrieved(admonitions: List<Admonition>) {
        val binding = getBinding()
        binding.competitionViewPager.visibility = View.VISIBLE
        binding.competitionTabLayout.visibility = View.VISIBLE
        if (binding.competitionViewPager.currentItem == ADMONITIONS) {
            // Admonitions Recycler
            val fragment = binding.competitionViewPager.adapter?.instantiateItem(
                binding.competitionViewPager, ADMONITIONS
            ) as? StatsFragment
            fragment?.updateAdmonitions(admonitions, torneo.toString(), requestingAdmonitionsMatchDay)
        }
    }
    private fun sanctionsRetrieved(sanctions: List<Sanction>) {
        val binding = getBinding()
        binding.competitionViewPager.visibility = View.VISIBLE
        binding.competitionTabLayout.visibility = View.VISIBLE
        if (binding.competitionViewPager.currentItem == SANCTIONS) {
            // Sanctions Recycler
            val fragment = binding.competitionViewPager.adapter?.instantiateItem(
                binding.competitionViewPager, SANCTIONS
            ) as? StatsFragment
            fragment?.updateSanctions(sanctions, torneo.toString(), requestingSanctionsMatchDay)
        }
    }
    /**
     * The fair play page is given the group id only, with no match day.
     */
    private fun fairPlayRetrieved(fairPlayTeams: List<FairPlayTeam>) {
        val binding = getBinding()
        binding.competitionViewPager.visibility = View.VISIBLE
        binding.competitionTabLayout.visibility = View.VISIBLE
        if (binding.competitionViewPager.currentItem == FAIR_PLAY) {
            // Fair Play Recycler
            val fragment = binding.competitionViewPager.adapter?.instantiateItem(
                binding.competitionViewPager, FAIR_PLAY
            ) as? FairPlayFragment
            fragment?.updateFairPlay(fairPlayTeams, torneo.toString())
        }
    }

    /**
     * LOADING hides the pager, tabs and picker with INVISIBLE, which keeps their space in the
     * layout, and shows the loading alert. SUCCESS closes the alert and builds the screen even
     * when data is null. ERROR hands the exception to manageError with a retry that repeats the
     * request, plus a closing action.
     */
    private val competitionInformationObserver =
        Observer<Resource<CompetitionInformationResponse>> { resource ->
            val binding = getBinding()
            when (resource.status) {
                Resource.Status.LOADING -> {
                    binding.competitionViewPager.visibility = View.INVISIBLE
                    binding.competitionTabLayout.visibility = View.INVISIBLE
                    binding.horizontalPicker.visibility = View.INVISIBLE
                    DialogHelper.getInstance().showLoadingAlert(
                        requireActivity() as MainActivity, null, true
                    )
                }

                Resource.Status.SUCCESS -> {
                    DialogHelper.getInstance().showLoadingAlert(
                        requireActivity() as MainActivity, null, false
                    )
                    competitionInformationRetrieved(resource.data)
                }

                Resource.Status.ERROR -> {
                    DialogHelper.getInstance().showLoadingAlert(
                        requireActivity() as MainActivity, null, false
                    )
                    ErrorManagementHelper.getInstance().manageError(
                        requireActivity() as MainActivity,
                        resource.exception,
                        auxText = ErrorHelper.competitionError(null),
                        retry = {
                            viewModel.competitionInformation(torneo.toString())
                        }
                    ) {
                        // Leaves this screen, since without competition information there is
                        // nothing to show.
                        findNavController().navigateUp()
                    }
                }
            }
        }
    /**
     * LOADING hides the pager and tabs but not the picker. SUCCESS expects non-null data, and the
     * !! throws otherwise.
     */
    private val resultsObserver = Observer<Resource<List<Match>>> { resource ->
        val binding = getBinding()
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.competitionViewPager.visibility = View.INVISIBLE
                binding.competitionTabLayout.visibility = View.INVISIBLE
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, true
                )
            }

            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                resultsRetrieved(resource.data!!)
            }

            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                ErrorManagementHelper.getInstance().manageError(
                    requireActivity() as MainActivity,
                    resource.exception,
                    auxText = ErrorHelper.resultsError(null),
                    retry = {
                        refreshMatches(torneo.toString(), currentMatchDay)
                    }
                ) {
                    // Shows the views again and stops the swipe refresh, since the LOADING branch
                    // left the pager and tabs invisible.
                    getBinding().competitionViewPager.visibility = View.VISIBLE
                    getBinding().competitionTabLayout.visibility = View.VISIBLE
                    getBinding().competitionSwipeRefresh.isRefreshing = false
                }
            }
        }
    }
    /**
     * LOADING only opens the loading alert; the pager keeps showing while a preview loads.
     */
    private val previewObserver = Observer<Resource<MatchPreview>> { resource ->
        val binding = getBinding()
        when (resource.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, true
                )
            }

            Resource.Status.SUCCESS -> {
                // A preview with an aemetCode for a match dated after now is stored and followed
                // by a weather request, and the loading alert stays open until weatherObserver
                // closes it. A past or undated match, a null requestingPreviewMatch or a missing
                // aemetCode sends the preview straight to the Results page without weather.
                if (resource.data?.aemetCode != null) {
                    if (requestingPreviewMatch?.matchDate() != null &&
                        requestingPreviewMatch!!.matchDate()!!.after(Date())
                    ) {
                        // The preview is kept until the weather arrives
                        requestingPreview = resource.data
                        // Passes on whether the kick-off hour is known and the day recorded by
                        // matchSelected.
                        viewModel.weather(
                            resource.data.aemetCode, requestingPreviewMatch!!, torneo.toString(),
                            resource.data.isHourKnown(), requestingPreviewMatchDay
                        )
                    } else {
                        DialogHelper.getInstance().showLoadingAlert(
                            requireActivity() as MainActivity, null, false
                        )
                        postPreviewToResults(binding, resource.data!!)
                    }
                } else {
                    DialogHelper.getInstance().showLoadingAlert(
                        requireActivity() as MainActivity, null, false
                    )
                    postPreviewToResults(binding, resource.data!!)
                }
            }

            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                ErrorManagementHelper.getInstance().manageError(
                    requireActivity() as MainActivity,
                    resource.exception,
                    auxText = ErrorHelper.previewError(null),
                    retry = {
                        viewModel.preview(
                            torneo.toString(),
                            requestingPreviewMatchDay,
                            requestingPreviewMatchId
                        )
                    }
                ) {
                    getBinding().competitionSwipeRefresh.isRefreshing = false
                }
            }
        }
    }
    /**
     * Completes the preview flow. The pair carries the weather description first and the icon
     * second, and postPreviewToResults combines them with the stored requestingPreview. LOADING
     * and any other status fall to the empty branch, so the alert opened for the preview stays up.
     */
    private val weatherObserver = Observer<Resource<Pair<String, Int>>> { resource ->
        val binding = getBinding()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                postPreviewToResults(binding, requestingPreview!!, resource.data!!.first, resource.data.second)
            }

            // The user can retry the weather request or cancel. Cancelling still delivers the
            // stored preview, only without weather.
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                ErrorManagementHelper.getInstance().manageError(
                    requireActivity() as MainActivity,
                    resource.exception,
                    auxText = ErrorHelper.previewError(null),
                    retry = {
                        viewModel.weather(
                            requestingPreview!!.aemetCode!!, requestingPreviewMatch!!, torneo.toString(),
                            requestingPreview!!.isHourKnown(), requestingPreviewMatchDay
                        )
                    },
                    cancel = {
                        postPreviewToResults(binding, requestingPreview!!)
                    }
                )
            }

            else -> {}
        }
    }
    /**
     * The remaining observers follow the results pattern. LOADING hides the pager and tabs,
     * SUCCESS requires non-null data and forwards it, and ERROR retries with the day stored in
     * that tab's requesting field, while the closing action restores the views and stops the swipe
     * refresh.
     */
    private val classificationObserver = Observer<Resource<List<Classification>>> { resource ->
        val binding = getBinding()
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.competitionViewPager.visibility = View.INVISIBLE
                binding.competitionTabLayout.visibility = View.INVISIBLE
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, true
                )
            }

            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                classificationsRetrieved(resource.data!!)
            }

            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                ErrorManagementHelper.getInstance().manageError(
                    requireActivity() as MainActivity,
                    resource.exception,
                    auxText = ErrorHelper.classificationsError(null),
                    retry = {
                        refreshClassifications(
                            torneo.toString(),
                            requestingClassificationMatchDay
                        )
                    }
                ) {
                    getBinding().competitionViewPager.visibility = View.VISIBLE
                    getBinding().competitionTabLayout.visibility = View.VISIBLE
                    getBinding().competitionSwipeRefresh.isRefreshing = false
                }
            }
        }
    }
    /**
     * The retry passes requestingCalendarMatchDay to refreshCalendars, which stores the same value
     * again before requesting.
     */
    private val calendarObserver = Observer<Resource<List<List<CalendarItem>>>> { resource ->
        val binding = getBinding()
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.competitionViewPager.visibility = View.INVISIBLE
                binding.competitionTabLayout.visibility = View.INVISIBLE
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, true
                )
            }

            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                calendarRetrieved(resource.data!!)
            }

            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                ErrorManagementHelper.getInstance().manageError(
                    requireActivity() as MainActivity,
                    resource.exception,
                    auxText = ErrorHelper.calendarError(null),
                    retry = {
                        refreshCalendars(
                            torneo.toString(),
                            requestingCalendarMatchDay
                        )
                    }
                ) {
                    getBinding().competitionViewPager.visibility = View.VISIBLE
                    getBinding().competitionTabLayout.visibility = View.VISIBLE
                    getBinding().competitionSwipeRefresh.isRefreshing = false
                }
            }
        }
    }
    /**
     * Scorers data goes to the StatsFragment at position SCORERS.
     */
    private val scorersObserver = Observer<Resource<List<Scorer>>> { resource ->
        val binding = getBinding()
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.competitionViewPager.visibility = View.INVISIBLE
                binding.competitionTabLayout.visibility = View.INVISIBLE
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, true
                )
            }

            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                scorersRetrieved(resource.data!!)
            }

            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                ErrorManagementHelper.getInstance().manageError(
                    requireActivity() as MainActivity,
                    resource.exception,
                    auxText = ErrorHelper.scorersError(null),
                    retry = {
                        refreshScorers(
                            torneo.toString(),
                            requestingScorersMatchDay
                        )
                    }
                ) {
                    getBinding().competitionViewPager.visibility = View.VISIBLE
                    getBinding().competitionTabLayout.visibility = View.VISIBLE
                    getBinding().competitionSwipeRefresh.isRefreshing = false
                }
            }
        }
    }
    /**
     * Goalkeepers share the stats page type with scorers but sit at position GOALKEEPERS.
     */
    private val goalkeepersObserver = Observer<Resource<List<Goalkeeper>>> { resource ->
        val binding = getBinding()
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.competitionViewPager.visibility = View.INVISIBLE
                binding.competitionTabLayout.visibility = View.INVISIBLE
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, true
                )
            }

            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                goalkeepersRetrieved(resource.data!!)
            }

            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                ErrorManagementHelper.getInstance().manageError(
                    requireActivity() as MainActivity,
                    resource.exception,
                    auxText = ErrorHelper.goalkeepersError(null),
                    retry = {
                        refreshGoalkeepers(
                            torneo.toString(),
                            requestingGoalkeepersMatchDay
                        )
                    }
                ) {
                    getBinding().competitionViewPager.visibility = View.VISIBLE
                    getBinding().competitionTabLayout.visibility = View.VISIBLE
                    getBinding().competitionSwipeRefresh.isRefreshing = false
                }
            }
        }
    }
    /**
     * Admonitions are retried with requestingAdmonitionsMatchDay, which the tab listener and
     * matchDaySelected set.
     */
    private val admonitionsObserver = Observer<Resource<List<Admonition>>> { resource ->
        val binding = getBinding()
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.competitionViewPager.visibility = View.INVISIBLE
                binding.competitionTabLayout.visibility = View.INVISIBLE
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, true
                )
            }

            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                admonitionsRetrieved(resource.data!!)
            }

            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                ErrorManagementHelper.getInstance().manageError(
                    requireActivity() as MainActivity,
                    resource.exception,
                    auxText = ErrorHelper.admonitionsError(null),
                    retry = {
                        refreshAdmonitions(
                            torneo.toString(),
                            requestingAdmonitionsMatchDay
                        )
                    }
                ) {
                    getBinding().competitionViewPager.visibility = View.VISIBLE
                    getBinding().competitionTabLayout.visibility = View.VISIBLE
                    getBinding().competitionSwipeRefresh.isRefreshing = false
                }
            }
        }
    }
    /**
     * Sanctions errors use ErrorHelper.committeError text. requestingSanctionsMatchDay is only set
     * by the tab listener, because matchDaySelected has no sanctions branch.
     */
    private val sanctionsObserver = Observer<Resource<List<Sanction>>> { resource ->
        val binding = getBinding()
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.competitionViewPager.visibility = View.INVISIBLE
                binding.competitionTabLayout.visibility = View.INVISIBLE
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, true
                )
            }

            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                sanctionsRetrieved(resource.data!!)
            }

            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                ErrorManagementHelper.getInstance().manageError(
                    requireActivity() as MainActivity,
                    resource.exception,
                    auxText = ErrorHelper.committeError(null),
                    retry = {
                        refreshSanctions(
                            torneo.toString(),
                            requestingSanctionsMatchDay
                        )
                    }
                ) {
                    getBinding().competitionViewPager.visibility = View.VISIBLE
                    getBinding().competitionTabLayout.visibility = View.VISIBLE
                    getBinding().competitionSwipeRefresh.isRefreshing = false
                }
            }
        }
    }
    /**
     * Fair play retries need no day, matching refreshFairPlay's parameters.
     */
    private val fairPlayObserver = Observer<Resource<List<FairPlayTeam>>> { resource ->
        val binding = getBinding()
        when (resource.status) {
            Resource.Status.LOADING -> {
                binding.competitionViewPager.visibility = View.INVISIBLE
                binding.competitionTabLayout.visibility = View.INVISIBLE
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, true
                )
            }

            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                fairPlayRetrieved(resource.data!!)
            }

            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(
                    requireActivity() as MainActivity, null, false
                )
                ErrorManagementHelper.getInstance().manageError(
                    requireActivity() as MainActivity,
                    resource.exception,
                    auxText = ErrorHelper.fairPlayError(null),
                    retry = {
                        refreshFairPlay(
                            torneo.toString()
                        )
                    }
                ) {
                    getBinding().competitionViewPager.visibility = View.VISIBLE
                    getBinding().competitionTabLayout.visibility = View.VISIBLE
                    getBinding().competitionSwipeRefresh.isRefreshing = false
                }
            }
        }
    }

    /**
     * Weather arguments default to null for the paths that have no weather.
     */
    private fun postPreviewToResults(
        binding: FragmentCompetitionsBinding, preview: MatchPreview,
        weatherDescription: String? = null, weatherIcon: Int? = null
    ) {
        // Handler() binds to the calling thread's looper, here the main one, so the update runs
        // after the current observer call has finished.
        Handler().post {
            // The update is skipped when the user has left the Results page before the preview
            // arrived. The row comes from requestingPreviewPosition, not from the preview itself.
            if (binding.competitionViewPager.currentItem != RESULTS) return@post
            (binding.competitionViewPager.adapter?.instantiateItem(
                binding.competitionViewPager, RESULTS
            ) as? ResultsFragment)?.previewOK(
                requestingPreviewPosition, preview, weatherDescription, weatherIcon
            )
        }
    }

    /**
     * Called by the Results page when a row is chosen, and by isNotifying for preview
     * notifications.
     */
    fun matchSelected(match: Match, position: Int) {
        val binding = getBinding()
        // A match that already carries a preview is shown at once, with the weather stored on the
        // match, and no request is made.
        if (match.preview != null) {
            (binding.competitionViewPager.adapter?.instantiateItem(
                binding.competitionViewPager, RESULTS
            ) as? ResultsFragment)?.previewOK(
                position, match.preview!!, match.weatherDescription, match.weatherIcon
            )
        } else if (match.identifier != null) {
            // The match, day, id and position are saved before viewModel.preview so that the
            // observers can finish the flow and its retries.
            requestingPreviewMatch = match
            // The day is the picker adapter's selectedItem plus one, so position 3 gives day 4. It
            // is 0 when the picker has no MatchDayAdapter.
            requestingPreviewMatchDay = ((binding.horizontalPicker.adapter as? MatchDayAdapter)?.selectedItem ?: -1) + 1
            requestingPreviewMatchId = match.identifier!!
            requestingPreviewPosition = position
            viewModel.preview(
                torneo.toString(),
                requestingPreviewMatchDay,
                requestingPreviewMatchId
            )
        } else {
            // A match with neither a preview nor an identifier cannot be requested and only gets a
            // toast.
            Toast.makeText(
                binding.root.context,
                getString(R.string.preview_not_available_still),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Thin wrappers around the ViewModel calls, used by the tab listener and the error retries.
     * shouldClearPreviousData is forwarded unchanged and defaults to false.
     */
    fun refreshMatches(groupId: String, matchDay: Int, shouldClearPreviousData: Boolean = false) {
        viewModel.results(groupId, matchDay, shouldClearPreviousData)
    }

    fun refreshClassifications(groupId: String, matchDay: Int
        , shouldClearPreviousData: Boolean = false) {
        viewModel.classification(groupId, matchDay, shouldClearPreviousData)
    }

    /**
     * Records the day for calendarRetrieved, because viewModel.calendar takes none.
     */
    fun refreshCalendars(groupId: String, matchDay: Int, shouldClearPreviousData: Boolean = false) {
        requestingCalendarMatchDay = matchDay
        viewModel.calendar(groupId, shouldClearPreviousData)
    }

    fun refreshScorers(groupId: String, matchDay: Int, shouldClearPreviousData: Boolean = false) {
        viewModel.scorers(groupId, matchDay, shouldClearPreviousData)
    }

    fun refreshGoalkeepers(groupId: String, matchDay: Int
        , shouldClearPreviousData: Boolean = false) {
        viewModel.goalkeepers(groupId, matchDay, shouldClearPreviousData)
    }

    fun refreshAdmonitions(groupId: String, matchDay: Int
        , shouldClearPreviousData: Boolean = false) {
        viewModel.admonitions(groupId, matchDay, shouldClearPreviousData)
    }

    fun refreshSanctions(groupId: String, matchDay: Int, shouldClearPreviousData: Boolean = false) {
        viewModel.sanctions(groupId, matchDay, shouldClearPreviousData)
    }

    /**
     * Fair play is requested by group id alone.
     */
    fun refreshFairPlay(groupId: String, shouldClearPreviousData: Boolean = false) {
        viewModel.fairPlay(groupId, shouldClearPreviousData)

    }
    /**
     * A null id or the id "0" is treated as unavailable and shows an alert instead of navigating.
     */
    override fun stadiumPicked(match: Match, stadiumId: String?, stadiumUrl: String?) {
        if (stadiumId == null || stadiumId == "0")
            DialogHelper.getInstance().showOKAlert(
                requireActivity() as MainActivity,
                R.string.stadium_not_available_title,
                R.string.stadium_not_available_description,
                R.drawable.ic_warning_circle
            )
        else {
            findNavController().navigate(
                R.id.stadiumFragment, Bundle().apply {
                    // The stadium screen receives the whole match as a Parcelable together with
                    // the stadium id and URL.
                    putParcelable("match", match)
                    putString("stadium_id", stadiumId)
                    putString("stadium_url", stadiumUrl)
                }
            )
            // stadiumFrom is set to 1 only when navigation took place.
            BackNavigationHelper.stadiumFrom = 1
        }
    }

    /**
     * isLocal chooses between the local and visitor team's fields. This is the only team overload
     * that also passes filtroTipo. Like every team overload, it sets teamFrom to 1 after
     * navigating.
     */
    override fun teamPicked(
        teamImageView: View, teamNameTextView: View, match: Match, isLocal: Boolean
        , forceFragmentReload: Boolean
    ) {
        findNavController().navigate(
            R.id.teamFragment, Bundle().apply {
                putSerializable(
                    "teamDetails", HashMap<String, String?>().apply {
                        // A missing team id or shield URL becomes an empty string, while the name
                        // is taken as returned.
                        put("teamId", (if (isLocal) match.localTeamId else match.visitorTeamId) ?: "")
                        put("teamName", if (isLocal) match.localName() else match.visitorName())
                        put("teamImage", (if (isLocal) match.localShieldUrl else match.visitorShieldUrl) ?: "")
                    }
                )
                putSerializable("filtroTipo", filtroTipo)
            }
        )
        BackNavigationHelper.teamFrom = 1
    }

    /**
     * Only a match whose record has been uploaded opens the record screen; otherwise an alert says
     * there is no record yet.
     */
    override fun matchRecordPicked(localViews: List<View>, visitorViews: List<View>, resultsTextView: View, match: Match) {
        if (match.isRecordUploaded())
            findNavController().navigate(
                R.id.matchRecordFragment, Bundle().apply {
                    putParcelable("selectedMatch", match)
                }
            )
        else
            DialogHelper.getInstance().showOKAlert(
                requireActivity() as MainActivity,
                R.string.no_record_still_title,
                R.string.no_record_still_description,
                R.drawable.ic_warning_circle
            )
    }

    /**
     * A match dated after now with a known hour gets a confirmation dialog. A known hour with a
     * date now or earlier gets the past-match alert, and an unknown hour gets the unknown-date
     * alert whatever the date.
     */
    override fun addMatchToCalendar(match: Match, matchDay: Int, groupName: String) {
        // A null match date falls through to the elvis branch and shows the unknown-date alert.
        match.matchDate()?.let { date ->
            if (date.after(Date()) && match.isHourKnown()) {
                DialogHelper.getInstance().showTwoButtonsAlert(
                    requireActivity() as MainActivity,
                    R.string.add_match_to_calendar_title,
                    R.string.add_match_to_calendar_description,
                    R.drawable.ic_warning_circle,
                    R.string.ok,
                    {
                        // ACTION_INSERT on CalendarContract.Events opens the calendar app's
                        // new-event screen, prefilled with the start time in milliseconds, the
                        // title "Local - Visitor" and a description made of the group name and
                        // day, for example "Group A - 5".
                        startActivity(
                            Intent(Intent.ACTION_INSERT)
                                .setData(CalendarContract.Events.CONTENT_URI)
                                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.time)
                                .putExtra(
                                    CalendarContract.Events.TITLE,
                                    "${match.localName()} - ${match.visitorName()}"
                                )
                                .putExtra(CalendarContract.Events.DESCRIPTION, "$groupName - $matchDay")
                        )
                    },
                    R.string.cancel
                )

            } else {
                // A past match whose hour is unknown gets the unknown-date alert, not the
                // past-match one.
                if (!match.isHourKnown())
                    DialogHelper.getInstance().showOKAlert(
                        requireActivity() as MainActivity,
                        R.string.cannot_add_to_calendar_cause_date_unknown_title,
                        R.string.cannot_add_to_calendar_cause_date_unknown_description,
                        R.drawable.ic_warning_circle
                    )
                else
                    DialogHelper.getInstance().showOKAlert(
                        requireActivity() as MainActivity,
                        R.string.cannot_add_to_calendar_cause_is_past_title,
                        R.string.cannot_add_to_calendar_cause_is_past_description,
                        R.drawable.ic_warning_circle
                    )
            }
        } ?: DialogHelper.getInstance().showOKAlert(
            requireActivity() as MainActivity,
            R.string.cannot_add_to_calendar_cause_date_unknown_title,
            R.string.cannot_add_to_calendar_cause_date_unknown_description,
            R.drawable.ic_warning_circle
        )
    }

    /**
     * Dexter checks WRITE_EXTERNAL_STORAGE first, but grant and denial both end in the same
     * chooser sharing the text "Local - Visitor".
     */
    override fun shareMatch(viewHolder: ResultsVolleyViewHolder, match: Match) {
        Dexter.withActivity(requireActivity() as MainActivity).withPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(
            object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(
                                    Intent.EXTRA_TEXT,
                                    "${match.localName()} - ${match.visitorName()}"
                                ),
                            null
                        )
                    )
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // Denial reuses the granted path with a null response, so sharing goes ahead.
                    onPermissionGranted(null)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?, token: PermissionToken?
                ) {
                    // When a rationale is due, the request simply continues without one being
                    // shown.
                    token?.continuePermissionRequest()
                }
            }
        ).check()
    }

    /**
     * Calendar rows convert their ids, names and image URLs with toString. This overload passes no
     * filtroTipo.
     */
    override fun teamPicked(teamImageView: View, teamTextView: View, calendar: CalendarItem, isLocal: Boolean) {
        findNavController().navigate(
            R.id.teamFragment, Bundle().apply {
                putSerializable(
                    "teamDetails", HashMap<String, String?>().apply {
                        // Missing team ids and image URLs are sent as empty strings.
                        put("teamId", (if (isLocal) calendar.localTeamId else calendar.visitorTeamId)?.toString() ?: "")
                        put("teamName", if (isLocal) calendar.localName().toString() else calendar.visitorName().toString())
                        put("teamImage", (if (isLocal) calendar.localImageUrl else calendar.visitorImageUrl)?.toString() ?: "")
                    }
                )
            }
        )
        BackNavigationHelper.teamFrom = 1
    }

    /**
     * Scorer values are passed as they come, nulls included, which the String? map allows.
     */
    override fun teamPicked(teamImageView: View, teamTextView: View, scorer: Scorer) {
        findNavController().navigate(
            R.id.teamFragment, Bundle().apply {
                putSerializable(
                    "teamDetails", HashMap<String, String?>().apply {
                        put("teamId", scorer.teamId)
                        put("teamName", scorer.teamName())
                        put("teamImage", scorer.teamImage)
                    }
                )
            }
        )
        BackNavigationHelper.teamFrom = 1
    }

    /**
     * Goalkeeper team values are passed as they come, like the scorer's.
     */
    override fun teamPicked(teamImageView: View, teamTextView: View, goalkeeper: Goalkeeper) {
        findNavController().navigate(
            R.id.teamFragment, Bundle().apply {
                putSerializable(
                    "teamDetails", HashMap<String, String?>().apply {
                        put("teamId", goalkeeper.teamId)
                        put("teamName", goalkeeper.teamName())
                        put("teamImage", goalkeeper.teamImage)
                    }
                )
            }
        )
        BackNavigationHelper.teamFrom = 1
    }

    /**
     * Admonition team values are passed without fallbacks.
     */
    override fun teamPicked(teamImageView: View, teamTextView: View, admonition: Admonition) {
        findNavController().navigate(
            R.id.teamFragment, Bundle().apply {
                putSerializable(
                    "teamDetails", HashMap<String, String?>().apply {
                        put("teamId", admonition.teamId)
                        put("teamName", admonition.teamName())
                        put("teamImage", admonition.teamImage)
                    }
                )
            }
        )
        BackNavigationHelper.teamFrom = 1
    }

    /**
     * Null team id, name or image from the sanction becomes an empty string.
     */
    override fun teamPicked(teamImageView: View, teamTextView: View, sanction: PlayerSanction) {
        findNavController().navigate(
            R.id.teamFragment, Bundle().apply {
                putSerializable(
                    "teamDetails", HashMap<String, String?>().apply {
                        put("teamId", sanction.teamId ?: "")
                        put("teamName", sanction.teamName ?: "")
                        put("teamImage", sanction.teamImage ?: "")
                    }
                )
            }
        )
        BackNavigationHelper.teamFrom = 1
    }

    /**
     * classification.id is sent as the team id.
     */
    override fun teamPicked(teamImageView: View, teamTextView: View, classification: Classification) {
        findNavController().navigate(
            R.id.teamFragment, Bundle().apply {
                putSerializable(
                    "teamDetails", HashMap<String, String?>().apply {
                        put("teamId", classification.id)
                        put("teamName", classification.name())
                        put("teamImage", classification.image)
                    }
                )
            }
        )
        BackNavigationHelper.teamFrom = 1
    }

    /**
     * Only the image gets an empty-string fallback; a null identifier or name is passed as null.
     */
    override fun teamPicked(teamImageView: View, teamTextView: View, fairPlay: FairPlayTeam) {
        findNavController().navigate(
            R.id.teamFragment, Bundle().apply {
                putSerializable(
                    "teamDetails", HashMap<String, String?>().apply {
                        put("teamId", fairPlay.identifier)
                        put("teamName", fairPlay.name())
                        put("teamImage", fairPlay.image ?: "")
                    }
                )
            }
        )
        BackNavigationHelper.teamFrom = 1
    }

    /**
     * Every player overload records SCORERS (3) in playerFrom, whichever stats page the player was
     * picked on. Each sends the player image with an empty-string fallback.
     */
    override fun playerPicked(playerImageView: View, playerTextView: View, scorer: Scorer) {
        findNavController().navigate(
            R.id.playerFragment, Bundle().apply {
                putSerializable(
                    "playerDetails", HashMap<String, String?>().apply {
                        put("playerId", scorer.identifier)
                        put("playerName", scorer.name())
                        put("playerImage", scorer.image ?: "")
                    }
                )
            }
        )
        BackNavigationHelper.playerFrom = SCORERS
    }

    override fun playerPicked(playerImageView: View, playerTextView: View, goalkeeper: Goalkeeper) {
        findNavController().navigate(
            R.id.playerFragment, Bundle().apply {
                putSerializable(
                    "playerDetails", HashMap<String, String?>().apply {
                        put("playerId", goalkeeper.identifier)
                        put("playerName", goalkeeper.name())
                        put("playerImage", goalkeeper.image ?: "")
                    }
                )
            }
        )
        BackNavigationHelper.playerFrom = SCORERS
    }

    override fun playerPicked(playerImageView: View, playerTextView: View, admonition: Admonition) {
        findNavController().navigate(
            R.id.playerFragment, Bundle().apply {
                putSerializable(
                    "playerDetails", HashMap<String, String?>().apply {
                        put("playerId", admonition.identifier)
                        put("playerName", admonition.name())
                        put("playerImage", admonition.image ?: "")
                    }
                )
            }
        )
        BackNavigationHelper.playerFrom = SCORERS
    }

    override fun playerPicked(playerImageView: View, playerTextView: View, sanction: PlayerSanction) {
        findNavController().navigate(
            R.id.playerFragment, Bundle().apply {
                putSerializable(
                    "playerDetails", HashMap<String, String?>().apply {
                        put("playerId", sanction.identifier)
                        put("playerName", sanction.name())
                        put("playerImage", sanction.image ?: "")
                    }
                )
            }
        )
        BackNavigationHelper.playerFrom = SCORERS
    }

    /**
     * Each id is compared with the notificationType argument in isNotifying.
     */
    enum class NotificationType (val id: String){
        Record("0"),
        Preview("1"),
        Classification("2"),
        Calendar("3"),
        Goal("4")
    }
}
