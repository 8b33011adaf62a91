package com.velvenex.isquad

import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velvenex.isquad.AppRun.idleUntil
import com.velvenex.isquad.helpers.InitialDataHelper
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.entities.initialdata.InitialDataResponse
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The main screen as the app reaches it after the splash and the federation choice. */
object MainScreen {
    /**
     * MainActivity with what the splash leaves (initial data in the repository, InitialDataHelper
     * and pref initialData) and the first federation chosen (pref constanteFederacion), then prefs;
     * with an intent (a notification's tap), MainActivity is started by it.
     */
    fun launch(intent: Intent? = null, prefs: SharedPreferences.Editor.() -> Unit = {}): ActivityController<MainActivity> {
        StandIns.start()
        var data: InitialDataResponse? = null
        RestRepository.getInstance().initialData(object : RestApiCallback<InitialDataResponse> {
            override fun onSuccess(response: InitialDataResponse) { data = response }
            override fun onFailure(throwable: Throwable) = throw AssertionError(throwable)
        })
        idleUntil("initial data") { data != null }
        InitialDataHelper.initialData = data
        RuntimeEnvironment.getApplication().getPrefs().edit()
            .putString("initialData", Gson().toJson(data))
            .putString("constanteFederacion", Gson().toJson(data!!.federacionesTerritoriales[0]))
            .apply(prefs).commit()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Messages of the dialogs on screen. */
    fun dialogMessages(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    /** The showing dialog whose message is the given text. */
    fun dialogWith(message: String): AlertDialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .first { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }

    /** The row at position, laying the list out first if it has not been yet. */
    fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        if (findViewHolderForAdapterPosition(position) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        return findViewHolderForAdapterPosition(position)!!
    }

    /** The fragment the navigation host shows. */
    fun MainActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)?.childFragmentManager?.primaryNavigationFragment
}
