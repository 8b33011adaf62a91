package com.velvenex.isquad

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTargetView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.RadarChart
import com.velvenex.isquad.AppRun.idleUntil
import com.velvenex.isquad.CompetitionTestKit.launchMain
import com.velvenex.isquad.CompetitionTestKit.openGroup
import com.velvenex.isquad.CompetitionTestKit.readRow
import com.velvenex.isquad.CompetitionTestKit.rows
import com.velvenex.isquad.MainScreen.shown
import com.velvenex.isquad.custom.charts.RadarValueEntry
import com.velvenex.isquad.entities.club.Match as ClubMatch
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.competitions.CompetitionsFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.ResultsFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.viewholder.ResultsVolleyViewHolder
import com.velvenex.isquad.modules.fragment.matchrecord.MatchRecordFragment
import com.velvenex.isquad.modules.fragment.matchrecord.OfficialMatchRecordFragment
import com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.viewholder.LineUpsHeaderViewHolder
import com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.viewholder.LineUpsViewHolder
import com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.viewholder.MatchRecordIncidentViewHolder
import com.velvenex.isquad.modules.fragment.player.PlayerFragment
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.yarolegovich.discretescrollview.DiscreteScrollView
import java.time.Duration
import kotlin.math.min
import org.jsoup.Jsoup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Match

@RunWith(RobolectricTestRunner::class)
class MatchRecordTest {

    /** As at the app's start: no record has been opened from a team (other tests leave it set). */
    @Before
    fun freshStart() { BackNavigationHelper.matchRecordFromTeam = false }

    @After
    fun closeDialogs() = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach(Dialog::dismiss)

    /** Day 4's later match of Grupo A: a 2-2 with a yellow card and a time-out. */
    private val match: Match = StandIns.data.groups.first { it.id == "21" }.matches.filter { it.day == 4 }.maxByOrNull { it.date }!!

    /** From the drawer to the results of day 4, the match's preview, then its record. */
    private fun openRecord(): Pair<MainActivity, MatchRecordFragment> {
        val activity = launchMain()
        return activity to activity.recordFromResults(activity.openGroup("Primera División", "Fase Regular", "Grupo A"))
    }

    private fun MainActivity.recordFromResults(competitions: CompetitionsFragment): MatchRecordFragment {
        idleUntil("results") { competitions.childFragmentManager.fragments.any { it is ResultsFragment } }
        findViewById<DiscreteScrollView>(R.id.horizontalPicker).smoothScrollToPosition(3)
        val results = competitions.childFragmentManager.fragments.filterIsInstance<ResultsFragment>().first()
        idleUntil("results of day 4") { results.showingMatchDay == 4 && results.resultsRecyclerView!!.adapter?.itemCount == 2 }
        val rv = results.resultsRecyclerView!!
        rv.readRow<ResultsVolleyViewHolder, Unit>(1) { it.binding.unfoldedContainerView1.performClick() }
        idleUntil("preview") { rv.readRow<ResultsVolleyViewHolder, Boolean>(1) { it.binding.stadiumTextView.text.isNotEmpty() } }
        rv.readRow<ResultsVolleyViewHolder, Unit>(1) { it.binding.recordView.performClick() }
        idleUntil("match record") { shown() is MatchRecordFragment }
        val record = shown() as MatchRecordFragment
        idleUntil("events") { (record.requireView().findViewById<RecyclerView>(R.id.eventsRecyclerView).adapter?.itemCount ?: 0) > 0 }
        return record
    }

