/*
 * Shows the record of one match in four switchable views: an event list, the line-ups, a line
 * chart of goals added up minute by minute, and a radar chart comparing how often each team
 * appears in five event types. The match comes from the fragment arguments or a shared static
 * holder in onCreate. Each onResume asks the view model to load the record, and the observer
 * drives a loading dialog; on success it opens the event list and may offer a guided tour.
 * manageContent is the one switch between views: it restyles the four tab labels, toggles
 * visibility and rebuilds the adapter or chart from viewModel.record. Picking a player or the
 * floating button navigates away with a bundle, while the back key and the toolbar arrow share one
 * handler that chooses the destination from a static flag.
 */
package com.velvenex.isquad.modules.fragment.matchrecord

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.velvenex.isquad.R
import com.velvenex.isquad.custom.charts.RadarMarkerView
import com.velvenex.isquad.custom.charts.RadarValueEntry
import com.velvenex.isquad.databinding.FragmentMatchRecordBinding
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.matches.MatchRecord
import com.velvenex.isquad.entities.matches.Player
import com.velvenex.isquad.helpers.ArgsConstantsHelper
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.ErrorManagementHelper
import com.velvenex.isquad.helpers.ThemeHelper
import com.velvenex.isquad.helpers.interfaces.HelpFragmentInterface
import com.velvenex.isquad.helpers.interfaces.MatchRecordFragmentInteractionListener
import com.velvenex.isquad.helpers.interfaces.ShowLottieLoading
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.adapter.LineUpsAdapter
import com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.adapter.MatchRecordAdapter
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.tooolsdialog.DialogHelper

import java.util.ArrayList
import kotlin.math.min

/**
 * The fragment acts as its own listener: the adapters call playerPicked from their rows, the
 * floating button calls officialRecordPicked, and the activity's help icon calls helpPressed.
 */
