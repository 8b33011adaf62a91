package com.velvenex.isquad

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.animation.Transformation
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.activities.splashactivity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** Runs the app from its launcher activity against the stand-ins, as the tests and StartApp do. */
object AppRun {
    val app: Application get() = RuntimeEnvironment.getApplication() as Application

    /**
     * Runs the main looper (its clock 50 ms a step, for delayed posts) while the stand-ins answer
     * on io threads, until done() holds.
     */
    fun idleUntil(what: String, timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /** Lets the looper and the stand-ins run for a while. */
    fun settle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        idleUntil("$ms ms") { System.currentTimeMillis() >= end }
    }

    fun launchSplash(): ActivityController<SplashActivity> = Robolectric.buildActivity(SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)).setup()

    /**
     * Plays the splash logo's pulse animation, one repeat after another (the splash moves on only
     * from onAnimationRepeat), until the splash starts the next activity; returns that intent.
     */
    fun pulseUntilNext(splash: SplashActivity, timeoutMs: Long = 20000): Intent {
        val logo = splash.findViewById<android.view.View>(R.id.isquad_logo)
        var time = 0L
        var next: Intent? = null
        idleUntil("the splash to start the next activity", timeoutMs) {
            next = shadowOf(splash).nextStartedActivity
            logo.animation?.let { it.getTransformation(time, Transformation()); time += it.duration }
            next != null
        }
        return next!!
    }

    /** From the launcher to MainActivity, which is returned once created and resumed. */
    fun startApp(): ActivityController<MainActivity> {
        val splash = launchSplash().get()
        return Robolectric.buildActivity(MainActivity::class.java, pulseUntilNext(splash)).setup()
    }

    fun screenName(main: MainActivity): String =
        main.navController.currentDestination?.let { main.resources.getResourceEntryName(it.id) } ?: "none"

    /** The names of the federation chooser's grid, once it shows them. */
    fun federationNames(main: MainActivity): List<String> {
        val grid = main.findViewById<RecyclerView>(R.id.federations_recycler)
        idleUntil("the federations grid") { (grid?.childCount ?: 0) > 0 }
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.federationNameText).text.toString() }
    }

    /** The federations grid's row that shows the given name. */
    fun federationRow(main: MainActivity, name: String): android.view.View {
        federationNames(main)
        val grid = main.findViewById<RecyclerView>(R.id.federations_recycler)
        return (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.federationNameText).text == name }
    }

    /** Waits for a showing alert dialog with the given title. */
    fun alert(title: String): AlertDialog {
        var dialog: AlertDialog? = null
        idleUntil("the dialog \"$title\"") {
            dialog = (ShadowDialog.getLatestDialog() as? AlertDialog)
                ?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.alertTitle)?.text?.toString() == title }
            dialog != null
        }
        return dialog!!
    }

    fun AlertDialog.press(button: Int = DialogInterface.BUTTON_POSITIVE) = getButton(button).performClick()

    /** Stops the stand-in servers (their clients then fail to connect) and starts them again on the same port. */
    fun serversDown() = StandIns.server.stop()
    fun serversUp() { StandIns.server.start(StandIns.port) }
}