    @Test
    fun eventsAndLineUpsMatchTheStandInsRecord() {
        val (activity, record) = openRecord()
        assertEquals(match.id, record.selectedMatch?.identifier)

        // Events in the stand-in's order: side, minute within the part, the player (a time-out names the team).
        val events = record.requireView().findViewById<RecyclerView>(R.id.eventsRecyclerView)
        assertEquals(match.events.map { e ->
            "${if (e.team == match.local) "L" else "V"} ${e.minute % 20} ${e.player?.name ?: e.team.name}".lowercase()
        }, events.rows<MatchRecordIncidentViewHolder, String> { with(it.binding) {
            val local = localIncidentCardView.visibility == View.VISIBLE
            "${if (local) "L" else "V"} ${minutesTextView.text} ${if (local) localIncidentTextView.text else visitorIncidentTextView.text}".lowercase()
        } })

        // Line-ups: the starters of each side (goalkeeper first, then by dorsal), then the
        // substitute (dorsal 4, so it would sort among the starters), then the staff.
        record.requireView().findViewById<View>(R.id.lineUpsTextView).performClick()
        val lineUps = record.requireView().findViewById<RecyclerView>(R.id.lineUpsRecyclerView)
        idleUntil("line-ups") { (lineUps.adapter?.itemCount ?: 0) > 0 }
        fun players(t: server.Team, starting: Boolean) = t.crew.filter { !it.staff && it.starting == starting }.sortedWith(compareBy({ !it.goalkeeper }, { it.dorsal }))
        fun pairs(starting: Boolean) = players(match.local, starting).zip(players(match.visitor, starting)).map { (l, v) -> "${l.dorsal}. ${l.name} | ${v.dorsal}. ${v.name}" }
        val expected = listOf(activity.getString(R.string.starting_players)) + pairs(true) + pairs(false) +
                activity.getString(R.string.staff_players) +
                match.local.crew.filter { it.staff }.zip(match.visitor.crew.filter { it.staff }).map { (l, v) -> "${l.name} | ${v.name}" }
        assertEquals(expected.map { it.lowercase() }, lineUps.rows<RecyclerView.ViewHolder, String> {
            when (it) {
                is LineUpsHeaderViewHolder -> it.binding.headerTextView.text.toString()
                else -> with((it as LineUpsViewHolder).binding) { "${localTextView.text} | ${visitorTextView.text}" }
            }.lowercase()
        })

        // A player opens the player screen.
        lineUps.readRow<LineUpsViewHolder, Unit>(1) { it.binding.localCardView.performClick() }
        assertEquals(R.id.playerFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun chartDataIsComputedFromTheRecord() {
        val (_, record) = openRecord()
        val view = record.requireView()

        // Radar: per event type (goals, yellow, red, penalties, time-outs), the local and the
        // visitor share of the events in percent (at most 80; 20 each when there are none).
        view.findViewById<View>(R.id.radarTextView).performClick()
        val radar = view.findViewById<RadarChart>(R.id.radarChart).data!!
        val expected = listOf("15", "2", "8", "16", "30").map { type ->
            val local = match.events.count { it.type == type && it.team == match.local }
            val visitor = match.events.count { it.type == type && it.team == match.visitor }
            val share = { n: Int -> if (local + visitor == 0) 20f else min(n * 100f / (local + visitor), 80f) }
            "${share(local)}/$local ${share(visitor)}/$visitor"
        }
        val entries = { set: Int -> (0 until radar.getDataSetByIndex(set).entryCount).map { radar.getDataSetByIndex(set).getEntryForIndex(it) as RadarValueEntry } }
        assertEquals(expected, entries(0).zip(entries(1)).map { (l, v) -> "${l.value}/${l.markerValue} ${v.value}/${v.markerValue}" })

        // Evolution: each side's goals added up minute by minute through each part; the line ends
        // a part with the goals of the parts so far.
        view.findViewById<View>(R.id.evolutionTextView).performClick()
        val lines = view.findViewById<LineChart>(R.id.lineChart).data!!
        val goals = { team: server.Team, parts: Int -> match.events.count { it.type == "15" && it.team == team && it.minute < 20 * parts } }
        val ends = { set: Int -> lines.getDataSetByIndex(set).let { d -> listOf(19, 39).map { d.getEntryForIndex(it).y.toInt() } } }
        // The visitor line comes first, the local one is drawn over it.
        assertEquals(listOf(goals(match.visitor, 1), goals(match.visitor, 2)), ends(0))
        assertEquals(listOf(goals(match.local, 1), goals(match.local, 2)), ends(1))
        assertEquals(40, lines.getDataSetByIndex(1).entryCount)
    }

    /** Tapping the evolution line at the end of the first part tells the score of that part alone. */
    @Test
    fun evolutionTapAtTheEndOfPartOneCountsOnlyItsGoals() {
        val (activity, record) = openRecord()
        record.requireView().findViewById<View>(R.id.evolutionTextView).performClick()
        record.requireView().findViewById<LineChart>(R.id.lineChart).highlightValue(20f, 1)
        val goals = { team: server.Team -> match.events.count { it.type == "15" && it.team == team && it.minute < 20 } }
        assertEquals(activity.getString(R.string.match_record_partial_result, 20, goals(match.local), goals(match.visitor)), ShadowToast.getTextOfLatestToast())
    }

    /** The help icon tapped on the player screen opened from the line-ups does not crash. */
    @Test
    fun helpIconOnThePlayerScreenOpenedFromTheLineUps() {
        val (activity, record) = openRecord()
        record.requireView().findViewById<View>(R.id.lineUpsTextView).performClick()
        val lineUps = record.requireView().findViewById<RecyclerView>(R.id.lineUpsRecyclerView)
        idleUntil("line-ups") { (lineUps.adapter?.itemCount ?: 0) > 0 }
        lineUps.readRow<LineUpsViewHolder, Unit>(1) { it.binding.localCardView.performClick() }
        idleUntil("player screen") { activity.shown() is PlayerFragment && record.view == null }
        activity.binding.isquadHelpIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The welcome offers the help tour until it has been gone through; the record's button opens
     * the official record, whose arrow and Back return to the record; the record's arrow returns
     * to the competition.
     */
    @Test
    fun helpTourOnceOfficialRecordAndBack() {
        val (activity, record) = openRecord()
        val welcome = { HomeNews.alerts().filter { it.findViewById<TextView>(R.id.alertTitle)?.text == activity.getString(R.string.record_welcome_title) } }
        welcome().single().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The user taps each highlighted view in turn.
        listOf(R.id.recordTextView, R.id.lineUpsTextView, R.id.evolutionTextView, R.id.radarTextView, R.id.recordFloatingButton).forEach { id ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val tour = (activity.window.decorView as ViewGroup).children.filterIsInstance<TapTargetView>().last()
            val v = record.requireView().findViewById<View>(id)
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            tour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
            tour.performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.getPrefs().getBoolean("recordFragmentHelpShowed", false))

        // Back (the toolbar's arrow) goes to the competition it came from.
        activity.binding.toolbar.children.filterIsInstance<ImageButton>().first { it.drawable != null }.performClick()
        idleUntil("competition screen") { activity.shown() is CompetitionsFragment }
        val again = activity.recordFromResults(activity.shown() as CompetitionsFragment)
        AppRun.settle(500)
        assertEquals(0, welcome().size)

        again.requireView().findViewById<View>(R.id.recordFloatingButton).performClick()
        assertEquals(R.id.officialMatchRecordFragment, activity.navController.currentDestination?.id)
        idleUntil("official record") { activity.shown() is OfficialMatchRecordFragment }
        assertEquals(match.id, activity.shown()!!.requireArguments().getParcelable<ClubMatch>("selectedMatch")!!.identifier)

        // The official record shows the teams and result, then the events in order: part, minute,
        // the event's name, the player (a time-out names the team).
        val page = Jsoup.parse(shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
        assertEquals("${match.local.name} ${match.localGoals} - ${match.visitorGoals} ${match.visitor.name}".lowercase(), page.select("h2").text().lowercase())
        assertEquals(match.events.map { e ->
            "${if (e.minute < 20) "1ª" else "2ª"} parte ${e.minute % 20}' ${StandIns.data.eventTypes.first { it.first == e.type }.second} ${e.player?.name ?: e.team.name}".lowercase()
        }, page.select("#events tr").map { it.text().lowercase() })
        assertEquals(View.GONE, activity.binding.isquadHelpIcon.visibility)

        // Back, then the toolbar's arrow, return to the record.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idleUntil("record after Back") { activity.shown() is MatchRecordFragment }
        assertEquals(View.VISIBLE, activity.binding.isquadHelpIcon.visibility)
        activity.shown()!!.requireView().findViewById<View>(R.id.recordFloatingButton).performClick()
        idleUntil("official record again") { activity.shown() is OfficialMatchRecordFragment }
        activity.binding.toolbar.children.filterIsInstance<ImageButton>().first { it.drawable != null }.performClick()
        idleUntil("record after the arrow") { activity.shown() is MatchRecordFragment }
    }
}
