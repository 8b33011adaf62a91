package com.velvenex.isquad

import android.os.Looper
import com.velvenex.isquad.entities.room.FootballDatabase
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app from its launcher against the stand-ins (AppRun.startApp), the first federation of the
 * chooser tapped, and home shown.
 */
object SplashToMain {

    /** The last started MainActivity's controller, to re-create it as a rotation does. */
    lateinit var controller: ActivityController<MainActivity>

    fun start(): MainActivity {
        StandIns.start()
        FootballDatabase.destroyInstance()
        controller = AppRun.startApp()
        val main = controller.get()
        AppRun.federationRow(main, AppRun.federationNames(main).first()).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.homeFragment }
        return main
    }

    /** Runs what is queued on the main looper, then goes on until [done] holds. */
    fun idleUntil(done: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idle()
        AppRun.idleUntil("the screen to settle", done = done)
    }
}
