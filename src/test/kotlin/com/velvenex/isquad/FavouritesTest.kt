/*
 * Drives the favourites screen of MainActivity under Robolectric, as a user would. Each test opens
 * favourites from the right drawer and picks a tab, then adds or removes through search results,
 * selector panels or the drawer's checkbox, answering each alert with AppSession.tap. It then
 * checks up to three places that must agree: the subscription keys in AppSession.subscriptions()
 * (kind, a colon, then the id: 1 for teams, 2 for clubs, 4 for competition groups), the Room rows
 * read through DatabaseRepository, and the rows the page's list shows. Screens change
 * asynchronously, so every step waits with idleUntil before it reads a view or fragment.
 */
package com.velvenex.isquad

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.AppSession.idleUntil
import com.velvenex.isquad.helpers.ArgsConstantsHelper
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.club.ClubFragment
import com.velvenex.isquad.modules.fragment.favorites.FavouriteEntityFragment
import com.velvenex.isquad.modules.fragment.favorites.FavouritesFragment
import com.velvenex.isquad.modules.fragment.favorites.PhasesPanelAction
import com.velvenex.isquad.modules.fragment.stadium.StadiumFragment
import com.velvenex.isquad.modules.fragment.team.TeamFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamCrewFragment
import com.velvenex.isquad.modules.fragment.team.viewpagerfragments.TeamInfoFragment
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
class FavouritesTest {

    /** Opens favourites from the right drawer's button, on the given tab (teams, clubs, players, competitions). */
    private fun open(activity: MainActivity, tab: Int): Pair<FavouritesFragment, FavouriteEntityFragment> {
        // The button navigates away from the current screen, so the shown fragment is polled for
        // rather than read at once.
        activity.binding.rightNavigationView.rightViewMenu.binding.rightMenuFavoritesView.gestionarFavoritosButton.performClick()
        idleUntil { AppSession.current(activity) is FavouritesFragment }
        val favourites = AppSession.current(activity) as FavouritesFragment
        // Tab indices: 0 teams, 1 clubs, 2 players, 3 competitions.
        favourites.binding.include.tabLayoutHeader.getTabAt(tab)!!.select()
        return favourites to page(favourites, tab)
    }

    private fun page(favourites: FavouritesFragment, tab: Int): FavouriteEntityFragment {
        val pager = favourites.binding.favouritesViewPager
        // The page is asked from the adapter again after waiting, not kept from an earlier call,
        // so later callers read whatever fragment the adapter now gives for that tab. Waiting for
        // isResumed lets list() call requireView without failing.
        idleUntil { (pager.adapter!!.instantiateItem(pager, tab) as FavouriteEntityFragment).isResumed }
        return pager.adapter!!.instantiateItem(pager, tab) as FavouriteEntityFragment
    }

    private fun FavouriteEntityFragment.list() = requireView().findViewById<RecyclerView>(R.id.favouriteEntitiesRecyclerView)

