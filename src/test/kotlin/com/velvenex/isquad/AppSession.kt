package com.velvenex.isquad

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.velvenex.isquad.entities.classification.Classification
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.entities.room.FootballDatabase
import com.velvenex.isquad.helpers.InitialDataHelper
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.team.TeamFragment
import com.velvenex.isquadstyling.entities.initialdata.InitialDataResponse
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import org.robolectric.Robolectric
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The state the app reaches after the splash (initial data from the stand-in, cached as the splash
 * caches it), the choice of the first federation and, with [registered], a push id from
 * registerForPush; then MainActivity as the splash starts it.
 */
object AppSession {

    fun startMain(registered: Boolean = true, vararg seenHelp: String): MainActivity {
        StandIns.start()
        FootballDatabase.destroyInstance()
        val app = RuntimeEnvironment.getApplication()
        val prefs = getPrefs(app)
        var data: InitialDataResponse? = null
        RestRepository.getInstance().initialData(object : RestApiCallback<InitialDataResponse> {
            override fun onSuccess(response: InitialDataResponse) { data = response }
            override fun onFailure(throwable: Throwable) = throw throwable
        })
        idleUntil { data != null }
        InitialDataHelper.initialData = data
        val f = data!!.federacionesTerritoriales[0]
        val federation = Federation(f.id, f.nombre, f.idTerritorial, f.nombreMovil, f.isTerritorial, f.emailSoporte, f.asunto, f.activa, f.urlImagen, f.idClienteIspot)
        prefs.edit().putString("initialData", Gson().toJson(data)).putString("constanteFederacion", Gson().toJson(federation))
            .apply { (seenHelp.toList() + "HomeFragmentHelpShowed").forEach { putBoolean(it, true) } }.commit()
        if (registered && !prefs.contains("PUSH_ID")) {
            prefs.edit().putString("registeredFirebaseToken", "token-teamfav").commit()
            var done = false
            RestRepository.getInstance().registerForPush(true, object : RestApiCallback<Boolean> {
                override fun onSuccess(response: Boolean) { done = true }
                override fun onFailure(throwable: Throwable) = throw throwable
            })
            idleUntil { done }
        } else if (!registered) prefs.edit().remove("PUSH_ID").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.navController.currentDestination?.id == R.id.homeFragment }
        return activity
    }

    /** The fragment the nav host shows. */
    fun current(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.fragments.last()

    /** Opens the team of a classification row (the first, or the given team's) with the bundle its teamPicked builds. */
    fun openTeamFromClassification(activity: MainActivity, teamId: String? = null, groupId: String = "21"): Pair<TeamFragment, Classification> {
        var table: List<Classification>? = null
        RestRepository.getInstance().classification(groupId, 4, object : RestApiCallback<List<Classification>> {
            override fun onSuccess(response: List<Classification>) { table = response }
            override fun onFailure(throwable: Throwable) = throw throwable
        })
        idleUntil { table != null }
        val row = table!!.first { teamId == null || it.id == teamId }
        activity.navController.navigate(R.id.teamFragment, Bundle().apply {
            putSerializable("teamDetails", hashMapOf("teamId" to row.id, "teamName" to row.name(), "teamImage" to row.image))
        })
        idleUntil { (current(activity) as? TeamFragment)?.binding?.fragmentTeamClosed?.teamViewPager?.adapter != null }
        return current(activity) as TeamFragment to row
    }

    /** The resumed page of the team screen of the given kind. */
    inline fun <reified T : Fragment> page(team: TeamFragment): T {
        idleUntil { team.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return team.childFragmentManager.fragments.first { it is T && it.isResumed } as T
    }

    fun context(): Context = RuntimeEnvironment.getApplication()

    /** The stand-in's subscriptions ("type:id") for this device's push id. */
    fun subscriptions(): Set<String> = synchronized(StandIns.data) {
        StandIns.data.subscriptions[getPrefs(context()).getString("PUSH_ID", "")].orEmpty().toSet()
    }

    /** Runs the main looper (its clock 50 ms a turn, so animations end) while the stand-in answers on io threads, until [done] holds. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    /** The showing alert with the given message (a string resource or the text). */
    fun alert(message: Any): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == if (message is Int) context().getString(message) else message
    }

    /** Waits for that alert and taps its button (BUTTON_POSITIVE, BUTTON_NEGATIVE...). */
    fun tap(message: Any, button: Int = Dialog.BUTTON_POSITIVE) {
        idleUntil { alert(message) != null }
        alert(message)!!.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
