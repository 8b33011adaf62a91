/*
 * Signs a user in through the loginIsquadUser pref, opens the licence list from the drawer and
 * checks its three categories. Opening the first licence online saves the PDF under the app's
 * external pdf folder and records its path and save time in prefs. With the server property
 * pointed at an unreachable address, a second opening shows a notice with that saved time, and OK
 * loads the stored copy.
 */
package com.velvenex.isquad

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.Gson
import com.velvenex.isquad.MainScreen.dialogMessages
import com.velvenex.isquad.MainScreen.dialogWith
import com.velvenex.isquad.AppRun.idleUntil
import com.velvenex.isquad.MainScreen.row
import com.velvenex.isquad.MainScreen.shown
import com.velvenex.isquad.entities.isquad.IsquadLogin
import com.velvenex.isquad.modules.fragment.licencia.LicenciaFragment
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LicencesTest {
    @Test
    fun licencesListAndTheSavedCopyOpensOffline() {
        // MainActivity treats a stored JSON user as signed in, so the drawer shows the logged-in
        // panel with the licence button.
        val user = IsquadLogin().apply { id = "900"; tokenId = "b6f1c2d4e8a9"; nombre = "Laura"; apellidos = "Gómez Ruiz" }
        val activity = MainScreen.launch { putString("loginIsquadUser", Gson().toJson(user)) }.get()
        activity.binding.leftNavigationView.loginIsquad.userLoggedIn.btnLicencia.performClick()
        idleUntil("licences") { (activity.shown() as? LicenciaFragment)?.view?.findViewById<RecyclerView>(R.id.licenciasRecyclerView)?.adapter?.itemCount == 3 }
        val screen = activity.shown()!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.licenciasRecyclerView)
        val pdf = screen.findViewById<PDFView>(R.id.pdfView)
        // row() lays the list out if needed, since a list never measured has no view holders.
        assertEquals(listOf("Senior Fútbol Sala", "Senior Fútbol Playa", "Directiva"),
            (0..2).map { list.row(it).itemView.findViewById<TextView>(R.id.categoriaTextView).text.toString() })

        // Online: the PDF shows and a copy is kept with the time it was saved.
        list.row(0).itemView.findViewById<View>(R.id.licenciaCardView).performClick()
        val prefs = activity.getPrefs()
        // The save time is written once the copy is on disk, so waiting for it orders the path and
        // file checks after the save.
        idleUntil("saved copy") { prefs.contains("fechaLicencia5001") }
        val copy = File(activity.getExternalFilesDir("pdf"), "licencia5001.pdf")
        assertEquals(copy.absolutePath, prefs.getString("docLicencia5001", null))
        // ISO-8859-1 maps every byte to one character, so the binary PDF reads back without
        // decoding errors and its embedded text can be searched.
        assertTrue(copy.readText(Charsets.ISO_8859_1).contains("Licencia federativa 5001"))
        assertEquals(1, pdf.pageCount)

        // Offline (downloads fail): the notice gives the copy's date and OK opens the copy.
        val server = System.getProperty("isquad.server")
        // Downloads now fail; the finally below restores the previous value so later tests reach
        // the server again.
        System.setProperty("isquad.server", "http://127.0.0.1:1")
        try {
            // Closing the viewer returns to the list, which must be visible before a row can be
            // tapped again.
            screen.findViewById<View>(R.id.closeImageView).performClick()
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.listadoConstraintLayout).visibility)
            list.row(0).itemView.findViewById<View>(R.id.licenciaCardView).performClick()
            // The expected date uses the same pattern and locale as the notice, taken from the
            // stored save time.
            val saved = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(prefs.getLong("fechaLicencia5001", 0)))
            val notice = activity.getString(R.string.problem_licencia_web, saved)
            idleUntil("offline notice") { notice in dialogMessages() }
            // Until OK is tapped the viewer holds no pages, so the copy is shown only on the
            // user's choice.
            assertEquals(0, pdf.pageCount)
            dialogWith(notice).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // After OK the single-page stored copy loads without any network.
            idleUntil("copy shown") { pdf.pageCount == 1 }
        } finally {
            System.setProperty("isquad.server", server)
        }
    }
}
