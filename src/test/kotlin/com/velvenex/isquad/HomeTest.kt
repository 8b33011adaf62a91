/*
 * Drives MainActivity to its home screen through HomeNews.main and checks what home builds from
 * StandIns.data and the stored prefs: the news, video and ad carousels, the button bar's order and
 * targets, the alternate layout's favourite team and the help tour. Each test waits with waitFor
 * for the fragment to have a view, then waits for each list's adapter before reading rows, since
 * rows() returns an empty list while the adapter is unset. Prefs and shown dialogs are shared
 * across tests, so prefs are set through main's lambda and dialogs are dismissed after each test.
 */
package com.velvenex.isquad

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTargetView
import com.velvenex.isquad.HomeNews.alerts
import com.velvenex.isquad.AppRun.idleUntil
import com.velvenex.isquad.HomeNews.rows
import com.velvenex.isquad.HomeNews.text
import com.velvenex.isquad.HomeNews.waitFor
import com.velvenex.isquad.custom.buttonbar.ButtonsBarType
import com.velvenex.isquad.entities.room.FavouriteTeam
import com.velvenex.isquad.entities.room.FootballDatabase
import com.velvenex.isquad.modules.activities.youtube.YoutubeActivity
import com.velvenex.isquad.modules.fragment.home.HomeFragment
import com.velvenex.isquad.modules.fragment.news.NewsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Expected titles, videos and federations come from this shared data rather than literals, so
     * the assertions follow it.
     */
    private val data = StandIns.data

    @After
    fun closeDialogs() = HomeNews.closeDialogs()

    /**
     * Searching inside one of the two home layouts first picks that layout's list; a plain
     * findViewById returns the first match in the whole tree.
     */
    private fun HomeFragment.list(layout: Int, id: Int): RecyclerView = requireView().findViewById<View>(layout).findViewById(id)

    @Test
    fun homeShowsTheStandInsNewsVideosAndAds() {
        val main = HomeNews.main()
        val home = main.waitFor<HomeFragment>()
        val news = home.list(R.id.home_layout_classic, R.id.newsRecyclerView)
        val videos = home.list(R.id.home_layout_classic, R.id.latestYoutubeVideosRecyclerView)
        val ads = home.requireView().findViewById<RecyclerView>(R.id.iSpotRecyclerView)
        // The adapters are set only once the data arrives, and rows() of a list without one is
        // empty, so reading earlier would compare against empty lists.
        idleUntil("the carousels") { news.adapter != null && videos.adapter != null && ads.adapter != null }

        // and a last row leading to the news list
        assertEquals(data.news.take(3).map { it.title }, rows(news).dropLast(1).map { it.text(R.id.homeNewsTitleTextView) })
        // The loaded news is also written to the newsSaved pref as text that contains the first
        // title.
        assertTrue(HomeNews.prefs.getString("newsSaved", "")!!.contains(data.news[0].title))
        assertEquals(data.videos.map { it.second }, rows(videos).dropLast(1).map { it.text(R.id.homeVideosTitleTextView) })
        // Ads are checked against literal names in the order the adapter binds them.
        assertEquals(listOf("Tienda oficial", "Campus de verano"), rows(ads).map { it.text(R.id.iSpotAdNameTextView) })

        // The second ad's image opens its link with ACTION_VIEW instead of an in-app screen.
        rows(ads)[1].findViewById<View>(R.id.iSpotAdImageView).performClick()
        // nextStartedActivity consumes the recorded intent, so the check at the video click sees
        // only the intent that click started.
        shadowOf(main).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://ads.example/anuncio/2", it.dataString)
        }
        // A video row starts YoutubeActivity with the id as first and the title as second of the
        // pair.
        rows(videos)[0].findViewById<View>(R.id.homeVideosContainerView).performClick()
        shadowOf(main).nextStartedActivity.let {
            assertEquals(YoutubeActivity::class.java.name, it.component?.className)
            assertEquals(data.videos[0].first, it.getStringExtra("videoId"))
            assertEquals(data.videos[0].second, it.getStringExtra("videoTitle"))
            // the player is initialised once, also when the screen comes back
            val video = Robolectric.buildActivity(YoutubeActivity::class.java, it).setup().pause().resume().get()
            // Pausing and resuming must leave the player activity RESUMED without a second
            // initialisation failing.
            assertEquals(Lifecycle.State.RESUMED, video.lifecycle.currentState)
        }
    }

    /** The bar takes the stored order only with 4 to 6 buttons (as the settings switches store it); otherwise its default. */
    @Test
    fun barButtonsFollowTheStoredOrderAndReachTheirScreens() {
        // The PUSH_ID pref ends up in the contact mail's subject, checked below as the "(7001)"
        // suffix.
        val main = HomeNews.main { putString("PUSH_ID", "7001") }
        val slots = listOf(R.id.icon_top_left, R.id.icon_top_middle, R.id.icon_top_right, R.id.icon_bottom_left, R.id.icon_bottom_middle, R.id.icon_bottom_right)
        // Finds the slot whose tag is the button type's id; first() throws if that type sits in no
        // slot of the classic layout.
        fun HomeFragment.icon(type: ButtonsBarType) = slots.map { requireView().findViewById<View>(R.id.home_layout_classic).findViewById<View>(it) }.first { it.tag == type.id }

        // Application stores every button (13) in the order: more than 6, so the default bar shows
        var home = main.waitFor<HomeFragment>()
        // With no usable stored order, the six slots carry these default tags, top row then bottom
        // row.
        assertEquals(listOf(18, 2, 6, 12, 3, 11), slots.map { home.requireView().findViewById<View>(R.id.home_layout_classic).findViewById<View>(it).tag })

        home.icon(ButtonsBarType.Contact).performClick()
        // The contact button first asks for confirmation; only the positive button goes on to the
        // mail app.
        alerts().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The mail intent is started only after pending main-looper work runs.
        shadowOf(Looper.getMainLooper()).idle()
        // The started intent wraps the mail intent under EXTRA_INTENT, so the test unwraps it
        // first.
        shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            // The address is the first federation's email, the one MainScreen.launch stores as the
            // chosen federation.
            assertEquals(listOf(data.federations[0].email), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            assertTrue(it.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("(7001)"))
        }

        home.icon(ButtonsBarType.News).performClick()
        // Waiting for NewsFragment shows the News button navigated away from home.
        main.waitFor<NewsFragment>()

        // commit writes synchronously, so the home built by the navigation below already reads
        // four buttons, within the 4 to 6 accepted.
        HomeNews.prefs.edit().putString("buttonsBarOrder", "11,6,3,12").commit()
        main.navController.navigate(R.id.homeFragment)
        home = main.waitFor()
        // With four stored buttons only four slots are visible; hidden slots are dropped so the
        // order compares exactly.
        val shown = slots.map { home.requireView().findViewById<View>(R.id.home_layout_classic).findViewById<View>(it) }.filter { it.visibility == View.VISIBLE }
        // The visible tags follow the stored string "11,6,3,12" slot by slot.
        assertEquals(listOf(11, 6, 3, 12), shown.map { it.tag })
        home.icon(ButtonsBarType.Settings).performClick()
        assertEquals(R.id.settingsFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun alternateHomeListsTheStoredFavouriteTeam() {
        // Dropping the cached database instance makes the next getInstance open it again, so this
        // test's insert is the one home reads.
        FootballDatabase.destroyInstance()
        // Room rejects queries on the main thread by default, so the insert runs on another thread
        // and join waits for it before the activity starts.
        thread { FootballDatabase.getInstance(AppRun.app).teamDao().insert(FavouriteTeam(3, "UD Ribera A", "", "1", "Primera División", "1", "Fase regular", "1", "Grupo A", "22")) }.join()
        // classicHomeMode false makes home show the alternate layout instead of the classic one.
        val main = HomeNews.main { putBoolean("classicHomeMode", false) }
        val home = main.waitFor<HomeFragment>()
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.home_layout_classic).visibility)
        // In the alternate layout the favourites live in the list with this id.
        val favourites = home.list(R.id.home_layout_alternate, R.id.buttonsBarRecyclerView)
        idleUntil("the favourites") { favourites.adapter != null }
        // single() fails unless the inserted team is the only row.
        val row = rows(favourites).single()
        assertEquals("UD Ribera A", row.text(R.id.entityTitleTextView))
        assertEquals("Primera División", row.text(R.id.entityDescriptionTextView))
        row.performClick()
        // Tapping the favourite navigates to that team's screen.
        assertEquals(R.id.teamFragment, main.navController.currentDestination?.id)
    }

    /** The welcome offers the help tour on every home until the tour has been gone through. */
    @Test
    fun helpTourIsOfferedUntilItIsGoneThrough() {
        // This put runs after main's own putBoolean true, so the false value is the one stored.
        val main = HomeNews.main { putBoolean("HomeFragmentHelpShowed", false) }
        main.waitFor<HomeFragment>()
        // A lambda so each call reads the dialogs showing at that moment, matched by the welcome's
        // message text.
        val welcome = { alerts().filter { it.findViewById<TextView>(android.R.id.message)?.text == main.getString(R.string.welcome_description) } }
        welcome().single().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Three targets are tapped through in turn; the pref must stay false until the last one
        // finishes.
        repeat(3) {
            // Two seconds of looper time let the target view appear and its animations end before
            // it is touched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertFalse(HomeNews.prefs.getBoolean("HomeFragmentHelpShowed", false))
            // a tap away from the target and its circle goes on to the next target
            val target = (main.window.decorView as ViewGroup).children.filterIsInstance<TapTargetView>().last()
            // The touch lands at the bottom centre, one pixel above the edge of the target view.
            target.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, target.width / 2f, target.height - 1f, 0))
            target.performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Once the tour has gone through every target, the help is stored as shown.
        assertTrue(HomeNews.prefs.getBoolean("HomeFragmentHelpShowed", false))

        main.navController.navigate(R.id.homeFragment)
        main.waitFor<HomeFragment>()
        // Coming back to home with the pref true, no welcome is offered.
        assertEquals(0, welcome().size)
    }
}
