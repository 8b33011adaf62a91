package com.velvenex.isquad

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.entities.ispot.ISpotClientDataResponse
import com.velvenex.isquad.helpers.InitialDataHelper
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.entities.initialdata.Country
import com.velvenex.isquadstyling.entities.initialdata.DocumentType
import com.velvenex.isquadstyling.entities.initialdata.FederacionProvincial
import com.velvenex.isquadstyling.entities.initialdata.FederacionTerritorial
import com.velvenex.isquadstyling.entities.initialdata.InitialDataResponse
import com.velvenex.isquadstyling.entities.initialdata.Province
import com.velvenex.isquadstyling.entities.initialdata.Sex
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Idles the main looper while the stand-ins answer, until the condition holds; the looper's clock
 * moves on 50 ms a turn, so the app's delayed work runs too.
 */
fun waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(50)
    }
}

/**
 * The prefs and state the app has after the splash (client data, then initial data, stored as
 * SplashActivity stores them) and after choosing the first territorial federation (as
 * FederationsFragment stores it).
 */
fun afterSplashAndFederation() {
    StandIns.start()
    val context = RuntimeEnvironment.getApplication()
    var initial: InitialDataResponse? = null
    var clientDone = false
    RestRepository.getInstance().clientData("61", object : RestApiCallback<ISpotClientDataResponse> {
        override fun onSuccess(response: ISpotClientDataResponse) { clientDone = true }
        override fun onFailure(throwable: Throwable) { clientDone = true }
    })
    waitFor("client data") { clientDone }
    RestRepository.getInstance().initialData(object : RestApiCallback<InitialDataResponse> {
        override fun onSuccess(response: InitialDataResponse) { initial = response }
        override fun onFailure(throwable: Throwable) = throw throwable
    })
    waitFor("initial data") { initial != null }
    val data = initial!!
    InitialDataHelper.initialData = data
    data.countries.add(0, Country("", "Selecciona Un País", ""))
    data.federacionesTerritoriales.add(0, FederacionTerritorial("", "Selecciona Una Federación Territorial", "", "", "", "", "", "", "", ""))
    data.federacionesProvinciales.add(0, FederacionProvincial("", "Selecciona Una Federación Provincial", "", "", "", "", "", ""))
    data.documentTypes.add(0, DocumentType("", "Selecciona Un Tipo De Documento"))
    data.sex.add(0, Sex("", "Selecciona Un Sexo"))
    data.provinces.add(0, Province("", "", "Selecciona Una Provincia"))
    val ft = data.federacionesTerritoriales[1]
    val federation = Federation(ft.id, ft.nombre, ft.idTerritorial, ft.nombreMovil, ft.isTerritorial, ft.emailSoporte, ft.asunto,
        ft.activa, ft.urlImagen, ft.idClienteIspot)
    context.getPrefs().edit().putString("initialData", Gson().toJson(data)).putString("constanteFederacion", Gson().toJson(federation)).commit()
}

/**
 * MainActivity as the splash starts it (or as a notification's tap does, with its extras), once its
 * competitions have filled the right drawer.
 */
fun launchMain(intent: Intent? = null): MainActivity {
    afterSplashAndFederation()
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    val categories = activity.binding.rightNavigationView.rightViewMenu.binding.rightMenuCompetitionView.spinnerCategoria
    waitFor("competitions in the right drawer") { (categories.adapter?.count ?: 0) > 1 }
    return activity
}

/** The fragment the nav host shows. */
fun MainActivity.shownFragment(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)?.childFragmentManager?.fragments?.firstOrNull()

/** Picks the row whose text holds the given name. */
fun Spinner.pick(name: String) {
    val position = (0 until adapter.count).firstOrNull { adapter.getItem(it)?.toString()?.contains(name, true) == true }
        ?: fail("no $name in ${(0 until adapter.count).map { adapter.getItem(it) }}") as Int
    setSelection(position)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The right drawer: category, phase and group, then "Ver". */
fun MainActivity.openGroupFromDrawer(category: String, phase: String, group: String) {
    binding.isquadRightIcon.performClick()
    val menu = binding.rightNavigationView.rightViewMenu.binding.rightMenuCompetitionView
    menu.spinnerCategoria.pick(category)
    menu.spinnerCompeticion.pick(phase)
    menu.spinnerTorneo.pick(group)
    menu.verButton.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The last shown alert whose title, message or buttons hold the text, if any. */
fun alertWith(text: String): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { d ->
    d.isShowing && (listOf(androidx.appcompat.R.id.alertTitle, android.R.id.message, android.R.id.button1, android.R.id.button2, android.R.id.button3)
        .any { d.findViewById<android.widget.TextView>(it)?.text?.contains(text) == true })
}

fun Dialog.tap(which: Int) {
    (this as AlertDialog).getButton(which).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun View.visible() = visibility == View.VISIBLE
