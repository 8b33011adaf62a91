package com.velvenex.isquad

import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.modules.fragment.competitions.CompetitionsFragment
import com.google.android.material.tabs.TabLayout
import com.velvenex.isquad.modules.fragment.competitions.recyclerview.viewholder.MatchDayViewHolder
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.ClassificationFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.recyclerview.viewholder.ClassificationViewHolder
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.ResultsFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.viewholder.ResultsVolleyViewHolder
import com.yarolegovich.discretescrollview.DiscreteScrollView
import android.content.Intent
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Match as ServerMatch
import server.ServerData
import server.Team as ServerTeam

@RunWith(RobolectricTestRunner::class)
class CompetitionTest {

    private val data = ServerData()

    /** Each row as the user sees it, scrolling to it. */
    @Suppress("UNCHECKED_CAST")
    private fun <H, T> RecyclerView.rows(read: (H) -> T): List<T> = (0 until (adapter?.itemCount ?: 0)).map {
        scrollToPosition(it)
        waitFor("row $it") { findViewHolderForAdapterPosition(it) != null }
        read(findViewHolderForAdapterPosition(it) as H)
    }

    private fun ClassificationFragment.classificationRecyclerView() = requireView().findViewById<RecyclerView>(R.id.classificationRecyclerView)

    @Test
    fun fromTheDrawerToTheResultsOfAChosenDay() {
        val activity = launchMain()
        activity.openGroupFromDrawer("Primera División", "Fase Regular", "Grupo A")
        waitFor("competition screen") { activity.shownFragment() is CompetitionsFragment }
        val competitions = activity.shownFragment() as CompetitionsFragment
        val picker = activity.findViewById<DiscreteScrollView>(R.id.horizontalPicker)
        waitFor("match-day picker") { (picker.adapter?.itemCount ?: 0) == 6 && competitions.childFragmentManager.fragments.any { it is ResultsFragment } }
        // The stand-in's current day is the first with a match to play: day 5.
        assertEquals(5, competitions.currentMatchDay)

        // The user taps day 3 in the picker.
        picker.scrollToPosition(2)
        waitFor("day 3 in the picker") { picker.findViewHolderForAdapterPosition(2) != null }
        (picker.findViewHolderForAdapterPosition(2) as MatchDayViewHolder).binding.containerView.performClick()
        val results = competitions.childFragmentManager.fragments.filterIsInstance<ResultsFragment>().first()
        waitFor("results of day 3") { results.showingMatchDay == 3 && results.resultsRecyclerView!!.adapter?.itemCount == 2 }

        val expected = data.groups.first { it.id == "21" }.matches.filter { it.day == 3 }.sortedBy { it.date }
        assertEquals(expected.map { "${it.local.name}|${it.visitor.name}|${it.localGoals} - ${it.visitorGoals}".lowercase() },
            results.resultsRecyclerView!!.rows<ResultsVolleyViewHolder, String> {
                "${it.binding.localTeamTextView.text}|${it.binding.visitorTeamTextView.text}|${it.binding.resultsTextView.text}".lowercase()
            })
    }

    @Test
    fun classificationInTheOrderTheResultsGive() {
        val activity = launchMain()
        activity.openGroupFromDrawer("Primera División", "Fase Regular", "Grupo B")
        waitFor("competition screen") { activity.shownFragment() is CompetitionsFragment }
        val competitions = activity.shownFragment() as CompetitionsFragment
        waitFor("tabs") { activity.findViewById<TabLayout>(R.id.competitionTabLayout).tabCount == 3 }
        activity.findViewById<TabLayout>(R.id.competitionTabLayout).getTabAt(CompetitionsFragment.CLASSIFICATION)!!.select()
        val page = competitions.childFragmentManager.fragments.filterIsInstance<ClassificationFragment>().first()
        waitFor("classification") { page.showingMatchDay == 5 }

        // Standings after the played days, from the stand-in's scores: 3 points a win, 1 a draw.
        val group = data.groups.first { it.id == "22" }
        val played = group.matches.filter { it.finished && it.day <= 5 }
        fun goals(t: ServerTeam, m: ServerMatch) = if (m.local == t) m.localGoals!! to m.visitorGoals!! else m.visitorGoals!! to m.localGoals!!
        val rows = group.teams.map { t ->
            val own = played.filter { it.local == t || it.visitor == t }.map { goals(t, it) }
            val won = own.count { it.first > it.second }
            val drawn = own.count { it.first == it.second }
            Triple(t, listOf(3 * won + drawn, own.size, won, drawn, own.size - won - drawn), own.sumOf { it.first - it.second } to own.sumOf { it.first })
        }.sortedWith(compareBy({ -it.second[0] }, { -it.third.first }, { -it.third.second }, { it.first.name }))
        assertEquals(rows.mapIndexed { i, (t, n, _) -> "${i + 1}. ${t.name} ${n.joinToString(" ")}".lowercase() },
            page.classificationRecyclerView().rows<ClassificationViewHolder, String> { with(it.binding) {
                "${teamTextView.text} ${pointsTextView.text} ${playedGamesTextView.text} ${wonGamesTextView.text} ${drawGamesTextView.text} ${lostGamesTextView.text}".lowercase()
            } })
    }

    @Test
    fun notificationForAMatchThatDoesNotExistSaysSo() {
        // The tap on a record notification opens MainActivity with the push's data keys.
        val tap = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("notification_type", CompetitionsFragment.NotificationType.Record.id)
            .putExtra("competicion_id", "1").putExtra("fase_id", "1").putExtra("group_id", "21")
            .putExtra("match_id", "99999").putExtra("match_day", "3")
        val activity = launchMain(tap)
        waitFor("competition screen") { activity.shownFragment() is CompetitionsFragment }
        val competitions = activity.shownFragment() as CompetitionsFragment
        // The screen moves to the notified day and looks for the match among its results.
        waitFor("match_not_found") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.match_not_found) }
        assertEquals(3, competitions.currentMatchDay)
        assertTrue(activity.shownFragment() is CompetitionsFragment)
    }
}
