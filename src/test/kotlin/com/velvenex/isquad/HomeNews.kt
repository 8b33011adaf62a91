package com.velvenex.isquad

import android.app.Dialog
import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.MainScreen.shown
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Home and news tests: the app opened on home, and what they read of its views. */
object HomeNews {
    val prefs: SharedPreferences get() = getPrefs(RuntimeEnvironment.getApplication())

    /** MainActivity as the splash leaves it with a federation chosen; it opens home (help seen unless prefs say otherwise). */
    fun main(prefs: SharedPreferences.Editor.() -> Unit = {}): MainActivity =
        MainScreen.launch { putBoolean("HomeFragmentHelpShowed", true); prefs() }.get()

    inline fun <reified T : Fragment> MainActivity.waitFor(): T {
        AppRun.idleUntil("${T::class.simpleName} shown") { shown() is T && shown()!!.view != null }
        return shown() as T
    }

    /** Each row of the list as its adapter binds it (none without an adapter). */
    @Suppress("UNCHECKED_CAST")
    fun rows(list: RecyclerView): List<View> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return listOf()
        return (0 until adapter.itemCount).map { i -> adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView }
    }

    /** The text of the first of these views that the row shows. */
    fun View.text(vararg ids: Int): String? = ids.toList().firstNotNullOfOrNull { findViewById<TextView>(it)?.takeIf { v -> v.visibility == View.VISIBLE }?.text?.toString() }

    /** Measures and lays out the activity's views as a 1080x1920 screen draws them. */
    fun MainActivity.layOut() {
        window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        window.decorView.layout(0, 0, 1080, 1920)
    }

    /** The alert dialogs on screen, newest last. */
    fun alerts(): List<AlertDialog> = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter(Dialog::isShowing)

    /**
     * Closes the dialogs still showing, while this test's looper runs: DialogHelper keeps its
     * loading dialog across tests, and the next test's first call dismisses it.
     */
    fun closeDialogs() = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach(Dialog::dismiss)
}
