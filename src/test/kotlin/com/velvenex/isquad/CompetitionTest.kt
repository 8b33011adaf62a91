/*
 * Robolectric tests that drive the competition screens of MainActivity against the StandIns
 * servers and check what the screens show against StandIns.data, the same data those servers
 * answer from. Each test starts the app with CompetitionTestKit.launchMain, reaches a group
 * through openGroup or the drawer, then waits with AppRun.idleUntil, which turns the main looper
 * while server answers arrive on other threads. Expected values are computed from StandIns.data,
 * with group "21" read as Grupo A and "22" as Grupo B of Primera División. Failures are produced
 * by stopping the servers with AppRun.serversDown, always paired with serversUp in a finally
 * block. Started intents are peeked until the wanted one appears and only then consumed.
 */
package com.velvenex.isquad

import android.Manifest
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.CalendarContract
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.tabs.TabLayout
import com.velvenex.isquad.AppRun.idleUntil
import com.velvenex.isquad.AppRun.press
import com.velvenex.isquad.CompetitionTestKit.alertWith
import com.velvenex.isquad.CompetitionTestKit.launchMain
import com.velvenex.isquad.CompetitionTestKit.openGroup
import com.velvenex.isquad.CompetitionTestKit.openGroupFromDrawer
import com.velvenex.isquad.CompetitionTestKit.readRow
import com.velvenex.isquad.CompetitionTestKit.rows
import com.velvenex.isquad.MainScreen.shown
import com.velvenex.isquad.entities.club.Match as ClubMatch
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.competitions.CompetitionsFragment
import com.velvenex.isquad.modules.fragment.competitions.recyclerview.viewholder.MatchDayViewHolder
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.calendar.CalendarFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.calendar.recyclerview.viewholder.CalendarViewHolder
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.ClassificationFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.recyclerview.viewholder.ClassificationViewHolder
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.ResultsFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.viewholder.ResultsVolleyViewHolder
import com.velvenex.isquad.modules.fragment.home.HomeFragment
import com.yarolegovich.discretescrollview.DiscreteScrollView
import java.io.File
import java.io.FileNotFoundException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Match as ServerMatch
import server.Team as ServerTeam

@RunWith(RobolectricTestRunner::class)
class CompetitionTest {

    /**
     * The shared server data; expected rows, dates and names are derived from it, so the
     * assertions follow it instead of fixed text.
     */
    private val data = StandIns.data

    /**
     * Finds the classification list inside the page's own view; requireView throws if the page has
     * no view yet, so call it only after the page is shown.
     */
    private fun ClassificationFragment.classificationRecyclerView() = requireView().findViewById<RecyclerView>(R.id.classificationRecyclerView)

    /**
     * Dismisses every dialog still showing once a test ends, so dialogs left open by one test are
     * not left showing when the next one runs.
     */
    @After
    fun closeDialogs() = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach(Dialog::dismiss)

    @Test
    fun fromTheDrawerToTheResultsOfAChosenDay() {
        val activity = launchMain()
        val competitions = activity.openGroup("Primera División", "Fase Regular", "Grupo A")
        assertEquals("primera división - fase regular - grupo a", activity.findViewById<TextView>(R.id.competitionNameTextView).text.toString().lowercase())
        val picker = activity.findViewById<DiscreteScrollView>(R.id.horizontalPicker)
        // One picker item per match day of the group, six for Grupo A.
        assertEquals(6, picker.adapter!!.itemCount)
        // The stand-in's current day is the first with a match to play: day 5.
        assertEquals(5, competitions.currentMatchDay)

        // The user taps day 3 in the picker.
        picker.scrollToPosition(2)
        // scrollToPosition only requests a layout; the view holder for position 2 (day 3, as
        // positions count from 0) exists only after the looper has run.
        idleUntil("day 3 in the picker") { picker.findViewHolderForAdapterPosition(2) != null }
        (picker.findViewHolderForAdapterPosition(2) as MatchDayViewHolder).binding.containerView.performClick()
        // The results page is picked by type among the competition fragment's children, whichever
        // page the pager currently shows.
        val results = competitions.childFragmentManager.fragments.filterIsInstance<ResultsFragment>().first()
        // Both conditions are needed: the day number alone does not show that the adapter already
        // holds that day's two matches.
        idleUntil("results of day 3") { results.showingMatchDay == 3 && results.resultsRecyclerView!!.adapter?.itemCount == 2 }

        // Sorted by date because the rows are expected in kick-off order; each row reads as
        // "local|visitor|localGoals - visitorGoals", lowercased on both sides so display casing
        // does not matter.
        val expected = data.groups.first { it.id == "21" }.matches.filter { it.day == 3 }.sortedBy { it.date }
        assertEquals(expected.map { "${it.local.name}|${it.visitor.name}|${it.localGoals} - ${it.visitorGoals}".lowercase() },
            results.resultsRecyclerView!!.rows<ResultsVolleyViewHolder, String> {
                "${it.binding.localTeamTextView.text}|${it.binding.visitorTeamTextView.text}|${it.binding.resultsTextView.text}".lowercase()
            })
    }

