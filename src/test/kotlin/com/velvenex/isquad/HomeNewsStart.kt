package com.velvenex.isquad

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.activities.splashactivity.SplashActivity
import com.velvenex.isquadstyling.entities.initialdata.InitialDataResponse
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start as the home and news tests need it, and small view helpers for them. */
object HomeNewsStart {
    val prefs get() = getPrefs(RuntimeEnvironment.getApplication())

    /** Idles the main looper while the stand-ins answer, until done() or the timeout. */
    fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /**
     * Runs SplashActivity until it has cached the initial data, stores the first territorial
     * federation as the federation chooser does (with the given prefs), then starts MainActivity,
     * which opens home.
     */
    fun main(prefs: Map<String, Any> = mapOf()): MainActivity {
        StandIns.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue("splash loads the initial data", idleUntil { splash.get().dataLoaded })
        splash.pause().stop().destroy()
        val initial = Gson().fromJson(this.prefs.getString("initialData", null), InitialDataResponse::class.java)
        val federation = Gson().fromJson(Gson().toJson(initial.federacionesTerritoriales[1]), Federation::class.java)
        this.prefs.edit().apply {
            putString("constanteFederacion", Gson().toJson(federation))
            putBoolean("HomeFragmentHelpShowed", true)
            prefs.forEach { (k, v) -> if (v is Boolean) putBoolean(k, v) else putString(k, v.toString()) }
        }.commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The destination fragment the nav host shows. */
    fun MainActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)?.childFragmentManager?.primaryNavigationFragment

    inline fun <reified T : Fragment> MainActivity.waitFor(): T {
        assertTrue("${T::class.simpleName} is shown", idleUntil { shown() is T && shown()!!.view != null })
        return shown() as T
    }

    /** Each row of the list as its adapter binds it. */
    @Suppress("UNCHECKED_CAST")
    fun rows(list: RecyclerView): List<View> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i -> adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView }
    }

    fun View.text(vararg ids: Int): String? = ids.toList().firstNotNullOfOrNull { findViewById<TextView>(it)?.takeIf { v -> v.visibility == View.VISIBLE }?.text?.toString() }

    /** Measures and lays out the activity's views as a 1080x1920 screen draws them. */
    fun MainActivity.layOut() {
        window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        window.decorView.layout(0, 0, 1080, 1920)
    }

    /** The alert dialogs on screen, newest last. */
    fun alerts(): List<AlertDialog> = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter(Dialog::isShowing)
}
