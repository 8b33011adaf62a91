/*
 * Drives the "Quiero ver" screen of MainActivity under Robolectric through its location flow and
 * checks which match identifiers it lists. openWannaSee clicks the left-menu row showing
 * R.string.section_5 and binds to the WannaSeeFragment it opens. wannaSeeAskingForAFix grants both
 * location permissions, launches, opens the screen and waits until a GPS request is registered, so
 * each test can then feed a fix with simulateLocation. listed reads the adapter's matches in
 * order. The refusal test skips the grant, so the request arrives as a DexterActivity intent that
 * the test answers with denials.
 */
package com.velvenex.isquad

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.DexterActivity
import com.velvenex.isquad.MainScreen.dialogMessages
import com.velvenex.isquad.MainScreen.dialogWith
import com.velvenex.isquad.AppRun.idleUntil
import com.velvenex.isquad.MainScreen.row
import com.velvenex.isquad.MainScreen.shown
import com.velvenex.isquad.databinding.FragmentWannaSeeBinding
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.home.HomeFragment
import com.velvenex.isquad.modules.fragment.wannasee.WannaSeeFragment
import com.velvenex.isquad.modules.fragment.wannasee.recyclerview.adapter.WannaSeeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.velvenex.isquadstyling.R as StylingR

@RunWith(RobolectricTestRunner::class)
class WannaSeeTest {
    /**
     * Both location permissions. They are granted together before launch, and in the refusal test
     * they are passed to DexterActivity's result with a denial for each.
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    /** Opens "Quiero ver" from the left menu. */
    private fun openWannaSee(activity: MainActivity): FragmentWannaSeeBinding {
        val menu = activity.binding.leftNavigationView.leftMenuItemsRecycler.binding.leftMenuOptionsRecycler
        // Waits until the adapter exists and has rows; without this the adapter!! below could
        // throw, or the search could find no row.
        idleUntil("left menu") { (menu.adapter?.itemCount ?: 0) > 0 }
        // first throws if no row's sectionTextView shows this text, so a renamed or missing entry
        // fails the test here rather than later.
        val name = activity.getString(R.string.section_5)
        (0 until menu.adapter!!.itemCount).map { menu.row(it).itemView }
            .first { it.findViewById<TextView>(StylingR.id.sectionTextView)?.text == name }.performClick()
        // Waits until shown() returns a WannaSeeFragment, so the !! and requireView below refer to
        // that fragment.
        idleUntil("wanna-see screen") { activity.shown() is WannaSeeFragment }
        // bind attaches to the fragment's existing view instead of inflating a new one, so clicks
        // and texts act on the live screen.
        return FragmentWannaSeeBinding.bind(activity.shown()!!.requireView())
    }

    /** Location granted and Wanna See open, its location request made and no fix yet. */
    private fun wannaSeeAskingForAFix(): Triple<ActivityController<MainActivity>, FragmentWannaSeeBinding, LocationManager> {
        // Granted before launch, unlike the refusal test, where the missing grant makes the screen
        // start DexterActivity instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val controller = MainScreen.launch()
        val screen = openWannaSee(controller.get())
        val manager = controller.get().getSystemService(LocationManager::class.java)
        // Only the GPS provider is checked, since the tests simulate GPS fixes; waiting for the
        // request means a later simulateLocation has a listener to reach.
        idleUntil("location request") { shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        return Triple(controller, screen, manager)
    }

    /**
     * The as? cast gives null while the recycler holds no WannaSeeAdapter, so this returns an
     * empty list and idleUntil can poll it before the list appears.
     */
    private fun FragmentWannaSeeBinding.listed(): List<String> =
        (wannaSeeMatchesRecyclerView.adapter as? WannaSeeAdapter)?.matches?.map { it.identifier } ?: listOf()

    @Test
    fun aFixNearTwoStadiumsListsTheMatchesWithinRadiusAndHoursNearestFirst() {
        val (_, screen, manager) = wannaSeeAskingForAFix()
        // Madrid centre: Getafe's stadium 12 km away, Alcobendas' 15 km, Aranjuez' 43 km.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4168; longitude = -3.7038 })

        // 48 h and 25 km: the two matches at Alcobendas in two hours (Aranjuez' are too far).
        idleUntil("nearby matches") { screen.listed().isNotEmpty() }
        // assertEquals on lists compares order as well as content, so this also checks that 1008
        // comes before 1020.
        assertEquals(listOf("1008", "1020"), screen.listed())

        // 240 h adds the two at Getafe next week; sorted by competition, then by distance.
        screen.btn60Dias.performClick()
        // Waits for exactly four rows: the two earlier matches plus the two at Getafe.
        idleUntil("ten days") { screen.listed().size == 4 }
        // Clicked twice before the check; the asserted order is the one after the second click.
        screen.sortImageView.performClick()
        screen.sortImageView.performClick()
        assertEquals(listOf("1010", "1022", "1008", "1020"), screen.listed())

        // The radius slider let go at 13 km keeps only Getafe's.
        screen.fluidSlider.apply { dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, width * 0.27f, 0f, 0)) }
        // The label is checked right after the release at 0.27 of the slider's width, with no
        // idling, while the list below needs idling to shrink.
        assertEquals("13 km", screen.distanceTextView.text.toString())
        // Getafe's stadium is 12 km from the fix, so a 13 km radius keeps its two matches and
        // drops Alcobendas' at 15 km.
        idleUntil("13 km") { screen.listed().size == 2 }
        assertEquals(listOf("1010", "1022"), screen.listed())
    }

    @Test
    fun sortingByDistanceBeforeTheFirstFixKeepsTheScreen() {
        val (_, screen, _) = wannaSeeAskingForAFix()

        // No location has been simulated, so both sorts run with no fix; the test passes if
        // neither click throws.
        screen.sortImageView.performClick()
        screen.sortImageView.performClick()
    }

    @Test
    fun aFixAfterPausingAndResumingBeforeTheFirstOneListsTheMatches() {
        val (controller, screen, manager) = wannaSeeAskingForAFix()

        // Pauses and resumes while the first request is still unanswered; the fix sent afterwards
        // must still reach the screen for the list to fill.
        controller.pause().resume()
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4168; longitude = -3.7038 })
        idleUntil("nearby matches") { screen.listed().isNotEmpty() }
    }

    @Test
    fun refusedPermissionShowsTheMessageAndCancelGoesHome() {
        val activity = MainScreen.launch().get()
        openWannaSee(activity)
        // The screen's permission request shows up as a started-activity intent, which
        // nextStartedActivity takes off the application shadow's queue.
        val request = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, request.component?.className)
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, request).setup().get()
        // -1 is PackageManager.PERMISSION_DENIED, given for both permissions.
        dexter.onRequestPermissionsResult(42, permissions, intArrayOf(-1, -1))

        val message = activity.getString(R.string.location_permission_not_granted_text)
        // Waits for the denial message among the open dialogs; its negative button is then
        // expected to lead back to HomeFragment.
        idleUntil("permission message") { message in dialogMessages() }
        dialogWith(message).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil("home") { activity.shown() is HomeFragment }
    }
}