    @Test
    fun classificationInTheOrderTheResultsGive() {
        val activity = launchMain()
        val page = activity.openGroupBClassification()

        // Standings after the played days, from the stand-in's scores: 3 points a win, 1 a draw.
        val group = data.groups.first { it.id == "22" }
        // Only finished matches up to day 5 count, the day openGroupBClassification waits for on
        // the tab.
        val played = group.matches.filter { it.finished && it.day <= 5 }
        // Returns (goals for, goals against) from t's side, e.g. t as visitor in a 1 - 2 match
        // gives (2, 1).
        fun goals(t: ServerTeam, m: ServerMatch) = if (m.local == t) m.localGoals!! to m.visitorGoals!! else m.visitorGoals!! to m.localGoals!!
        // Each team becomes (team, [points, played, won, drawn, lost], goal difference to goals
        // for), computed from its played matches.
        val rows = group.teams.map { t ->
            val own = played.filter { it.local == t || it.visitor == t }.map { goals(t, it) }
            val won = own.count { it.first > it.second }
            val drawn = own.count { it.first == it.second }
            // Example: 2 wins, 1 draw and 1 loss give [7, 4, 2, 1, 1]; lost is what remains of
            // played after won and drawn.
            Triple(t, listOf(3 * won + drawn, own.size, won, drawn, own.size - won - drawn), own.sumOf { it.first - it.second } to own.sumOf { it.first })
        }.sortedWith(compareBy({ -it.second[0] }, { -it.third.first }, { -it.third.second }, { it.first.name }))
        // Expected text puts the 1-based position before the name, matching the team text view,
        // and is followed by the five counts joined by spaces.
        assertEquals(rows.mapIndexed { i, (t, n, _) -> "${i + 1}. ${t.name} ${n.joinToString(" ")}".lowercase() },
            page.classificationRecyclerView().rows<ClassificationViewHolder, String> { with(it.binding) {
                "${teamTextView.text} ${pointsTextView.text} ${playedGamesTextView.text} ${wonGamesTextView.text} ${drawGamesTextView.text} ${lostGamesTextView.text}".lowercase()
            } })

        // Sharing a row, with the storage permission, sends the list as an image (kept by a
        // stand-in media store: the device's is absent here).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registered before the tap so the image the share writes goes to this provider.
        standInMediaStore(activity)
        page.classificationRecyclerView().readRow<ClassificationViewHolder, Unit>(0) { it.binding.shareView.performClick() }
        // peekNextStartedActivity leaves the intent in place until the wanted action shows up;
        // nextStartedActivity then consumes it.
        idleUntil("image shared") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        val share = shadowOf(activity).nextStartedActivity
        assertEquals("image/png", share.type)
        // The URI is what the provider's insert returned: the external images URI with "1"
        // appended.
        assertEquals("content://media/external/images/media/1", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
    }

    /** Grupo B of Primera División on its classification tab, once the tab shows day 5. */
    private fun MainActivity.openGroupBClassification(): ClassificationFragment {
        val competitions = openGroup("Primera División", "Fase Regular", "Grupo B")
        // The tab layout is filled asynchronously, so selecting tab CLASSIFICATION before all
        // three tabs exist would find no tab.
        idleUntil("tabs") { findViewById<TabLayout>(R.id.competitionTabLayout).tabCount == 3 }
        findViewById<TabLayout>(R.id.competitionTabLayout).getTabAt(CompetitionsFragment.CLASSIFICATION)!!.select()
        val page = competitions.childFragmentManager.fragments.filterIsInstance<ClassificationFragment>().first()
        // Returns only after the page shows day 5, the group's current day, which the standings
        // computation above relies on.
        idleUntil("classification") { page.showingMatchDay == 5 }
        return page
    }

    /** A stand-in media store (the device's is absent here); one that cannot write keeps no image. */
    private fun standInMediaStore(activity: MainActivity, writes: Boolean = true) {
        // A minimal provider: insert always answers with the given URI plus "/1", update reports
        // one row, and query, getType and delete return null or 0.
        val mediaStore = object : ContentProvider() {
            override fun onCreate() = true
            override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, "1")
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
            // With writes, each open hands back a new temporary file in read-write mode; without,
            // FileNotFoundException means no image can be written.
            override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = if (writes)
                ParcelFileDescriptor.open(File.createTempFile("shared", ".png"), ParcelFileDescriptor.MODE_READ_WRITE)
                else throw FileNotFoundException("no storage")
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
            override fun getType(uri: Uri): String? = null
            override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        }
        // attachInfo sets the provider's authority; registerProviderInternal makes Robolectric's
        // content resolver route MediaStore.AUTHORITY to it.
        mediaStore.attachInfo(activity, ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, mediaStore)
    }

