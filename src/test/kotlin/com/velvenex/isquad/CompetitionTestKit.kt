package com.velvenex.isquad

import android.content.Intent
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.AppRun.idleUntil
import com.velvenex.isquad.MainScreen.shown
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.competitions.CompetitionsFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.ResultsFragment
import com.yarolegovich.discretescrollview.DiscreteScrollView
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The competition screen's steps as a user takes them: the right drawer, the picker, the lists. */
object CompetitionTestKit {

    /**
     * MainActivity after the splash and the federation choice (or started by a notification's tap),
     * once its competitions fill the right drawer.
     */
    fun launchMain(tap: Intent? = null): MainActivity {
        val main = MainScreen.launch(tap).get()
        val categories = main.binding.rightNavigationView.rightViewMenu.binding.rightMenuCompetitionView.spinnerCategoria
        idleUntil("competitions in the right drawer") { (categories.adapter?.count ?: 0) > 1 }
        return main
    }

    /** Picks the row whose item names the given text. */
    private fun Spinner.pick(name: String) {
        val position = (0 until adapter.count).firstOrNull { adapter.getItem(it)?.toString()?.contains(name) == true }
            ?: return fail("no $name in ${(0 until adapter.count).map { adapter.getItem(it) }}")
        setSelection(position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The right drawer: category, phase and group, then "Ver"; returns the competition screen once its picker shows. */
    fun MainActivity.openGroup(category: String, phase: String, group: String): CompetitionsFragment {
        openGroupFromDrawer(category, phase, group)
        idleUntil("competition screen") { shown() is CompetitionsFragment }
        val competitions = shown() as CompetitionsFragment
        idleUntil("match-day picker") {
            (findViewById<DiscreteScrollView>(R.id.horizontalPicker).adapter?.itemCount ?: 0) > 0 &&
                    competitions.childFragmentManager.fragments.any { it is ResultsFragment }
        }
        return competitions
    }

    fun MainActivity.openGroupFromDrawer(category: String, phase: String, group: String) {
        binding.isquadRightIcon.performClick()
        val menu = binding.rightNavigationView.rightViewMenu.binding.rightMenuCompetitionView
        menu.spinnerCategoria.pick(category)
        menu.spinnerCompeticion.pick(phase)
        menu.spinnerTorneo.pick(group)
        menu.verButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Reads each row as the user sees it, scrolling to it. */
    @Suppress("UNCHECKED_CAST")
    fun <H, T> RecyclerView.rows(read: (H) -> T): List<T> = (0 until (adapter?.itemCount ?: 0)).map { readRow(it, read) }

    @Suppress("UNCHECKED_CAST")
    fun <H, T> RecyclerView.readRow(position: Int, read: (H) -> T): T {
        scrollToPosition(position)
        idleUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return read(findViewHolderForAdapterPosition(position) as H)
    }

    /** The last showing alert whose title, message or a button holds the text. */
    fun alertWith(text: String): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { d ->
        d.isShowing && listOf(androidx.appcompat.R.id.alertTitle, android.R.id.message, android.R.id.button1, android.R.id.button2)
            .any { d.findViewById<TextView>(it)?.text?.contains(text) == true }
    }
}
