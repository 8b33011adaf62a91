/*
 * Drives the settings screens of the running app under Robolectric, with each test starting at
 * home through SplashToMain.start. Tests reach settings or the change-buttons list by tapping
 * icons of home's classic bar, then act through real views: switches, dialog buttons and back key
 * events. After acting, they poll with idleUntil until the asynchronous work has landed. Results
 * are checked in shared preferences, in Room through DatabaseRepository, in StandIns.data, or in
 * started intents and toasts. The screen and homeBar helpers read whatever destination the nav
 * host shows, so they are only called once navigation has settled.
 */
package com.velvenex.isquad

import android.app.NotificationManager
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.velvenex.isquad.SplashToMain.idleUntil
import com.velvenex.isquad.custom.buttonbar.ButtonsBarAdapter
import com.velvenex.isquad.custom.buttonbar.ButtonsBarType
import com.velvenex.isquad.custom.buttonbar.ButtonsBarViewHolder
import com.velvenex.isquad.databinding.HomeLayoutClassicBinding
import com.velvenex.isquad.entities.room.FavouriteTeam
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** A button's on flag is enum state, which outlives a test in the same JVM. */
    @Before
    fun noButtonOnYet() = ButtonsBarType.values().forEach { it.isOn = false }

    /**
     * The nav host's primaryNavigationFragment is the destination now on screen; either !! ends
     * the test with an NPE if the nav host or a destination is not there yet.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Binds to the classic home layout inside the current screen's view, so it only works while
     * home is the destination; requireView throws if that screen has no view.
     */
    private fun MainActivity.homeBar() = HomeLayoutClassicBinding.bind(screen().requireView().findViewById(R.id.home_layout_classic))

    /** Taps "yes" on the alert with the given title. */
    private fun tapYes(title: Int) {
        // AppRun.alert finds the shown dialog by its title text, resolved here from the string
        // resource.
        AppRun.alert(AppRun.app.getString(title)).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's handlers run on the main looper, so it is idled before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun switchingPushOffUnregistersAtTheServiceAndClearsTheFavourites() {
        val main = SplashToMain.start()
        // With no PUSH_ID stored yet, the switch starts unchecked.
        val switch = openSettings(main).findViewById<SwitchCompat>(R.id.notificationSwitch)
        assertFalse(switch.isChecked)

        // The first click asks to register, and confirming it must end with PUSH_ID stored and the
        // switch checked; both are polled because the registration completes later.
        switch.performClick()
        tapYes(R.string.push_id_not_available_title)
        idleUntil { getPrefs(main).contains("PUSH_ID") && switch.isChecked }
        val pushId = getPrefs(main).getString("PUSH_ID", null)!!
        // The registration reached the server: its pushes map is keyed by the stored id.
        assertTrue(StandIns.data.pushes.containsKey(pushId))

        // A favourite team is stored so that switching off has something to clear; teams() is a
        // suspend call, hence runBlocking inside the poll.
        val db = DatabaseRepository(main)
        db.insert(FavouriteTeam(7, "Equipo", "", "", "", "", "", "", "", "22"))
        idleUntil { runBlocking { db.teams() }.isNotEmpty() }

        // With the switch on, a click asks to remove notifications; confirming must uncheck the
        // switch and empty the favourite teams.
        switch.performClick()
        tapYes(R.string.remove_notifications_title)
        idleUntil { !switch.isChecked && runBlocking { db.teams() }.isEmpty() }
        // The id is gone both at the server and from preferences.
        assertFalse(StandIns.data.pushes.containsKey(pushId))
        assertFalse(getPrefs(main).contains("PUSH_ID"))
    }

    /**
     * Taps the bottom-right icon of home's bar, waits for settingsFragment to be the destination,
     * and returns that screen's root view.
     */
    private fun openSettings(main: MainActivity): View {
        main.homeBar().iconBottomRight.performClick()   // Settings, in home's default bar
        idleUntil { main.navController.currentDestination?.id == R.id.settingsFragment }
        return main.screen().requireView()
    }

    @Test
    fun withNotificationsOffTheSwitchOpensTheAppsSystemSettings() {
        val main = SplashToMain.start()
        val switch = openSettings(main).findViewById<SwitchCompat>(R.id.notificationSwitch)
        // The shadow NotificationManager now reports notifications off, so the click takes the
        // notifications-not-enabled path instead of registering.
        shadowOf(switch.context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        switch.performClick()
        tapYes(R.string.notifications_not_enabled_title)
        // nextStartedActivity yields the intent the app started last; it must open this app's
        // details page in system settings, addressed by a package: URI.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.action)
        assertEquals("package:${main.packageName}", intent.dataString)
        // Going to system settings registers nothing: the switch stays off and no PUSH_ID is
        // stored.
        assertFalse(switch.isChecked)
        assertFalse(getPrefs(main).contains("PUSH_ID"))
    }

    @Test
    fun theAlternateHomeModeIsStoredAndHomeFollowsIt() {
        val main = SplashToMain.start()
        // The getBoolean default is true, so the assertion fails both when the tap stored nothing
        // and when it stored true.
        openSettings(main).findViewById<View>(R.id.alternateHomeImageView).performClick()
        assertFalse(getPrefs(main).getBoolean("classicHomeMode", true))
        // A down and an up event together make one back press, which leaves settings for home.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idleUntil { main.navController.currentDestination?.id == R.id.homeFragment }
        // view?. lets the poll run while the returning home fragment has no view yet; it ends once
        // the alternate layout is visible.
        idleUntil { main.screen().view?.findViewById<View>(R.id.home_layout_alternate)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, main.screen().requireView().findViewById<View>(R.id.home_layout_classic).visibility)
    }

    /** Home's Shortcuts icon opens the change-buttons list, once the first start's defaults are stored. */
    private fun openChangeButtons(main: MainActivity): RecyclerView {
        // getBoolean defaults to false, so the wait lasts until the key has been written as true.
        idleUntil { getPrefs(main).getBoolean("buttonsBarInitialized", false) }
        main.homeBar().iconTopMiddle.performClick()   // Shortcuts, in home's default bar
        idleUntil { main.navController.currentDestination?.id == R.id.settingsChangeButtonsFragment }
        // More than two laid-out rows are needed because the callers use rows 0 to 2.
        return main.screen().requireView().findViewById<RecyclerView>(R.id.settingsButtonsBarRecyclerView).also { list -> idleUntil { list.childCount > 2 } }
    }

    /**
     * getChildAt counts laid-out children, not adapter positions, so position matches the row only
     * while the list is scrolled to its top.
     */
    private fun RecyclerView.switchAt(position: Int) = getChildAt(position).findViewById<SwitchCompat>(R.id.settingsButtonsBarSwitch)

    @Test
    fun aChangeLeavingFewerThanFourButtonsOnIsRefused() {
        val main = SplashToMain.start()
        // Tags of home's six icons, top row left to right and then bottom row, which the list is
        // expected to mirror.
        val bar = main.homeBar().run { listOf(iconTopLeft, iconTopMiddle, iconTopRight, iconBottomLeft, iconBottomMiddle, iconBottomRight).map { it.tag } }
        val list = openChangeButtons(main)
        // At the first start the list switches on home's bar, in its order, and scrolling keeps it.
        repeat(4) { list.scrollBy(0, list.height) }
        // Scrolling back to the top makes getChildAt(0..2) the first three rows again.
        repeat(4) { list.scrollBy(0, -list.height) }
        // findWrappedAdapter unwraps the drag-and-drop wrappers around the list's adapter to reach
        // ButtonsBarAdapter and its onItems.
        assertEquals(bar, WrapperAdapterUtils.findWrappedAdapter(list.adapter, ButtonsBarAdapter::class.java)!!.onItems.map { it.id })
        // Each of the first three rows gives its item id when its switch is on and null otherwise,
        // so equality with bar.take(3) needs all three on and in bar order.
        assertEquals(bar.take(3), (0..2).map { list.getChildItemId(list.getChildAt(it)).toInt().takeIf { _ -> list.switchAt(it).isChecked } })
        // Switching off the first two rows leaves four buttons on; both stored strings then hold
        // four entries.
        list.switchAt(0).performClick()
        list.switchAt(1).performClick()
        assertEquals("6,12,3,11", getPrefs(main).getString("buttonsBarOrder", null))
        assertEquals("1,1,1,1", getPrefs(main).getString("buttonsBarVector", null))

        // Switching off a third row would leave three, so the switch stays on, the between_4_and_6
        // toast shows, and the stored order is unchanged.
        list.switchAt(2).performClick()
        assertTrue(list.switchAt(2).isChecked)
        assertEquals(main.getString(R.string.between_4_and_6), ShadowToast.getTextOfLatestToast())
        assertEquals("6,12,3,11", getPrefs(main).getString("buttonsBarOrder", null))
    }

    @Test
    fun backFromChangeButtonsGivesTheToolbarItsDrawerToggleBack() {
        val main = SplashToMain.start()
        // Here the change-buttons list is reached from settings, so back returns to
        // settingsFragment and not to home.
        openSettings(main).findViewById<View>(R.id.manageButtonsBarContainerView).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.settingsChangeButtonsFragment }
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idleUntil { main.navController.currentDestination?.id == R.id.settingsFragment }
        // The toolbar's navigation button is the ImageButton showing navigationIcon; after back it
        // must act as the drawer toggle again, and clicking it starts the drawer opening.
        main.binding.toolbar.children.first { it is ImageButton && it.drawable == main.binding.toolbar.navigationIcon }.performClick()
        // the drawer slides as its layout is drawn, frame after frame
        val window = main.binding.root.rootView
        // An offscreen bitmap the size of the window serves as a drawing target; each poll draws
        // the whole window into it to move the slide on a frame.
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        // isDrawerOpen holds only once the slide has finished, so drawing and checking repeat
        // inside the same poll.
        idleUntil { window.draw(frame); main.binding.root.isDrawerOpen(main.binding.leftNavigationView.root) }
    }

    @Test
    fun draggingAButtonThenLeavingShowsTheNewBarAtHome() {
        val main = SplashToMain.start()
        val list = openChangeButtons(main)
        list.switchAt(1).performClick()   // Shortcuts off: 18,6,12,3,11
        drag(list, from = 0, to = 2)      // Competiciones below Contact
        // The stored order follows the move and still lists five ids, the switched-off one left
        // out.
        assertEquals("6,18,12,3,11", getPrefs(main).getString("buttonsBarOrder", null))

        // On the change-buttons screen the toolbar's navigation button leads back up to settings.
        main.binding.toolbar.children.first { it is ImageButton && it.drawable == main.binding.toolbar.navigationIcon }.performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.settingsFragment }
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idleUntil { main.navController.currentDestination?.id == R.id.homeFragment }
        val bar = main.homeBar()
        // Home's first five icons must carry the stored order as tags; the sixth is not checked.
        assertEquals(listOf(6, 18, 12, 3, 11), listOf(bar.iconTopLeft, bar.iconTopMiddle, bar.iconTopRight, bar.iconBottomLeft, bar.iconBottomMiddle).map { it.tag })
    }

    /**
     * What the list's drag manager does for a long press on the row at [from] dropped at [to] (a
     * touch-driven drag does not settle under Robolectric's paused looper).
     */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        val adapter = WrapperAdapterUtils.findWrappedAdapter(list.adapter, ButtonsBarAdapter::class.java)!!
        // The drag may only start if the adapter accepts a touch at the centre of the row at from,
        // given in the row's own coordinates.
        assertTrue(adapter.onCheckCanStartDrag(list.findViewHolderForAdapterPosition(from) as ButtonsBarViewHolder, from, list.width / 2, list.getChildAt(from).height / 2))
        // The same calls the drag manager makes, in its order: start, move, then finish with the
        // move kept.
        adapter.onItemDragStarted(from)
        adapter.onMoveItem(from, to)
        adapter.onItemDragFinished(from, to, true)
        // Idling runs whatever the finished drag posted to the main looper, such as storing the
        // new order, before the caller reads preferences.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