    @Test
    fun sharingAClassificationRowTheMediaStoreDoesNotKeepSendsText() {
        val activity = launchMain()
        val page = activity.openGroupBClassification()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        standInMediaStore(activity, writes = false)
        page.classificationRecyclerView().readRow<ClassificationViewHolder, Unit>(0) { it.binding.shareView.performClick() }
        idleUntil("shared") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        val share = shadowOf(activity).nextStartedActivity
        assertEquals("text/html", share.type)
        // toString turns a missing extra into the text "null", so the check then fails instead of
        // throwing.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).toString().lowercase().contains(data.groups.first { it.id == "22" }.name.lowercase()))
    }

    @Test
    fun cancellingAFailedTabLeavesThePagerAndTabsShowing() {
        val activity = launchMain()
        val competitions = activity.openGroup("Primera División", "Fase Regular", "Grupo A")
        val tabs = activity.findViewById<TabLayout>(R.id.competitionTabLayout)
        idleUntil("tabs") { tabs.tabCount == 3 }
        // As if not seen yet in this session.
        RestRepository.getInstance().run { clearClassifications("21", competitions.currentMatchDay); clearCalendars("21") }
        AppRun.serversDown()
        try {
            // Each tab in turn must fail, show the retry dialog and, after Cancel, leave pager and
            // tabs visible.
            for (tab in listOf(CompetitionsFragment.CLASSIFICATION, CompetitionsFragment.CALENDAR)) {
                tabs.getTabAt(tab)!!.select()
                idleUntil("error dialog") { alertWith(activity.getString(R.string.retry)) != null }
                alertWith(activity.getString(R.string.retry))!!.press(DialogInterface.BUTTON_NEGATIVE)
                // Runs the work the cancel click posts before the visibility checks.
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals("pager after tab $tab", View.VISIBLE, activity.findViewById<View>(R.id.competitionViewPager).visibility)
                assertEquals("tabs after tab $tab", View.VISIBLE, tabs.visibility)
            }
        } finally {
            // Restarted even when an assertion fails, so later tests find the servers up.
            AppRun.serversUp()
        }
    }

    /**
     * Mirrors a record push: notification_type is the Record id, and the day travels as a string,
     * e.g. "3".
     */
    private fun recordNotification(matchId: String, day: Int) = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("notification_type", CompetitionsFragment.NotificationType.Record.id)
        .putExtra("competicion_id", "1").putExtra("fase_id", "1").putExtra("group_id", "21")
        .putExtra("match_id", matchId).putExtra("match_day", "$day")

