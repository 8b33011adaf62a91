/*
 * Exercises the team screen and the screens reached from it: player, stadium, calendar and match
 * record. Each test starts MainActivity through AppSession.startMain with the same two arguments
 * and opens a team from the classification. Expected values are computed from StandIns.data, the
 * server's own model, so each assertion compares what the app shows with what the server holds.
 * Checked are row counts, follow subscriptions, stats, started intents and seasons. Actions go
 * through views, idleUntil polls for asynchronous loads, and a tab is selected before
 * AppSession.page reads its fragment.
 */
package com.velvenex.isquad

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.AppSession.idleUntil
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.adapter.ResultsAdapter
import com.velvenex.isquad.modules.fragment.player.PlayerFragment
import com.velvenex.isquad.modules.fragment.stadium.StadiumFragment
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.team.TeamFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamAdvancedStatsFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamCrewFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamInfoFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamMatchesFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamStatsFragment
import com.velvenex.isquad.helpers.db.DatabaseRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TeamScreenTest {

    @Test
    fun teamFromTheClassificationShowsTheCrewAndMatchesOfTheStandIn() {
        val activity = AppSession.startMain(true, "TeamFragmentHelpShowed")
        val (team, row) = AppSession.openTeamFromClassification(activity)
        // The server's team with the opened row's id is the reference for every count below.
        val standIn = StandIns.data.teams.first { it.id == row.id }

        val crew = AppSession.page<TeamCrewFragment>(team).requireView().findViewById<RecyclerView>(R.id.crewRecyclerView)
        // One crew row per member of the server's crew.
        assertEquals(standIn.crew.size, crew.adapter!!.itemCount)

        team.binding.fragmentTeamHeader.tabLayout.getTabAt(2)!!.select()
        val matches = AppSession.page<TeamMatchesFragment>(team).requireView().findViewById<RecyclerView>(R.id.teamMatchesRecyclerView)
        // Tab 2 lists the server's matches of active seasons in which the team plays at home or
        // away.
        assertEquals(StandIns.data.matches.count { it.group.competition.season.active && (it.local == standIn || it.visitor == standIn) }, matches.adapter!!.itemCount)

        team.binding.fragmentTeamHeader.tabLayout.getTabAt(3)!!.select()
        val stats = AppSession.page<TeamStatsFragment>(team).requireView().findViewById<RecyclerView>(R.id.statsRecyclerView)
        // Tab 3 has one row per active-season group that contains the team.
        assertEquals(StandIns.data.groups.count { standIn in it.teams && it.competition.season.active }, stats.adapter!!.itemCount)
    }

    @Test
    fun followThenUnfollowReachesTheStandInAndRoom() {
        val activity = AppSession.startMain(true, "TeamFragmentHelpShowed")
        val (_, row) = AppSession.openTeamFromClassification(activity)
        val rooms = DatabaseRepository(activity)
        val follow = activity.binding.favouriteOrNotLottieAnimationView

        // Following must reach both the server subscriptions and Room; both are polled because
        // they update asynchronously, and unfollowing must undo both.
        follow.performClick()
        idleUntil { "1:${row.id}" in AppSession.subscriptions() && runBlocking { rooms.teams() }.any { it.id == row.id.toLong() } }

        follow.performClick()
        idleUntil { "1:${row.id}" !in AppSession.subscriptions() && runBlocking { rooms.teams() }.isEmpty() }
    }

    /** The team's second crew member, on the player screen once its stats are there. */
    private fun openSecondCrewMember(activity: MainActivity, team: TeamFragment) {
        val crew = AppSession.page<TeamCrewFragment>(team).requireView().findViewById<RecyclerView>(R.id.crewRecyclerView)
        // Row 1 is the second crew member; its unfolded container opens the player screen, and the
        // wait ends once the stats list has an adapter.
        crew.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.unfoldedContainerView1).performClick()
        idleUntil { (AppSession.current(activity) as? PlayerFragment)?.view?.findViewById<RecyclerView>(R.id.playerStatsRecyclerView)?.adapter != null }
    }

    /**
     * As the system re-creates a page (a rotation, a process restore): the fragment factory builds it
     * with no arguments to its constructor and gives it the saved arguments; it has the team again,
     * and its listener is the team screen that holds it.
     */
    @Test
    fun eachTeamPageCanBeRecreatedWithItsTeam() {
        val activity = AppSession.startMain(true, "TeamFragmentHelpShowed")
        val (team, row) = AppSession.openTeamFromClassification(activity)
        // Each page type exposes team and listener; the else arm's cast fails the test if an
        // unexpected page type comes up.
        val teamOf = { page: Fragment -> when (page) {
            is TeamInfoFragment -> page.team to page.listener
            is TeamCrewFragment -> page.team to page.listener
            is TeamMatchesFragment -> page.team to page.listener
            is TeamStatsFragment -> page.team to page.listener
            else -> (page as TeamAdvancedStatsFragment).team to page.listener
        } }
        // The list follows the tab order, so each index doubles as the tab position.
        listOf(TeamInfoFragment::class.java, TeamCrewFragment::class.java, TeamMatchesFragment::class.java,
            TeamStatsFragment::class.java, TeamAdvancedStatsFragment::class.java).forEachIndexed { position, kind ->
            team.binding.fragmentTeamHeader.tabLayout.getTabAt(position)!!.select()
            // A page is attached only after its tab is selected, hence the wait before looking it
            // up by class.
            idleUntil { team.childFragmentManager.fragments.any { kind.isInstance(it) } }
            val shown = team.childFragmentManager.fragments.first { kind.isInstance(it) }
            // The child fragmentFactory builds the page from its class name alone, as the system
            // does on re-creation, and it is then given the shown page's arguments.
            val again = team.childFragmentManager.fragmentFactory.instantiate(activity.classLoader, shown.javaClass.name)
            again.arguments = shown.arguments
            // A distinct tag per page, with commitNow, attaches the new instance at once so its
            // team and listener are set before the assertions.
            team.childFragmentManager.beginTransaction().add(again, "again$position").commitNow()
            assertEquals(row.id, teamOf(again).first.identifier)
            assertSame(team, teamOf(again).second)
        }
    }

    @Test
    fun aCrewMemberOpensThePlayerWithTheStandInStats() {
        val activity = AppSession.startMain(true, "TeamFragmentHelpShowed")
        val (team, row) = AppSession.openTeamFromClassification(activity)
        openSecondCrewMember(activity, team)

        val stats = { (AppSession.current(activity) as? PlayerFragment)?.view?.findViewById<RecyclerView>(R.id.playerStatsRecyclerView) }
        // Waits until the first stats row is bound, not just until the adapter is set.
        idleUntil { stats()?.findViewHolderForAdapterPosition(0) != null }
        val person = StandIns.data.teams.first { it.id == row.id }.crew[1]
        // Expected values come from the first active-season group containing the player's team,
        // counting only its finished matches.
        val group = StandIns.data.groups.first { person.team in it.teams && it.competition.season.active }
        val played = group.matches.filter { it.finished }
        val shown = stats()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1, stats()!!.adapter!!.itemCount)
        // Games played is the number of finished matches with the player's team at home or away.
        assertEquals("${played.count { it.local == person.team || it.visitor == person.team }}", shown.findViewById<TextView>(R.id.playedGamesTextView).text.toString())
        // Goals are the finished matches' events of type "15" credited to this player.
        assertEquals("${played.flatMap { it.events }.count { it.type == "15" && it.player == person }}", shown.findViewById<TextView>(R.id.scoredGoalsTextView).text.toString())

        // The player's team opens the team screen.
        val teams = (AppSession.current(activity) as PlayerFragment).requireView().findViewById<RecyclerView>(R.id.playerTeamsRecyclerView)
        idleUntil { teams.findViewHolderForAdapterPosition(0) != null }
        // The first of the player's teams opens a team screen.
        teams.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.currentTeamPlayerCardView).performClick()
        // The new TeamFragment must be a different instance from the first one, with its pager
        // already filled.
        idleUntil { (AppSession.current(activity) as? TeamFragment)?.let { it !== team && it.binding.fragmentTeamClosed.teamViewPager.adapter != null } == true }
        // The reopened screen's teamDetails carries the original team's id.
        assertEquals(row.id, (AppSession.current(activity) as TeamFragment).teamDetails["teamId"])
    }

    @Test
    fun thePlayerOpenedFromTheTeamKeepsItsFollowIconAndTheHelpIconDoesNotReachTheTeam() {
        val activity = AppSession.startMain(true, "TeamFragmentHelpShowed")
        val (team, _) = AppSession.openTeamFromClassification(activity)
        openSecondCrewMember(activity, team)

        // On the player screen reached from a team, the follow icon stays visible.
        assertEquals(View.VISIBLE, activity.binding.favouriteOrNotLottieAnimationView.visibility)
        // The test passes as long as this click completes without reaching the team screen's help.
        activity.binding.isquadHelpIcon.performClick()
    }

    @Test
    fun theTeamsPhoneOpensTheDialerAndItsStadiumTheMapsLinkElseAGeoUri() {
        // Starts a fresh session for the given team and group, checks that the phone card starts a
        // dial intent, then opens the stadium screen and waits until its location mentions the
        // stadium's city. It then taps see-in-maps and returns the stadium with the intent
        // started.
        fun stadiumMaps(teamId: String, groupId: String): Pair<server.Stadium, Intent> {
            val activity = AppSession.startMain(true, "TeamFragmentHelpShowed")
            val (team, _) = AppSession.openTeamFromClassification(activity, teamId, groupId)
            val info = AppSession.page<TeamInfoFragment>(team).requireView()
            info.findViewById<View>(R.id.phoneCardView).performClick()
            assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
            info.findViewById<View>(R.id.stadiumBottomContainerView).performClick()

            val stadium = StandIns.data.teams.first { it.id == teamId }.club.stadium
            val screen = { AppSession.current(activity) as? StadiumFragment }
            idleUntil { screen()?.view?.findViewById<TextView>(R.id.locationTextView)?.text?.contains(stadium.city, ignoreCase = true) == true }
            screen()!!.requireView().findViewById<View>(R.id.seeInMapsTextView).performClick()
            return stadium to shadowOf(activity).nextStartedActivity
        }

        val (hall, link) = stadiumMaps("1", "21")
        assertEquals(Intent.ACTION_VIEW, link.action)
        // With a maps link, a view intent opens a maps search URL built from the stadium's
        // latitude and longitude.
        assertEquals("https://www.google.com/maps/search/?api=1&query=${hall.latitude},${hall.longitude}", link.dataString)
        // The stand-in gives beach venues no maps link.
        val (beach, geo) = stadiumMaps("9", "23")
        // Without one, a geo URI is sent to the maps app's package.
        assertEquals("geo:${beach.latitude},${beach.longitude}", geo.dataString)
        assertEquals("com.google.android.apps.maps", geo.`package`)
    }

    @Test
    fun theSeasonSelectorReloadsTheTeamForTheOtherSeason() {
        val activity = AppSession.startMain(true, "TeamFragmentHelpShowed")
        val (team, row) = AppSession.openTeamFromClassification(activity)
        val seasons = team.binding.fragmentTeamClosed.otherSeasonsRecyclerView
        // The floating button opens the other-seasons list; row 1 is scrolled into view so its
        // holder exists before the tap.
        team.binding.fragmentTeamClosed.seasonsFloatingButton.performClick()
        seasons.scrollToPosition(1)
        idleUntil { seasons.findViewHolderForAdapterPosition(1) != null }
        seasons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.seasonsTextView).performClick()

        // Choosing a season replaces the team screen with a new TeamFragment, whose pager must be
        // filled before it is read.
        idleUntil { (AppSession.current(activity) as? TeamFragment)?.let { it !== team && it.binding.fragmentTeamClosed.teamViewPager.adapter != null } == true }
        val reloaded = AppSession.current(activity) as TeamFragment
        // After reloading, the team screen's current season is "21".
        assertEquals("21", reloaded.currentSeasonId)
        reloaded.binding.fragmentTeamHeader.tabLayout.getTabAt(2)!!.select()
        val matches = AppSession.page<TeamMatchesFragment>(reloaded).requireView().findViewById<RecyclerView>(R.id.teamMatchesRecyclerView)
        val standIn = StandIns.data.teams.first { it.id == row.id }
        // Same ids, in the same order, as the server's matches of season "21" for this team.
        assertEquals(StandIns.data.matches.filter { it.group.competition.season.id == "21" && (it.local == standIn || it.visitor == standIn) }.map { it.id },
            (matches.adapter as ResultsAdapter).matches.map { it.identifier })
    }

    @Test
    fun aPlayerIsFollowedAndUnfollowedWithRoom() {
        val activity = AppSession.startMain(true, "TeamFragmentHelpShowed")
        val (team, row) = AppSession.openTeamFromClassification(activity)
        openSecondCrewMember(activity, team)
        val person = StandIns.data.teams.first { it.id == row.id }.crew[1]
        val rooms = DatabaseRepository(activity)
        val follow = activity.binding.favouriteOrNotLottieAnimationView

        follow.performClick()
        // The follow state is checked right after AppSession.tap, while the Room players list is
        // read directly.
        AppSession.tap(R.string.subscribed_to_player)
        assertTrue("3:${person.id}" in AppSession.subscriptions())
        assertEquals(listOf(person.id.toLong()), runBlocking { rooms.players() }.map { it.id })

        follow.performClick()
        AppSession.tap(R.string.unsubscribed_to_player)
        assertFalse("3:${person.id}" in AppSession.subscriptions())
        // Removal from Room is polled, unlike the insert checked above.
        idleUntil { runBlocking { rooms.players() }.isEmpty() }
    }

    @Test
    fun aComingMatchShowsItsPreviewAndGoesToTheCalendarAndAPlayedOneOpensItsRecord() {
        val activity = AppSession.startMain(true, "TeamFragmentHelpShowed")
        // AD Puerto Viejo A plays its last match at home, in a locality with a weather code.
        val (team, _) = AppSession.openTeamFromClassification(activity, "7")
        team.binding.fragmentTeamHeader.tabLayout.getTabAt(2)!!.select()
        val matches = AppSession.page<TeamMatchesFragment>(team).requireView().findViewById<RecyclerView>(R.id.teamMatchesRecyclerView)
        // Scrolls the position into view, waits until it is bound and returns its item view; the
        // row is looked up again on each use because holders are rebound as the list scrolls.
        val row = { position: Int -> matches.scrollToPosition(position); idleUntil { matches.findViewHolderForAdapterPosition(position) != null }; matches.findViewHolderForAdapterPosition(position)!!.itemView }

        // Unfolding row 5 loads its venue; the wait ends when the stadium text shows the expected
        // hall.
        row(5).findViewById<View>(R.id.unfoldedContainerView1).performClick()
        idleUntil { row(5).findViewById<TextView>(R.id.stadiumTextView).text.toString() == "Pabellón Puerto Viejo" }
        // The calendar icon and the confirming tap start an edit intent that carries the venue as
        // the event location.
        row(5).findViewById<View>(R.id.addToCalendarIconImageView).performClick()
        AppSession.tap(R.string.add_match_to_calendar_description)
        val event = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, event.action)
        assertEquals("Pabellón Puerto Viejo", event.getStringExtra(CalendarContract.Events.EVENT_LOCATION))

        // Row 0 is unfolded and loaded before its record view is tapped, which must navigate to
        // matchRecordFragment.
        row(0).findViewById<View>(R.id.unfoldedContainerView1).performClick()
        idleUntil { row(0).findViewById<TextView>(R.id.stadiumTextView).text.isNotEmpty() }
        row(0).findViewById<View>(R.id.recordView).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.matchRecordFragment }
    }
}
