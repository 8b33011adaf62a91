package com.velvenex.isquad

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ListView
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.tabs.TabLayout
import com.velvenex.isquad.AppRun.idleUntil
import com.velvenex.isquad.entities.room.FootballDatabase
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app from its start on a phone of 360 x 740 dp, followed by touch: each control on the way
 * has a size, lies on the screen (once its scroll view brings it there) and gets the touch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {
    private lateinit var main: MainActivity
    private val canvas by lazy { Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888)) }

    @Test
    fun eachWayInFromTheStartIsReachedByTouch() {
        StandIns.start()
        FootballDatabase.destroyInstance()
        main = AppRun.startApp().get()
        touch(AppRun.federationRow(main, AppRun.federationNames(main).first()))
        reach(R.id.homeFragment)

        // the welcome's button starts the tour of the toolbar's icons, each tapped in turn
        idleUntil("the welcome") { ShadowDialog.getLatestDialog()?.isShowing == true }
        touch(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
        val menu = main.binding.toolbar.children.filterIsInstance<ImageButton>().first()
        for (icon in listOf(menu, main.binding.isquadRightIcon, main.binding.isquadHelpIcon)) {
            AppRun.settle(1500)
            touch(icon, tour = true)
        }
        AppRun.settle(1500)
        assertTrue(main.getPrefs().getBoolean("HomeFragmentHelpShowed", false))

        touch(menu)
        touch(main.binding.leftNavigationView.loginIsquad.userLoggedOff.root)
        reach(R.id.loginIsquadtvFragment)
        back()

        touch(main.findViewById<View>(R.id.home_layout_classic).findViewWithTag(3))
        reach(R.id.newsFragment)
        val news = main.findViewById<RecyclerView>(R.id.newsRecyclerView)
        idleUntil("the news") { news.childCount > 1 }
        touch(news.getChildAt(1).findViewById(R.id.newsItemContainerView))
        reach(R.id.newsDetailFragment)
        back(); back()

        touch(main.findViewById<View>(R.id.home_layout_classic).findViewWithTag(11))
        reach(R.id.settingsFragment)
        back()

        touch(main.binding.isquadRightIcon)
        val drawer = main.binding.rightNavigationView.rightViewMenu.binding.rightMenuCompetitionView
        idleUntil("the drawer's competitions") { (drawer.spinnerCategoria.adapter?.count ?: 0) > 1 }
        for (spinner in listOf(drawer.spinnerCategoria, drawer.spinnerCompeticion, drawer.spinnerTorneo)) {
            touch(spinner)
            // the choices open in a window of their own over the drawer
            val choices = (popup() as ViewGroup).descendants.filterIsInstance<ListView>().first()
            touch(choices.getChildAt(1))
        }
        touch(drawer.verButton)
        reach(R.id.competitionsFragment)
        idleUntil("the competition's welcome") { ShadowDialog.getLatestDialog()?.isShowing == true }
        touch(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
        // each step of its tour goes on with a tap away from the highlighted view
        for (step in 1..10) {
            AppRun.settle(1500)
            val target = (main.window.decorView as ViewGroup).children.filterIsInstance<TapTargetView>().lastOrNull() ?: break
            tap(main.window.decorView, target.width / 2f, target.height - 1f)
        }
        val tabs = main.findViewById<TabLayout>(R.id.competitionTabLayout)
        touch((tabs.getChildAt(0) as ViewGroup).getChildAt(1))
        assertEquals(1, tabs.selectedTabPosition)
    }

    /** Draws the screen frame by frame for a second, as a phone does, so the drawers slide. */
    private fun frames() {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            main.window.decorView.draw(canvas)
        }
    }

    /** The window shown last, a spinner's choices. */
    @Suppress("UNCHECKED_CAST")
    private fun popup(): View {
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<View>).last()
    }

    private fun reach(destination: Int) =
        idleUntil("screen ${main.resources.getResourceEntryName(destination)}") { main.navController.currentDestination?.id == destination }

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        frames()
    }

    /**
     * A tap at the middle of [view], given to its window as a finger gives it, once its scroll view
     * shows it; on a [tour] step the tour's overlay covers the view and takes the tap.
     */
    private fun touch(view: View, tour: Boolean = false) {
        val window = view.rootView
        shadowOf(Looper.getMainLooper()).idle()
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrElse { view.javaClass.simpleName }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is ${view.width} x ${view.height} px", view.width > 0 && view.height > 0)
        assertTrue("$name lies at $x, $y, off the screen", x in 0f..window.width.toFloat() && y in 0f..window.height.toFloat())
        val reached = hit(window, x.toInt(), y.toInt())
        // a list's row gets its touch through the list
        assertTrue("a touch on $name reaches $reached", tour || generateSequence(reached) { it.parent as? View }.any { it === view } ||
            reached is AdapterView<*> && view.parent === reached)
        tap(window, x, y)
    }

    private fun tap(window: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        frames()
    }

    /** The view a touch at x, y goes to: the topmost shown one there that takes clicks. */
    private fun hit(v: View, x: Int, y: Int): View? {
        val box = Rect()
        if (!v.isShown || !v.getGlobalVisibleRect(box) || !box.contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable }
    }
}