    /**
     * The tap on a record notification opens MainActivity with the push's data keys. It is acted
     * on once: the day picked afterwards stays, and Back (no origin recorded) goes home for good.
     */
    @Test
    fun notificationForAMatchThatDoesNotExistSaysSo() {
        // A static field that outlives a single test, reset so Back has no recorded origin.
        BackNavigationHelper.competitionFrom = null // as at the app's start
        val activity = launchMain(recordNotification("99999", 3))
        idleUntil("competition screen") { activity.shown() is CompetitionsFragment }
        val competitions = activity.shown() as CompetitionsFragment
        // The screen moves to the notified day and looks for the match among its results.
        idleUntil("match_not_found") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.match_not_found) }
        assertEquals(3, competitions.currentMatchDay)
        assertTrue(activity.shown() is CompetitionsFragment)

        // Position 3 is day 4, as picker positions start at 0.
        activity.findViewById<DiscreteScrollView>(R.id.horizontalPicker).smoothScrollToPosition(3)
        idleUntil("day 4") { competitions.currentMatchDay == 4 }
        // Waits long enough that a repeat of the notification's handling would have moved the day
        // back to 3.
        AppRun.settle(1500)
        assertEquals(4, competitions.currentMatchDay)

        // Back is sent as a full key press, down then up.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idleUntil("home") { activity.shown() is HomeFragment }
        // Pausing and resuming must not act on the notification intent again; the screen stays
        // home.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnResume(activity) }
        AppRun.settle(1500)
        assertTrue(activity.shown() is HomeFragment)
    }

    @Test
    fun notificationForAPlayedMatchOpensItsRecord() {
        // The first match of day 2 in Grupo A, which the record screen is expected to open.
        val match = data.groups.first { it.id == "21" }.matches.first { it.day == 2 }
        val activity = launchMain(recordNotification(match.id, 2))
        idleUntil("match record") { activity.navController.currentDestination?.id == R.id.matchRecordFragment }
        // The record screen receives the match as the "selectedMatch" argument, matched by
        // identifier.
        assertEquals(match.id, activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<ClubMatch>("selectedMatch")!!.identifier)
    }

    @Test
    fun competitionInformationFailsThenItsRetryLoadsTheGroup() {
        val activity = launchMain()
        // Dropping the cached matches of group "22" makes opening Grupo B ask the stopped servers.
        RestRepository.getInstance().matches.remove("22") // as if not seen yet in this session
        AppRun.serversDown()
        try {
            activity.openGroupFromDrawer("Primera División", "Fase Regular", "Grupo B")
            idleUntil("error dialog") { alertWith(activity.getString(R.string.retry)) != null }
        } finally {
            AppRun.serversUp()
        }
        val picker = activity.findViewById<DiscreteScrollView>(R.id.horizontalPicker)
        // While the load has failed the picker has no days.
        assertEquals(0, picker.adapter?.itemCount ?: 0)
        alertWith(activity.getString(R.string.retry))!!.press(DialogInterface.BUTTON_POSITIVE)
        // The retry must fill all six days and make the picker visible again.
        idleUntil("the group after retry") { (picker.adapter?.itemCount ?: 0) == 6 && picker.visibility == View.VISIBLE }
        assertTrue(activity.shown() is CompetitionsFragment)
    }

    @Test
    fun aComingMatchShowsItsPreviewAndGoesToTheDeviceCalendarAndIsShared() {
        val activity = launchMain()
        val competitions = activity.openGroup("Primera División", "Fase Regular", "Grupo A")
        val picker = activity.findViewById<DiscreteScrollView>(R.id.horizontalPicker)
        // Position 5 is day 6, the group's last.
        picker.smoothScrollToPosition(5)
        val results = competitions.childFragmentManager.fragments.filterIsInstance<ResultsFragment>().first()
        idleUntil("results of day 6") { results.showingMatchDay == 6 && results.resultsRecyclerView!!.adapter?.itemCount == 2 }
        // The second match of day 6 is played at CF Valle Alto's stadium (no weather code).
        val match = data.groups.first { it.id == "21" }.matches.filter { it.day == 6 }.maxByOrNull { it.date }!!
        val rv = results.resultsRecyclerView!!
        rv.scrollToPosition(1)
        idleUntil("row") { rv.findViewHolderForAdapterPosition(1) != null }
        (rv.findViewHolderForAdapterPosition(1) as ResultsVolleyViewHolder).binding.unfoldedContainerView1.performClick()
        idleUntil("preview") { (rv.findViewHolderForAdapterPosition(1) as? ResultsVolleyViewHolder)?.binding?.stadiumTextView?.text?.isNotEmpty() == true }
        val row = (rv.findViewHolderForAdapterPosition(1) as ResultsVolleyViewHolder).binding
        assertEquals(match.local.club.stadium.name.lowercase(), row.stadiumTextView.text.toString().lowercase())

        row.addToCalendarIconImageView.performClick()
        // Confirms the add-to-calendar question; only then is the insert intent started.
        alertWith(activity.getString(R.string.add_match_to_calendar_title))!!.press(DialogInterface.BUTTON_POSITIVE)
        idleUntil("calendar insert") { shadowOf(activity).peekNextStartedActivity() != null }
        val insert = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        // The event begins at the match's date in epoch milliseconds.
        assertEquals(match.date.time, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals("${match.local.name} - ${match.visitor.name}".lowercase(), insert.getStringExtra(CalendarContract.Events.TITLE)!!.lowercase())

        // Sharing asks for the storage permission first; granted, the match goes out as text.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        row.shareView.performClick()
        // The share goes out through a chooser; the text intent sits in its EXTRA_INTENT.
        idleUntil("share chooser") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("${match.local.name} - ${match.visitor.name}".lowercase(), shared.getStringExtra(Intent.EXTRA_TEXT)!!.lowercase())
    }

    @Test
    fun todaysMatchPreviewClosesTheLoadingDialogAndShowsItsForecast() {
        val activity = launchMain()
        val competitions = activity.openGroup("Primera División", "Fase Regular", "Grupo B")
        val results = competitions.childFragmentManager.fragments.filterIsInstance<ResultsFragment>().first()
        idleUntil("results of day 5") { results.showingMatchDay == 5 && results.resultsRecyclerView!!.adapter?.itemCount == 2 }
        // Today's CD Atlético Norte B - CF Valle Alto B is played in a locality with a weather code.
        val match = data.groups.first { it.id == "22" }.matches.filter { it.day == 5 }.minByOrNull { it.date }!!
        // Each locality is a triple whose first item is the weather code and third the city; the
        // code is found by the local stadium's city.
        val code = data.localities.first { it.third == match.local.club.stadium.city }.first
        val rv = results.resultsRecyclerView!!
        idleUntil("row") { rv.findViewHolderForAdapterPosition(0) != null }
        (rv.findViewHolderForAdapterPosition(0) as ResultsVolleyViewHolder).binding.unfoldedContainerView1.performClick()
        idleUntil("forecast") { (rv.findViewHolderForAdapterPosition(0) as? ResultsVolleyViewHolder)?.binding?.stadiumWeatherTextView?.text?.isNotEmpty() == true }
        // The forecast text is the second item of data.sky for that code, the match date and its
        // hour.
        assertEquals(data.sky(code, match.date, match.date.hours).second,
            (rv.findViewHolderForAdapterPosition(0) as ResultsVolleyViewHolder).binding.stadiumWeatherTextView.text.toString())
        // No dialog holding the loading text view remains showing once the forecast is in.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.tools_dialog_loading_text) != null })
    }

    @Test
    fun calendarShowsTheChosenDayAndATeamOpensTheTeamScreen() {
        val activity = launchMain()
        val competitions = activity.openGroup("Primera División", "Fase Regular", "Grupo A")
        activity.findViewById<TabLayout>(R.id.competitionTabLayout).getTabAt(CompetitionsFragment.CALENDAR)!!.select()
        val page = competitions.childFragmentManager.fragments.filterIsInstance<CalendarFragment>().first()
        // The calendar page opens on day 5, the current day.
        idleUntil("calendar") { page.showingMatchDay == 5 }
        val rv = page.requireView().findViewById<RecyclerView>(R.id.calendarsRecyclerView)
        val expected = data.groups.first { it.id == "21" }.matches.filter { it.day == 5 }
        assertEquals(expected.map { "${it.local.name} - ${it.visitor.name}".lowercase() },
            rv.rows<CalendarViewHolder, String> { "${it.binding.localTeamTextView.text} - ${it.binding.visitorTeamTextView.text}".lowercase() })
        rv.scrollToPosition(0)
        idleUntil("first row") { rv.findViewHolderForAdapterPosition(0) != null }
        (rv.findViewHolderForAdapterPosition(0) as CalendarViewHolder).binding.moreLocalInfoView.performClick()
        // The team screen (another job) is asked for with the local team.
        assertEquals(R.id.teamFragment, activity.navController.currentDestination?.id)
        @Suppress("UNCHECKED_CAST")
        val team = activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("teamDetails") as Map<String, String>
        // The team asked for is the local side of day 5's first match.
        assertEquals(expected[0].local.id, team["teamId"])
    }
}