    /**
     * A view holder only exists once the RecyclerView has laid that row out, so this waits for it
     * before the !! below.
     */
    private fun RecyclerView.row(position: Int): View {
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Types the text, searches and picks the first result. */
    private fun searchAndPick(favourites: FavouritesFragment, text: String) {
        favourites.binding.searchEditText.setText(text)
        favourites.binding.searchImageView.performClick()
        // Only the adapter's presence is awaited here; row(0) then waits for the first result to
        // be laid out.
        idleUntil { favourites.binding.searchRecyclerView.adapter != null }
        favourites.binding.searchRecyclerView.row(0).findViewById<View>(R.id.searchEntityContainerView).performClick()
    }

    @Test
    fun aTeamFoundBySearchIsFollowedListedAndDeleted() {
        // true here, against false in the notifications test, is the case where adding opens
        // search and no settings alert appears.
        val activity = AppSession.startMain(true, "FavouritesFragmentHelpShowed")
        val (favourites, teams) = open(activity, 0)
        val rooms = DatabaseRepository(activity)
        teams.requireView().findViewById<View>(R.id.addNewEntityTextView).performClick()
        searchAndPick(favourites, "norte")
        // Two alerts in turn: the confirmation, then the acknowledgement once the subscription is
        // made.
        AppSession.tap(R.string.sure_to_subscribe_to_team)
        AppSession.tap(R.string.subscribed_to_team)

        // The search text "norte" is lower case and the data name holds "Norte", so the listed
        // name is compared below ignoring case.
        val team = StandIns.data.teams.first { it.name.contains("Norte") }
        // The key is the kind, 1 for a team, then the id, e.g. "1:" followed by team.id.
        assertTrue("1:${team.id}" in AppSession.subscriptions())
        assertEquals(listOf(team.id.toLong()), runBlocking { rooms.teams() }.map { it.id })
        val listed = page(favourites, 0).list().row(0)
        assertTrue(listed.findViewById<TextView>(R.id.favouriteEntityTextView).text.toString().equals(team.name, ignoreCase = true))

        listed.findViewById<View>(R.id.deleteView).performClick()
        AppSession.tap(R.string.unsubscribed_to_team)
        assertFalse("1:${team.id}" in AppSession.subscriptions())
        assertTrue(runBlocking { rooms.teams() }.isEmpty())
        // The list empties only after the deletion is seen, so its count is polled; the elvis
        // binds tighter than ==, so a missing adapter counts as 0 rows.
        idleUntil { page(favourites, 0).list().adapter?.itemCount ?: 0 == 0 }
    }

    /**
     * As the system re-creates a favourites page (a rotation, a process restore): built by the
     * fragment factory with its saved arguments, it takes the favourites screen as its listener.
     */
    @Test
    fun aRecreatedFavouritesPageTakesTheFavouritesScreenAsItsListener() {
        val activity = AppSession.startMain(true, "FavouritesFragmentHelpShowed")
        val (favourites, teams) = open(activity, 0)
        // Builds the page the way a restore would, through the fragment factory with the same
        // arguments. Nothing here sets a listener by hand, so the listener can only come from the
        // page finding its parent.
        val again = favourites.childFragmentManager.fragmentFactory.instantiate(activity.classLoader, FavouriteEntityFragment::class.java.name)
            .apply { arguments = teams.arguments } as FavouriteEntityFragment
        // commitNow attaches the page before assertSame runs; a plain commit would leave it
        // unattached at that point.
        favourites.childFragmentManager.beginTransaction().add(again, "again").commitNow()
        // assertSame checks identity: the page must hold the very favourites fragment, not an
        // equal one.
        assertSame(favourites, again.listener)
    }

    /** The competitions tab's add button, once its selector panels show. */
    private fun openCompetitionsPanel(): FavouritesFragment {
        val (favourites, competitions) = open(AppSession.startMain(true, "FavouritesFragmentHelpShowed"), 3)
        competitions.requireView().findViewById<View>(R.id.addNewEntityTextView).performClick()
        // The competition selectors are ready only once their container becomes visible after the
        // add click.
        idleUntil { favourites.binding.competitionsContainerView.visibility == View.VISIBLE }
        return favourites
    }

    /** Back from the phases panel, the competitions selector shows the label it had before, not an id. */
    @Test
    fun backFromThePhasesPanelPutsBackTheCompetitionsLabel() {
        val favourites = openCompetitionsPanel()
        val competition = StandIns.data.groups.first { it.competition.season.active }.competition
        // The phases are loaded with "Competiciones" as the label argument; after the back step
        // below, the selector must show that text again.
        favourites.viewModel.phases(competition.season.id, competition.id, "Competiciones")
        idleUntil { favourites.viewModel.phasesLiveData.value?.status == Resource.Status.SUCCESS }
        // The phases panel's back step is run directly on the binding, once the phases load has
        // succeeded.
        PhasesPanelAction(favourites.binding, favourites).invoke()
        assertEquals("Competiciones", favourites.binding.favouriteCompetitionsSelectorItem.binding.valueTextView.text.toString())
    }

    @Test
    fun aFollowedClubOpensItsTeamsAndATeamOpensTheTeamScreen() {
        // filtroTipo lives on a shared object, so a value left by an earlier test in the same
        // process would carry over. It is cleared to match a run where no competition screen was
        // opened.
        ArgsConstantsHelper.filtroTipo = null // no competition screen opened in this run
        val activity = AppSession.startMain(true, "FavouritesFragmentHelpShowed", "TeamFragmentHelpShowed")
        val (favourites, clubs) = open(activity, 1)
        clubs.requireView().findViewById<View>(R.id.addNewEntityTextView).performClick()
        searchAndPick(favourites, "ribera")
        AppSession.tap(R.string.sure_to_subscribe_to_club)
        AppSession.tap(R.string.subscribed_to_club)
        val club = StandIns.data.clubs.first { it.name.contains("Ribera") }
        assertTrue("2:${club.id}" in AppSession.subscriptions())

        // moreInfoView on the followed club's row opens its club screen, whose team list must
        // match the club's team count.
        page(favourites, 1).list().row(0).findViewById<View>(R.id.moreInfoView).performClick()
        idleUntil { AppSession.current(activity) is ClubFragment }
        val teams = AppSession.current(activity).requireView().findViewById<RecyclerView>(R.id.club_list_recycler)
        assertEquals(club.teams.size, teams.adapter!!.itemCount)
        // The second team (index 1) is opened, and its id must reach the team screen's teamDetails
        // under "teamId".
        teams.row(1).findViewById<View>(R.id.clubCard).performClick()
        idleUntil { (AppSession.current(activity) as? TeamFragment)?.binding?.fragmentTeamClosed?.teamViewPager?.adapter != null }
        val team = AppSession.current(activity) as TeamFragment
        assertEquals(club.teams[1].id, team.teamDetails["teamId"])

        // Back from its stadium shows the team's pages filled.
        AppSession.page<TeamInfoFragment>(team).requireView().findViewById<View>(R.id.stadiumBottomContainerView).performClick()
        idleUntil { AppSession.current(activity) is StadiumFragment }
        // The toolbar's ImageButton that has a drawable is clicked as the way back from the
        // stadium.
        activity.binding.toolbar.children.filterIsInstance<ImageButton>().first { it.drawable != null }.performClick()
        // Returning builds a new TeamFragment; it !== team waits for that new instance and its
        // pager, not the old one.
        idleUntil { (AppSession.current(activity) as? TeamFragment)?.let { it !== team && it.binding.fragmentTeamClosed.teamViewPager.adapter != null } == true }
        val crew = AppSession.page<TeamCrewFragment>(AppSession.current(activity) as TeamFragment).requireView().findViewById<RecyclerView>(R.id.crewRecyclerView)
        // The crew count proves the re-created team's pages were filled again, not left empty.
        assertEquals(club.teams[1].crew.size, crew.adapter!!.itemCount)
    }

    @Test
    fun aCompetitionsGroupIsPickedSubscribedAndSavedAsAShortcut() {
        val favourites = openCompetitionsPanel()
        val activity = favourites.requireActivity()
        val panel = favourites.binding
        // The season is the current one; the active season's only pista competition and its only
        // phase are picked on their own once the modality is.
        panel.favouriteModalitiesSelectorItem.binding.recyclerView.row(0).findViewById<View>(R.id.itemContainer).performClick()
        // The second group row (index 1) is the one checked below as "Grupo B" of the active
        // season.
        panel.favouriteGroupsSelectorItem.binding.recyclerView.row(1).findViewById<View>(R.id.itemContainer).performClick()
        // selectedGroup is set after the click is handled, so the subscribe button is pressed only
        // once it is set.
        idleUntil { favourites.selectedGroup != null }
        panel.subscribeToCompetitionTextView.performClick()
        AppSession.tap(R.string.sure_to_subscribe_to_competition)
        // Three alerts: confirm, accept the shortcut offer, then the acknowledgement naming both.
        // Taken together, one group leads to one subscription key, one competition row and one
        // shortcut row.
        AppSession.tap(R.string.add_to_shortcuts_too)
        AppSession.tap(R.string.subscribed_to_competition_and_shortcut)

        val group = StandIns.data.groups.first { it.name == "Grupo B" && it.competition.season.active }
        assertTrue("4:${group.id}" in AppSession.subscriptions())
        val rooms = DatabaseRepository(activity)
        assertEquals(listOf(group.id.toLong()), runBlocking { rooms.competitions() }.map { it.groupId })
        assertEquals(listOf(group.id.toLong()), runBlocking { rooms.shortcuts() }.map { it.groupId })
        assertEquals(1, page(favourites, 3).list().adapter!!.itemCount)
    }

    @Test
    fun withoutPushIdOrWithNotificationsOffAddingOffersTheSettings() {
        // false leads to the notifications alert instead of search; answering it with tap's
        // default button must end on settingsFragment.
        val activity = AppSession.startMain(false, "FavouritesFragmentHelpShowed")
        val (_, teams) = open(activity, 0)
        teams.requireView().findViewById<View>(R.id.addNewEntityTextView).performClick()
        AppSession.tap(ErrorHelper.activateNotificationsError)
        idleUntil { activity.navController.currentDestination?.id == R.id.settingsFragment }

        val registered = AppSession.startMain(true, "FavouritesFragmentHelpShowed")
        // Second case: the first argument is true again, but system notifications are turned off
        // through the Robolectric shadow.
        shadowOf(registered.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val (favourites, players) = open(registered, 2)
        players.requireView().findViewById<View>(R.id.addNewEntityTextView).performClick()
        // Declining the alert with the negative button must leave the search hidden, so no add
        // goes ahead.
        AppSession.tap(ErrorHelper.activateNotificationsError, Dialog.BUTTON_NEGATIVE)
        assertTrue(favourites.binding.searchContainerView.visibility != View.VISIBLE)
    }

    @Test
    fun theRightDrawersCheckboxSavesAndRemovesTheGroupAndItsTabOpensIt() {
        val activity = AppSession.startMain(true)
        val menu = activity.binding.rightNavigationView.rightViewMenu.binding
        val competition = menu.rightMenuCompetitionView
        activity.binding.isquadRightIcon.performClick()
        // The category's only phase is picked on its own; then the second group.
        runBlocking { DatabaseRepository(activity).competitions() }
        // The category at index 1 is chosen; its single phase fills in on its own, and the group
        // spinner must then hold three entries.
        competition.spinnerCategoria.setSelection(1)
        idleUntil { competition.spinnerTorneo.adapter?.count == 3 }
        // Index 2 of those three entries is taken as the group that the next line finds as "Grupo
        // B".
        competition.spinnerTorneo.setSelection(2)
        val group = StandIns.data.groups.first { it.name == "Grupo B" && it.competition.season.active }
        val rooms = DatabaseRepository(activity)
        // The checkbox is awaited until enabled, meaning the group is chosen, before its saved
        // state is read back.
        idleUntil { competition.navRightCheck.isEnabled }
        Thread.sleep(500) // the checkbox state is read back from Room on an io thread
        shadowOf(Looper.getMainLooper()).idle() // and set on the main thread

        competition.navRightCheck.performClick()
        // The checkbox saves the group to Room but makes no subscription: the row exists and no
        // "4:" key appears.
        AppSession.tap("Competición insertada con exito")
        assertEquals(listOf(group.id.toLong()), runBlocking { rooms.competitions() }.map { it.groupId })
        assertTrue(AppSession.subscriptions().none { it.startsWith("4:") })

        // Switching the drawer to its favourites list, the first row must open the competitions
        // screen with the group's id as "tournament".
        menu.btnFiltroFav.performClick()
        menu.rightMenuFavoritesView.favoritosRecycler.row(0).findViewById<View>(R.id.shortcutContainerView).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.competitionsFragment }
        assertEquals(group.id.toLong(), AppSession.current(activity).requireArguments().getLong("tournament"))

        // Back on the competition tab with the same group still chosen, a second click on the
        // checkbox removes the row.
        menu.btnFiltroComp.performClick()
        competition.navRightCheck.performClick()
        AppSession.tap("Competición eliminada con exito")
        assertTrue(runBlocking { rooms.competitions() }.isEmpty())
    }
}