class MatchRecordFragment : Fragment(), HelpFragmentInterface,
    ShowLottieLoading, MatchRecordFragmentInteractionListener {

   /**
    * Filled in onCreate from the arguments or from ArgsConstantsHelper.match. onResume, the error
    * retry and the floating button all dereference it or its ids with !!, so a fragment created
    * without a match fails at those points.
    */
   var selectedMatch: Match? = null
   val TAG = "MatchRecordFragment"

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that may fire after the view is
     * gone, such as the tour's finish listener, go through _binding rather than binding.
     */
    private var _binding: FragmentMatchRecordBinding? = null
    /**
     * Throws if read before onCreateView or after _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Both adapters are rebuilt each time manageContent opens their tab. They are dropped in
     * onDestroyView so they do not keep the old views.
     */
    private var lineUpsAdapter: LineUpsAdapter? = null
    private var matchRecordAdapter: MatchRecordAdapter? = null
    /**
     * Written by manageContent with the tab index, 0 to 3.
     */
    private var selectedContet = 0

    /**
     * Scoped to the fragment rather than its view, so a loaded record outlives view recreation.
     * The lazy instance is first created in onCreateView, when the observer is attached.
     */
    val viewModel by lazy { ViewModelProvider(this)[MatchRecordViewModel::class.java] }
    private var decoration: RecyclerView.ItemDecoration? = null
    private var decorationRecord: RecyclerView.ItemDecoration? = null

    //Colores
    private val localColor = Color.rgb(103, 110, 129)
    /**
     * localColor and visitorColor paint the same team in both the radar and the line chart, so the
     * two views match.
     */
    private val visitorColor = Color.rgb(121, 162, 175)

    //Observadores

    private val matchRecordObserver = Observer<Resource<MatchRecord>> {
        // The observer reads binding, so it may only run while the view exists. It is attached
        // with viewLifecycleOwner, and LiveData stops delivering to it once that view is
        // destroyed.
        binding.run {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // The loading dialog opened here is closed by both other branches, so every
                    // load that starts also ends by hiding it.
                    DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, true)
                }
                Resource.Status.SUCCESS -> {
                    DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                    // A successful load always resets the screen to the event list (tab 0),
                    // whichever tab was open, and then checks whether the first-use help should be
                    // offered.
                    manageContent(0)
                    shouldShowHelp()
                }
                Resource.Status.ERROR -> {
                    DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
                    // Retry repeats the same request with the selected match's ids. Cancel does
                    // nothing and leaves the screen as it is.
                    ErrorManagementHelper.getInstance().manageError(
                        activity = requireActivity() as MainActivity,
                        exception = it.exception,
                        auxText = ErrorHelper.matchRecordError(null),
                        retry = ({viewModel.matchRecord(matchId = selectedMatch?.identifier!!, groupId = selectedMatch?.groupId!!, localTeamId = selectedMatch?.localTeamId!!)}),
                        cancel = {}
                    )

                }
            }
        }

    }

    //MANAGE CYCLE

    companion object {
        /**
         * Stores the match under "selectedMatch", the same key onCreate reads and
         * officialRecordPicked uses for the next screen.
         */
        @JvmStatic
        fun newInstance(selectedMatch: Match)= MatchRecordFragment().apply {
            arguments = Bundle().apply {
                putParcelable("selectedMatch", selectedMatch)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // With _binding cleared, any later read of binding throws. This is why helpPressed and the
        // tour listener test _binding first.
        _binding = null
        matchRecordAdapter = null
        lineUpsAdapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Runs a five-step tour over the four tab labels and the floating button. The prefs flag
     * written when it finishes is the same flag shouldShowHelp reads.
     */
    override fun helpPressed() {
        // Without a view there are no targets to point at, so the tour is skipped.
        if (_binding == null) return
        val outerCircleColorInt = ContextCompat.getColor(binding.root.context, R.color.main_app_color)
        val dimColorInt = ContextCompat.getColor(binding.root.context, R.color.almostBlack)
        val textColorInt = ContextCompat.getColor(binding.root.context, android.R.color.black)
        // The floating button is made visible so it can serve as the last target. The finish
        // listener sets it back to GONE.
        binding.recordFloatingButton.visibility = View.VISIBLE
        TapTargetSequence(activity)
            .targets(
                TapTarget.forView(binding.recordTextView, activity?.getString(R.string.home_help_11_title),
                    activity?.getString(R.string.home_help_11_description))
                    // All options below are optional
                    .outerCircleColorInt(outerCircleColorInt) // Specify a color for the outer circle
                    .tintTarget(false) // Whether to tint the target view's color
                    .dimColorInt(dimColorInt)
                    .textColorInt(textColorInt) // Specify the color of the title text
                    .descriptionTextColorInt(dimColorInt),

                TapTarget.forView(binding.lineUpsTextView, activity?.getString(R.string.home_help_12_title),
                    activity?.getString(R.string.home_help_12_description))
                    // All options below are optional
                    .outerCircleColorInt(outerCircleColorInt) // Specify a color for the outer circle
                    .tintTarget(false) // Whether to tint the target view's color
                    .dimColorInt(dimColorInt)
                    .textColorInt(textColorInt) // Specify the color of the title text
                    .descriptionTextColorInt(dimColorInt),

                TapTarget.forView(binding.evolutionTextView, activity?.getString(R.string.home_help_13_title),
                    activity?.getString(R.string.home_help_13_description))
                    // All options below are optional
                    .outerCircleColorInt(outerCircleColorInt) // Specify a color for the outer circle
                    .tintTarget(false) // Whether to tint the target view's color
                    .dimColorInt(dimColorInt)
                    .textColorInt(textColorInt) // Specify the color of the title text
                    .descriptionTextColorInt(dimColorInt),

                TapTarget.forView(binding.radarTextView, activity?.getString(R.string.home_help_14_title),
                    activity?.getString(R.string.home_help_14_description))
                    // All options below are optional
                    .outerCircleColorInt(outerCircleColorInt) // Specify a color for the outer circle
                    .tintTarget(false) // Whether to tint the target view's color
                    .dimColorInt(dimColorInt)
                    .textColorInt(textColorInt) // Specify the color of the title text
                    .descriptionTextColorInt(dimColorInt),

                TapTarget.forView(binding.recordFloatingButton, activity?.getString(R.string.home_help_15_title),
                    activity?.getString(R.string.home_help_15_description))
                    // All options below are optional
                    .outerCircleColorInt(outerCircleColorInt) // Specify a color for the outer circle
                    .tintTarget(false) // Whether to tint the target view's color
                    .dimColorInt(dimColorInt)
                    .textColorInt(textColorInt) // Specify the color of the title text
                    .descriptionTextColorInt(dimColorInt)
            ).listener(object : TapTargetSequence.Listener {
                // This listener will tell us when interesting(tm) events happen in regards
                // to the sequence
                override fun onSequenceFinish() {
                    // Written only in onSequenceFinish. continueOnCancel below makes a cancelled
                    // step move on to the next target instead of ending the sequence.
                    activity?.getPrefs()?.edit()?.putBoolean("recordFragmentHelpShowed",true)?.apply()

                    // Uses _binding because the view may have been destroyed while the tour was
                    // still on screen.
                    _binding?.recordFloatingButton?.visibility = View.GONE
                }

                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {}

                override fun onSequenceCanceled(lastTarget: TapTarget) {}
            }).continueOnCancel(true)
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Present arguments win, and the match is also copied into the shared
            // ArgsConstantsHelper.match.
            selectedMatch = it.getParcelable("selectedMatch")
            ArgsConstantsHelper.match = selectedMatch
        }
        // After the copy above, this line only changes selectedMatch when there were no arguments.
        // In that case the value an earlier screen left in the holder is used.
        if (ArgsConstantsHelper.match != null) selectedMatch = ArgsConstantsHelper.match

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observing before inflation is fine because nothing is delivered until the view lifecycle
        // is started, which happens after onViewCreated.
        viewModel.matchRecordLiveData.observe(viewLifecycleOwner, matchRecordObserver)
        _binding = FragmentMatchRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off nested scrolling on the scroll view, so it does not pass its scroll on to a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.matchRecordNestedScrollView, false)
        // Headers and tab clicks are set here. The record itself only arrives after onResume
        // starts the load.
        setUpView()
        initListeners()
    }


    //MANAGE LISTENERS
    private fun initListeners() {
        // Takes over the toolbar arrow, the back key and the help icon for this screen, replacing
        // whatever listeners the activity had on them.
        setUpBackPressedListener((requireActivity() as MainActivity).binding.toolbar)
        (requireActivity() as MainActivity).showHelpIcon()
        (requireActivity() as MainActivity).binding.isquadHelpIcon.setOnClickListener { helpPressed() }
        binding.run {
            recordFloatingButton.setOnClickListener {
               // Hands the selected match, asserted non-null, to officialRecordPicked.
               officialRecordPicked(selectedMatch!!)
            }
        }

    }

    /**
     * Both paths, the toolbar arrow and the hardware back key, end in navigationArrowPressed.
     */
    private fun setUpBackPressedListener(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener { navigationArrowPressed() }
        onBackButtonPressed()
    }

    private fun navigationArrowPressed() {
        // The team screen is the target when BackNavigationHelper.matchRecordFromTeam is set;
        // otherwise it is competitions. Only the team branch resets the flag, so it covers one
        // return trip.
        if(BackNavigationHelper.matchRecordFromTeam){
            findNavController().navigate(R.id.teamFragment)
            (requireActivity() as MainActivity).setUpNavigationDrawer()
            BackNavigationHelper.matchRecordFromTeam = false
        }
        else {
            findNavController().navigate(R.id.competitionsFragment)
            (requireActivity() as MainActivity).setUpNavigationDrawer()
        }

        // Runs after either navigate call, once the destination has been chosen.
        BackNavigationHelper.disableOnBackPressed(requireActivity())
    }


    private fun onBackButtonPressed() {
        // A view only receives key events while it has focus, so the root is made focusable in
        // touch mode and focused before the listener is attached.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Returns true only for the release of the back key, which consumes it and navigates. The
        // key press (ACTION_DOWN) and every other key return false and pass through.
        requireView().setOnKeyListener { _, keyCode, event ->
            (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
                    .also { if (it) navigationArrowPressed() }
        }
    }


    //MANAGE VIEWS
    private fun setUpView() {
        (requireActivity() as MainActivity).binding.toolbar.navigationIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_back)
        binding.run {

            // Each header field falls back to empty text when there is no match.
            dateTextView.text = selectedMatch?.formattedDate() ?: ""
            matchStatusTextView.text = capitalizeEachWord(selectedMatch?.status ?: "" )
            // "-1" on either side leaves the score empty. Only when both sides differ from "-1"
            // are they formatted into R.string.match_result; a null match also passes this test
            // and formats two empty strings.
            if(selectedMatch?.localResult != "-1" && selectedMatch?.visitorResult != "-1")
                resultsTextView.text = context?.getString(R.string.match_result)?.let { String.format(it,  selectedMatch?.localResult ?: "", selectedMatch?.visitorResult ?: "") }
            else if (selectedMatch?.localResult == "-1" || selectedMatch?.visitorResult == "-1") resultsTextView.text = ""

            // Both shields share these options: circle crop, with the default circular drawable as
            // placeholder and error image.
            val options: RequestOptions = RequestOptions()
                .error(R.drawable.default_team_circular)
                .placeholder(R.drawable.default_team_circular
                )
                .apply(RequestOptions.circleCropTransform())

            // A URL containing "sinescudo" loads the bundled default drawable directly. A null URL
            // makes contains yield null, which is != true, so it takes the first branch and loads
            // an empty string, leaving the options' error drawable to cover it.
            if(selectedMatch?.localShieldUrl?.contains("sinescudo") != true){
                Glide.with(binding.root.context)
                    .load(selectedMatch?.localShieldUrl ?: "")
                    .apply(options)
                    .into(localTeamImageView)
            }
            else{
                Glide.with(binding.root.context)
                    .load(R.drawable.default_team_circular)
                    .into(localTeamImageView)
            }

            // The visitor shield follows the same rule as the local one.
            if(selectedMatch?.visitorShieldUrl?.contains("sinescudo") != true){
                Glide.with(binding.root.context)
                    .load(selectedMatch?.visitorShieldUrl ?: "")
                    .apply(options)
                    .into(visitorTeamImageView)
            }
            else{
                Glide.with(binding.root.context)
                    .load(R.drawable.default_team_circular)
                    .into(visitorTeamImageView)
            }

            localTeamTextView.text = selectedMatch?.localName() ?: ""
            visitorTeamTextView.text = selectedMatch?.visitorName() ?: ""

            // The four labels map to manageContent indexes 0 to 3, in the order record, line-ups,
            // evolution, radar.
            recordTextView.setOnClickListener {
                manageContent(0)
            }

            lineUpsTextView.setOnClickListener {
                manageContent(1)
            }

            evolutionTextView.setOnClickListener {
                manageContent(2)
                manageContent(2)
            }

            radarTextView.setOnClickListener {
                manageContent(3)
                manageContent(3)
            }
        }

    }

    /**
     * Each branch colours the chosen label black on a light theme or white on a dark one, and the
     * other three in a translucent colour. It then shows only that tab's views and rebuilds the
     * content from viewModel.record. Any index other than 0, 1 or 2 falls to the radar branch.
     */
    private fun manageContent(content: Int) {
        // The theme is read once per call and used for all four labels.
        val dark = ThemeHelper.isDark(binding.root.context)
        selectedContet = content
        when (content) {
            0 -> {
                binding.run {
                    recordTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, if(!dark) android.R.color.black else android.R.color.white, null))
                    lineUpsTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, if(dark) R.color.almostGrayTrans else R.color.transAlmostBlack, null))
                    evolutionTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources,  if(dark) R.color.almostGrayTrans else  R.color.transAlmostBlack, null))
                    radarTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, if(!dark) R.color.transAlmostBlack else R.color.almostGrayTrans, null))

                    eventsRecyclerView.visibility = View.VISIBLE
                    lineUpsRecyclerView.visibility = View.INVISIBLE
                    radarChartContainerView.visibility = View.INVISIBLE
                    radarChartBackgroundView.visibility = View.INVISIBLE
                    lineChartContainerView.visibility = View.INVISIBLE
                    // Each visit gets a fresh layout manager and adapter, so the list is rebuilt
                    // from the current record rather than reused.
                    eventsRecyclerView.layoutManager = LinearLayoutManager(context)

                    // The row callback passes a Triple of image view, text view and player, which
                    // is unpacked into playerPicked.
                    matchRecordAdapter = MatchRecordAdapter(binding.root.context, viewModel.record, selectedMatch, eventsRecyclerView, { playerPicked(it.first, it.second, it.third) })
                    eventsRecyclerView.adapter = matchRecordAdapter
                }
            }
            1 -> {
                binding.run {
                    recordTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources,  if(dark) R.color.almostGrayTrans else R.color.transAlmostBlack, null))
                    lineUpsTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, if(!dark) android.R.color.black else android.R.color.white, null))
                    evolutionTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, if(dark) R.color.almostGrayTrans else R.color.transAlmostBlack, null))
                    radarTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, if(!dark) R.color.transAlmostBlack else R.color.almostGrayTrans, null))

                    eventsRecyclerView.visibility = View.INVISIBLE
                    lineUpsRecyclerView.visibility = View.VISIBLE
                    radarChartContainerView.visibility = View.INVISIBLE
                    radarChartBackgroundView.visibility = View.INVISIBLE
                    lineChartContainerView.visibility = View.INVISIBLE

                    // Uses the same Triple callback as the event list. Here the adapter is set
                    // before the layout manager.
                    lineUpsAdapter = LineUpsAdapter(context = binding.root.context, matchRecord = viewModel.record, recyclerView = lineUpsRecyclerView, playerSelection = {playerPicked(it.first, it.second, it.third)})
                    lineUpsRecyclerView.adapter = lineUpsAdapter // ESTIPULAMOS EL ADAPTADOR
                    lineUpsRecyclerView.layoutManager = LinearLayoutManager(context)

                }
            }
            2 -> {
                binding.run {
                    recordTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources,  if(dark) R.color.almostGrayTrans else R.color.transAlmostBlack, null))
                    lineUpsTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, if(dark) R.color.almostGrayTrans else R.color.transAlmostBlack, null))
                    evolutionTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, if(!dark) android.R.color.black else android.R.color.white, null))
                    radarTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, if(!dark) R.color.transAlmostBlack else R.color.almostGrayTrans, null))

                    eventsRecyclerView.visibility = View.INVISIBLE
                    lineUpsRecyclerView.visibility = View.INVISIBLE
                    radarChartContainerView.visibility = View.INVISIBLE
                    // The radar background view is also shown behind the line chart.
                    radarChartBackgroundView.visibility = View.VISIBLE
                    lineChartContainerView.visibility = View.VISIBLE
                    // The line chart's listener, axes and data are all set up again on each visit.
                    initEvolution()
                }

            }
            else -> {
                binding.run {
                    recordTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources,  if(dark) R.color.almostGrayTrans else R.color.transAlmostBlack, null))
                    lineUpsTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, if(dark) R.color.almostGrayTrans else R.color.transAlmostBlack, null))
                    evolutionTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, if(dark) R.color.almostGrayTrans else R.color.transAlmostBlack, null))
                    radarTextView.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, if(!dark) android.R.color.black else android.R.color.white, null))

                    eventsRecyclerView.visibility = View.INVISIBLE
                    lineUpsRecyclerView.visibility = View.INVISIBLE
                    radarChartContainerView.visibility = View.VISIBLE
                    radarChartBackgroundView.visibility = View.VISIBLE
                    lineChartContainerView.visibility = View.INVISIBLE
                    // The radar chart is rebuilt and its entry animation replayed on each visit.
                    initChart()
                }
            }
        }
    }


    //API
    override fun onResume() {
        super.onResume()
        // Every resume reloads the record, including a return from the player or official record
        // screens, and the success branch then resets to tab 0. localTeamId falls back to "-1",
        // but identifier and groupId are asserted.
        viewModel.matchRecord(matchId = selectedMatch?.identifier!!, groupId = selectedMatch?.groupId!!, localTeamId = selectedMatch?.localTeamId ?: "-1")
    }

    //SETUP DATA
    private fun shouldShowHelp() {
        val prefs = binding.root.context.getPrefs()
        // The flag stays false until a tour reaches its end. Until then every successful load
        // shows the welcome dialog, whose positive button starts the tour.
        val shouldShow = prefs.getBoolean("recordFragmentHelpShowed",false)
        if(!shouldShow) DialogHelper.getInstance().showOKAlert(activity = requireActivity() as MainActivity, titleResource = R.string.record_welcome_title, messageResource = R.string.record_welcome_description, positiveRunnable = {helpPressed()})
    }

    //Grafico
    private fun initChart() {
        // color is used on dark themes and color2 on light ones, for both the axis labels and the
        // legend.
        val color = ResourcesCompat.getColor(binding.root.context.resources, R.color.almostGray, null)
        val color2 = ResourcesCompat.getColor(binding.root.context.resources, R.color.almostBlack, null)
        binding.radarChart.description.isEnabled = false
        binding.radarChart.webLineWidth = 1f
        binding.radarChart.webColor = color
        binding.radarChart.webLineWidthInner = 1f
        binding.radarChart.webColorInner = color
        // Spokes and inner rings share one colour and width, and this alpha makes the web partly
        // transparent.
        binding.radarChart.webAlpha = 100

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        val mv = RadarMarkerView(binding.root.context, R.layout.radar_markerview)
        // The marker needs the chart reference to keep itself inside the chart bounds.
        mv.chartView = binding.radarChart // For bounds control
        binding.radarChart.marker = mv // Set the marker to the chart

        // Data is set before animateXY so the animation has entries to play.
        setData()

        binding.radarChart.animateXY(
            750, 750,
            Easing.EaseInOutQuad
        )

        val xAxis: XAxis = binding.radarChart.getXAxis()
        xAxis.typeface = ResourcesCompat.getFont(binding.root.context, R.font.regular)
        xAxis.textSize = 12f
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        // Axis index i is the i-th addDataParam call in setData and is labelled mActivities[i].
        // The modulo wraps any index past 4 back into the array, so reordering the calls means
        // reordering this array too.
        xAxis.valueFormatter = object : IAxisValueFormatter {
            private val mActivities = arrayOf("Goles", "Amarillas", "Rojas", "Penaltis", "Tiempos Muertos")
            override fun getFormattedValue(value: Float, axis: AxisBase): String {
                return mActivities[value.toInt() % mActivities.size]
            }
        }
        xAxis.textColor = if(ThemeHelper.isDark(binding.root.context)) color else color2

        val yAxis: YAxis = binding.radarChart.getYAxis()
        yAxis.typeface = ResourcesCompat.getFont(binding.root.context, R.font.regular)
        yAxis.setLabelCount(5, false)
        yAxis.textSize = 9f
        yAxis.axisMinimum = 0f
        // The 0 to 80 range matches the cap in addDataParam, so a team at the cap reaches the
        // outer ring.
        yAxis.axisMaximum = 80f
        yAxis.setDrawLabels(false)

        val l: Legend = binding.radarChart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.typeface = ResourcesCompat.getFont(binding.root.context, R.font.regular)
        l.xEntrySpace = 7f
        l.yEntrySpace = 5f
        l.textColor = if(ThemeHelper.isDark(binding.root.context)) color else color2
    }


    /**
     * Builds one radar axis per event type, in call order. Both data sets hold five entries
     * aligned by index.
     */
    private fun setData() {
        val entries1 = ArrayList<RadarValueEntry>()
        val entries2 = ArrayList<RadarValueEntry>()

        // Each call appends exactly one entry to each list, which keeps the two lists the same
        // length.
        addDataParam(entries1, entries2, "15")
        addDataParam(entries1, entries2, "2")
        addDataParam(entries1, entries2, "8")
        addDataParam(entries1, entries2, "16")
        addDataParam(entries1, entries2, "30")

        // The data set labels are the team names, shown in the legend.
        val set1 = RadarDataSet(entries1, selectedMatch?.localName() ?: "")
        set1.color = localColor
        set1.fillColor = localColor
        set1.setDrawFilled(true)
        set1.fillAlpha = 180
        set1.lineWidth = 2f
        set1.isDrawHighlightCircleEnabled = true
        set1.setDrawHighlightIndicators(false)
        val set2 = RadarDataSet(entries2, selectedMatch?.visitorName() ?: "")
        set2.color = visitorColor
        set2.fillColor = visitorColor
        set2.setDrawFilled(true)
        set2.fillAlpha = 180
        set2.lineWidth = 2f
        set2.isDrawHighlightCircleEnabled = true
        set2.setDrawHighlightIndicators(false)
        val sets = ArrayList<IRadarDataSet>()
        sets.add(set1)
        sets.add(set2)
        val data = RadarData(sets)
        data.setValueTypeface(ResourcesCompat.getFont(binding.root.context, R.font.regular))
        data.setValueTextSize(8f)
        // Values are not drawn on the chart; the marker shows the counts stored in markerValue
        // instead.
        data.setDrawValues(false)
        data.setValueTextColor(Color.WHITE)
        // Assigning new data and invalidating redraws the chart with it.
        binding.radarChart.data = data
        binding.radarChart.invalidate()
    }

    /**
     * Counts the events of the given type per team and turns them into percentage shares capped at
     * 80. Any event whose team id is not the local one counts for the visitor. For example, local
     * 3 and visitor 1 give 75 and 25 with markers 3 and 1, while local 5 and visitor 0 give 100,
     * capped to 80, and 0.
     */
    private fun addDataParam(entries1: ArrayList<RadarValueEntry>, entries2: ArrayList<RadarValueEntry>, type: String) {
        var local = 0f
        var visitor = 0f
        viewModel.record.getTypeEvento(type).forEach { if(it.idEquipo == selectedMatch?.localTeamId) local++ else visitor++ }
        // At least one event is needed before dividing by the total. This also avoids dividing
        // zero by zero.
        if(local + visitor >= 1) {
            val localPercentage = min((local / (local + visitor)) * 100f, 80f)
            val localRadar = RadarValueEntry(localPercentage)
            localRadar.markerValue = local.toInt()

            val visitorPercentage = min((visitor / (local + visitor)) * 100f, 80f)
            val visitorRadar = RadarValueEntry(visitorPercentage)
            visitorRadar.markerValue = visitor.toInt()


            entries1.add(localRadar)
            entries2.add(visitorRadar)
        }
        else{
            // With no events of this type, both teams get 20 so the axis still shows a shape, and
            // their markers read 0.
            val localRadar = RadarValueEntry(20f)
            localRadar.markerValue = 0
            val visitorRadar = RadarValueEntry(20f)
            visitorRadar.markerValue = 0
            entries1.add(localRadar)
            entries2.add(visitorRadar)
        }
    }

    //Grafico de líneas

    private fun initEvolution() {
        // color and color2 follow the same dark and light split as in initChart.
        val color = ResourcesCompat.getColor(binding.root.context.resources, R.color.almostGray, null)
        val color2 = ResourcesCompat.getColor(binding.root.context.resources, R.color.almostBlack, null)
        // Tapping a point shows a toast with the running score at that x position.
        binding.lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                when {
                    e != null -> {
                        var localScore = 0
                        var visitorScore = 0
                        // Counts the goals the evolution line holds at the selected x: setLineData
                        // puts a goal of part p at minute m on x = p * minutesParte + m + 1. Every
                        // goal in each minute is added.
                        // Goals from teams matching neither id are ignored.
                        // minuto is split on ":" and its first part parsed as an integer; a
                        // value without a numeric prefix throws here.
                        viewModel.record.getGoals().filter { goal ->
                            viewModel.record.partes.indexOfFirst { it.nombre == goal.bloque } * viewModel.record.minutesParte + goal.minuto.split(":")[0].toInt() <= e.x.toInt() - 1
                        }.forEach { event ->
                            if (event.idEquipo == selectedMatch?.localTeamId) localScore++
                            else if (event.idEquipo == selectedMatch?.visitorTeamId) visitorScore++
                        }
                        // The first number is the tapped x, the others are the counted goals. For
                        // example, with minutesParte 40, a goal at "12:30" in part index 1 gives
                        // 1*40+12 = 52, so it counts from x = 53 on, the same point where
                        // setLineData first raises the line.
                        val message = String.format(binding.root.context.getString(R.string.match_record_partial_result), e.x.toInt(), localScore, visitorScore)
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }
            }

            override fun onNothingSelected() {
            }
        })

        binding.lineChart.setDrawGridBackground(false)
        binding.lineChart.description.isEnabled = false
        binding.lineChart.setDrawBorders(false)


        binding.lineChart.axisLeft.isEnabled = false
        binding.lineChart.axisRight.setDrawAxisLine(false)
        binding.lineChart.axisRight.setDrawGridLines(false)
        binding.lineChart.xAxis.setDrawAxisLine(false)
        binding.lineChart.xAxis.setDrawGridLines(false)
        binding.lineChart.xAxis.textColor = if(ThemeHelper.isDark(binding.root.context)) color else color2
        binding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE
        // The x range is fixed at 80. With minutesParte 40 and two parts the lines fill it
        // exactly, and any point beyond 80 falls outside it.
        binding.lineChart.xAxis.axisMaximum = 80f


        // enable touch gestures
        binding.lineChart.setTouchEnabled(true)

        // enable scaling and dragging
        binding.lineChart.setDragEnabled(true)
        // Touch, drag, scale and pinch are enabled together, so the user can zoom into a stretch
        // of minutes before tapping.
        binding.lineChart.setScaleEnabled(true)

        // if disabled, scaling can be done on x- and y-axis separately
        binding.lineChart.setPinchZoom(true)

        val l: Legend = binding.lineChart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.textColor = if(ThemeHelper.isDark(binding.root.context)) color else color2
        // The legend height is fixed, and word wrap lets long team names fit in the vertical
        // layout.
        l.mNeededHeight = 100f
        l.isWordWrapEnabled = true
        l.setDrawInside(false)


        // Data is assigned last, after the listener, axes and legend are configured.
        setLineData()
    }

    /**
     * Produces one point per minute of each part for each team, with y as the goals so far.
     * localCount and visitCount are never reset between parts, so the lines accumulate over the
     * whole match.
     */
    private fun setLineData() {
        val dataSets = java.util.ArrayList<ILineDataSet>()

        val values1 = java.util.ArrayList<Entry>()
        val values2 = java.util.ArrayList<Entry>()

        var localCount = 0
        var visitCount = 0

        // partes is indexed by part, so numPartes must not exceed the size of partes.
        for(part in 0 until viewModel.record.numPartes) {
            // step counter restarts at 1 for every part
            var local = 1f
            var visitor = 1f
            // The minute loop runs from 0 up to minutesParte - 1 while the x position climbs.
            // The earliest minute of a part therefore lands at the smallest x.
            for(min in 0 until viewModel.record.minutesParte) {
                // A goal counts when its minute prefix equals min and its bloque is this part's
                // nombre. A minute at or above minutesParte never matches any loop step. Goals
                // whose team matches neither id are left out, unlike addDataParam, where they
                // count for the visitor.
                viewModel.record.getGoals()
                    .filter { it.minuto.split(":")[0].toInt() == min }
                    .filter { it.bloque == viewModel.record.partes[part].nombre }
                    .forEach { if(it.idEquipo == selectedMatch?.localTeamId) localCount++ else if (it.idEquipo == selectedMatch?.visitorTeamId)visitCount++ }

                // x is the part offset plus the step number. With minutesParte 40, part 0 yields x 1
                // to 40 and part 1 yields x 41 to 80.
                values1.add(Entry((part * viewModel.record.minutesParte + local).toFloat(), localCount.toFloat()))
                // For example, with minutesParte 40, a local goal at "12:30" in part 1 is counted
                // at min 12, where the step is 13, so x = 53. The local line rises there and stays
                // one higher from then on.
                values2.add(Entry((part * viewModel.record.minutesParte + visitor).toFloat(), visitCount.toFloat()))

                local++
                visitor++
            }
        }

        val set1 = LineDataSet(values1, String.format(binding.root.context.getString(R.string.team_evolution_result), selectedMatch?.localName() ?: ""))
        set1.lineWidth = 2.5f
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        set1.color = localColor

        val set2 = LineDataSet(values2, String.format(binding.root.context.getString(R.string.team_evolution_result), selectedMatch?.visitorName() ?: ""))
        set2.lineWidth = 2.5f
        set2.setDrawValues(false)
        set2.setDrawCircles(false)
        set2.color = visitorColor

        // The visitor set is added before the local one, so the local line is drawn after it and
        // lies on top where the two lines meet.
        dataSets.add(set2)
        dataSets.add(set1)

        // create a data object with the data sets
        val data = LineData(dataSets)

        // set data
        binding.lineChart.data = data

        // Redraws the chart with the new data.
        binding.lineChart.invalidate()
    }


    //OTHERS

    override fun showLottieLoading(context: Context, containerView: ViewGroup, show: Boolean) {
        // Defers to the interface's own implementation without adding anything.
        super.showLottieLoading(context, containerView, show)
    }

    override fun playerPicked(imageView: ImageView, textview: TextView, player: Player) {
        // The clicked image and text views are not used. Only the player's id, name and image,
        // with an empty string when there is no image, travel in a map under "playerDetails".
        val playerDetails = hashMapOf<String, Any>(
            "playerId" to player.identifier,
            "playerName" to player.name(),
            "playerImage" to (player.image ?: ""))
        //BUNDLE
        val bundle = bundleOf(
            "playerDetails" to playerDetails)

        findNavController().navigate(R.id.playerFragment, bundle)
        BackNavigationHelper.playerFrom = 4
    }

    override fun officialRecordPicked(match: Match) {
        val bundle = bundleOf(
            "selectedMatch" to match)

        // The match is passed under "selectedMatch", the same key this fragment's own onCreate
        // reads.
        findNavController().navigate(R.id.officialMatchRecordFragment, bundle)

    }
}
