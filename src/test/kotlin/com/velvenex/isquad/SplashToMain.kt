package com.velvenex.isquad

import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.helpers.InitialDataHelper
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.activities.splashactivity.SplashActivity
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app from its launcher: the splash runs against the stand-ins until its data is loaded (its
 * logo pulse, which then starts MainActivity, does not repeat under Robolectric); the first
 * territorial federation is stored as the federation chooser stores it; then MainActivity starts
 * as the splash starts it and shows home.
 */
object SplashToMain {

    fun start(): MainActivity {
        StandIns.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.dataLoaded }
        val f = InitialDataHelper.initialData.federacionesTerritoriales.first { it.id.isNotEmpty() }
        val federation = Federation(f.id, f.nombre, f.idTerritorial, f.nombreMovil, f.isTerritorial, f.emailSoporte, f.asunto, f.activa, f.urlImagen, f.idClienteIspot)
        getPrefs(RuntimeEnvironment.getApplication()).edit().putString("constanteFederacion", Gson().toJson(federation)).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(splash, MainActivity::class.java).putExtra("FCM", splash.intent.extras)).setup().get()
        idleUntil { main.navController.currentDestination?.id == R.id.homeFragment }
        return main
    }

    /** Runs the main looper while the stand-ins answer on io threads, until [done] holds. */
    fun idleUntil(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
