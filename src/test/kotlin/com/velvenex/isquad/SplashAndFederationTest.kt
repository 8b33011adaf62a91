/*
 * Runs the app from its launcher against the StandIns server, which StandIns.start points the
 * app's clients at before each test. The first test chooses a federation and expects home, the
 * choice stored as JSON under constanteFederacion and the right drawer's category spinner filled.
 * It then starts the app again, expects home directly, opens both drawers and follows a left-menu
 * entry to the TV screen. The second test switches the servers off and on through AppRun to reach
 * the retry dialog and then the offline dialog. Each time it builds MainActivity from what
 * AppRun.pulseUntilNext returns for the splash.
 */
package com.velvenex.isquad

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.gson.Gson
import com.velvenex.isquad.AppRun.press
import com.velvenex.isquad.MainScreen.row
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.velvenex.isquadstyling.R as StylingR

@RunWith(RobolectricTestRunner::class)
class SplashAndFederationTest {
    @Before
    fun standIns() { StandIns.start() }

    private val federations = listOf("Federación Norte de Fútbol Sala", "Delegación Provincial de la Costa", "Federación Sur de Fútbol Sala")

    @Test
    fun choosingAFederationOpensHomeAndTheNextStartGoesStraightThere() {
        val main = AppRun.startApp().get()
        AppRun.federationRow(main, "Federación Norte de Fútbol Sala").performClick()
        AppRun.idleUntil("home") { AppRun.screenName(main) == "homeFragment" }
        // Gson turns the stored preference string back into a Federation, whose id must be that of
        // the row tapped.
        assertEquals("1", Gson().fromJson(main.getPrefs().getString("constanteFederacion", null), Federation::class.java).id)
        // the right drawer is rebuilt from the federation's competitions
        val categories = main.findViewById<View>(R.id.right_navigation_view).findViewById<Spinner>(R.id.spinnerCategoria)
        // The spinner is filled from the chosen federation's competitions; the entry at position 1
        // is checked by name.
        assertEquals("Primera División", (categories.getItemAtPosition(1) as Competition).name())

        val again = AppRun.startApp().get()
        AppRun.idleUntil("home on the next start") { AppRun.screenName(again) == "homeFragment" }
        val drawers = again.binding.root
        val toolbar = again.binding.toolbar
        // The toolbar's first ImageButton child is its navigation button, which opens the left
        // drawer.
        openWith(drawers, again.binding.leftNavigationView.root) { (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick() }
        openWith(drawers, again.binding.rightNavigationView.root) { again.binding.isquadRightIcon.performClick() }

        // the client data's "Televisión" entry, upper-cased in the left drawer, opens the TV screen
        val menu = again.binding.leftNavigationView.leftMenuItemsRecycler.binding.leftMenuOptionsRecycler
        (0 until menu.adapter!!.itemCount).map { menu.row(it).itemView }
            .first { it.findViewById<TextView>(StylingR.id.sectionTextView)?.text == again.getString(R.string.section_4) }.performClick()
        // Finding the entry by its displayed text ties the check to the client data's section
        // label.
        AppRun.idleUntil("the TV screen") { AppRun.screenName(again) == "tvFragment" }
    }

    @Test
    fun initialDataFailingAsksToRetryOrGoesOnOfflineFromTheCache() {
        // No cache yet: the error dialog, whose retry asks again once the service answers.
        AppRun.serversDown()
        val splash = AppRun.launchSplash().get()
        // With no initialData cached, the failing request shows the ups dialog; servers come back
        // before the press so the retry succeeds.
        val error = AppRun.alert(splash.getString(R.string.ups))
        AppRun.serversUp()
        error.press()
        // What pulseUntilNext returns for the splash becomes MainActivity's start intent, as a
        // real launch would use.
        val first = Robolectric.buildActivity(MainActivity::class.java, AppRun.pulseUntilNext(splash)).setup().get()
        assertEquals(federations, AppRun.federationNames(first))
        // The successful retry cached initialData in preferences, which the offline half below
        // depends on.
        assertTrue(first.getPrefs().contains("initialData"))

        // A cached initialData and no network: the offline dialog, whose OK goes on from the cache.
        AppRun.serversDown()
        try {
            // A null active network makes the app see no connection, so it offers the offline mode
            // instead of the retry.
            shadowOf(first.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
            val offline = AppRun.launchSplash().get()
            AppRun.alert(offline.getString(R.string.modo_offline)).press()
            val main = Robolectric.buildActivity(MainActivity::class.java, AppRun.pulseUntilNext(offline)).setup().get()
            assertEquals(federations, AppRun.federationNames(main))
        } finally {
            // The servers are restored even on failure, as every later test in the sandbox shares
            // them.
            AppRun.serversUp()
        }
    }

    /**
     * Runs click, draws frames until the drawer is open, then closes all drawers so the next one
     * opens from a closed state.
     */
    private fun openWith(drawers: DrawerLayout, drawer: View, click: () -> Unit) {
        click()
        // the drawer slides as its layout is drawn, frame after frame
        val root = drawers.rootView
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        AppRun.idleUntil("the drawer to open") { root.draw(frame); drawers.isDrawerOpen(drawer) }
        drawers.closeDrawers()
    }
}
