/*
 * Robolectric tests that drive the affiliation form the way a user does. openAffiliation reaches
 * the form through the left menu and sets main and form, so every UI test calls it first.
 * fillFirstStep, pickDate, pickImage and choose fill the fields, and next moves the view pager on.
 * The tests cover the four-step path to the service, the under-age parents' dialog and its PDF
 * download, when step one counts as filled, rebuilding the steps through the fragment factory, and
 * the upload's User-Agent header. StandIns.data supplies the already known user and records the
 * affiliates the service accepts.
 */
package com.velvenex.isquad

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.velvenex.isquad.SplashToMain.idleUntil
import com.velvenex.isquad.databinding.FragmentAffiliationsBinding
import com.velvenex.isquad.databinding.FragmentAffiliationsFirstStepBinding
import com.velvenex.isquad.databinding.FragmentAffiliationsFourthStepBinding
import com.velvenex.isquad.databinding.FragmentAffiliationsSecondStepBinding
import com.velvenex.isquad.databinding.FragmentAffiliationsThirdStepBinding
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.databinding.FragmentUnderAgeDialogBinding
import com.velvenex.isquad.helpers.AffiliationDataHelper
import com.velvenex.isquad.helpers.rest.endpoints.FootballApiEndpoint
import io.reactivex.Observable
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.affiliations.AffiliationsViewModel
import com.velvenex.isquad.modules.fragment.affiliations.dialog.UnderAgeDialogFragment
import com.velvenex.isquad.modules.fragment.affiliations.viewpagerfragments.AffiliationsFirstStepFragment
import com.velvenex.isquad.modules.fragment.affiliations.viewpagerfragments.AffiliationsFourthStepFragment
import com.velvenex.isquad.modules.fragment.affiliations.viewpagerfragments.AffiliationsSecondStepFragment
import com.velvenex.isquad.modules.fragment.affiliations.viewpagerfragments.AffiliationsThirdStepFragment
import java.io.File
import java.net.URL
import java.util.Base64
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Native graphics: the picked images are decoded (ImageView.setImageURI) as on a device; closing
 * their file descriptors needs the test JVM to open java.base/java.io (surefire argLine).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AffiliationTest {

    /**
     * Set by openAffiliation from SplashToMain.start, the main activity that the tests drive.
     */
    private lateinit var main: MainActivity
    /**
     * The affiliation fragment's binding, which holds the pager and the next-step button shared by
     * all steps.
     */
    private lateinit var form: FragmentAffiliationsBinding

    /** From home, the left menu's "Afiliaciones". */
    private fun openAffiliation() {
        main = SplashToMain.start()
        val menu = main.binding.leftNavigationView.root
        // Opens the left drawer, as a user does before tapping a menu entry.
        main.binding.root.openDrawer(menu)
        val name = main.getString(R.string.section_6)
        // The menu rows may appear later, so the test waits until the "Afiliaciones" text exists.
        idleUntil { menu.find { it is TextView && it.text == name } != null }
        // The text view itself may have no click listener, so the code walks up its parents to the
        // first one that has a listener and taps it.
        generateSequence(menu.find { it is TextView && it.text == name }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.affiliationsFragment }
        // Binds the fragment's existing view; no new view is inflated.
        form = FragmentAffiliationsBinding.bind(affiliations().requireView())
        // The pager tags its fragments "f" plus the position, and this waits until the last one,
        // "f3", has a view.
        idleUntil { affiliations().childFragmentManager.findFragmentByTag("f3")?.view != null }
    }

    /**
     * The fragment the nav host is showing now; the !! fails the test at once if there is none.
     */
    private fun affiliations() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Depth-first search: this view first, then each child subtree in order, or null when nothing
     * matches.
     */
    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(match) }

    /**
     * requireView throws if the step at this position has no view yet.
     */
    private fun step(position: Int): View = affiliations().childFragmentManager.findFragmentByTag("f$position")!!.requireView()

    /** As a tap on the entry does (Robolectric's setSelection(int) would also call the listener at once). */
    private fun Spinner.choose(position: Int) {
        // Uses the two-argument form, then waits on the main looper until the spinner reports that
        // position.
        setSelection(position, false)
        idleUntil { selectedItemPosition == position }
    }

    /** The date picker that [field] opens, set to [years] from today and accepted. */
    private fun pickDate(field: View, years: Int) {
        // The tap shows a DialogFragment tagged "datePicker", and the wait covers the time until
        // its dialog is on screen.
        field.performClick()
        idleUntil { (main.supportFragmentManager.findFragmentByTag("datePicker") as? DialogFragment)?.dialog?.isShowing == true }
        val picker = (main.supportFragmentManager.findFragmentByTag("datePicker") as DialogFragment).dialog as DatePickerDialog
        // years may be negative: -30 gives the same day thirty years ago.
        val day = Calendar.getInstance().apply { add(Calendar.YEAR, years) }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        // Accepting sends the date to the field. The wait below confirms the picker fragment is
        // gone before the caller goes on.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag("datePicker") == null }
    }

    /** The image picker that [card] opens, answered from the gallery with a file named [name]. */
    private fun pickImage(card: View, name: String) {
        card.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(null, 1, 1) }
        // Waits until the app has asked for an activity result, then takes that request.
        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult
        // Writes the 1x1 PNG to a private file so the returned Uri points at a real image.
        val file = File(main.filesDir, name).apply { writeBytes(Base64.getDecoder().decode(PNG)) }
        // Answers the same intent with RESULT_OK and the file's Uri, as a gallery would.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Runs the queued main-thread work so the image is set before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun next(to: Int) {
        // The button must already be enabled, which means the current step counts as filled.
        assertTrue(form.nextStepButton.isEnabled)
        form.nextStepButton.performClick()
        idleUntil { form.affiliationsStepsViewpager.currentItem == to }
    }

    /**
     * Fills every first-step field: entry 1 of each spinner, a document number, an e-mail and a
     * matching password twice. yearsOld sets the birth date that many years back. It returns the
     * binding so callers can change fields.
     */
    private fun fillFirstStep(email: String, yearsOld: Int = 30) = FragmentAffiliationsFirstStepBinding.bind(step(0)).apply {
        nationalitySpinner.choose(1)
        territorialFederationSpinner.choose(1)
        provincialFederationSpinner.choose(1)
        idDocumentTypeSpinner.choose(1)
        idNumberEdittext.setText(DOCUMENT)
        pickDate(birthDatePicker, -yearsOld)
        emailEdittext.setText(email)
        passwordEdittext.setText("clave2021")
        repeatPasswordEdittext.setText("clave2021")
    }

    /**
     * The full path: a refused e-mail first, then all four steps, the send, and the return home.
     */
    @Test
    fun anAdultsAffiliationReachesTheServiceThroughTheFourSteps() {
        openAffiliation()
        // Starts with the e-mail the service already knows, so that the refusal is seen first.
        val first = fillFirstStep(StandIns.data.user.email)
        // An e-mail already affiliated is refused: the form stays on step 1.
        form.nextStepButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.email_already_affiliated) }
        // After the refusal toast the pager is still on step 0.
        assertEquals(0, form.affiliationsStepsViewpager.currentItem)
        // A new e-mail lets the form move on to step 1.
        first.emailEdittext.setText(EMAIL)
        next(1)

        FragmentAffiliationsSecondStepBinding.bind(step(1)).apply {
            // The profile photo, answered with the PNG file.
            pickImage(userImageCard, "foto.png")
            userNameEdittext.setText("Marta")
            userSurnameEdittext.setText("Ruiz Soto")
            userPhoneNumberEdittext.setText("612345678")
            userSexSpinner.choose(1)
            birthCountrySpinner.choose(1)
            residenceCountrySpinner.choose(1)
            userDirectionEdittext.setText("Calle Mayor 1")
            provinceSpinner.choose(1)
            // A count above 1 means at least one localidad besides the prompt row.
            idleUntil { (locationSpinner.adapter?.count ?: 0) > 1 }   // the province's localidades
            locationSpinner.choose(1)
            postalCodeEdittext.setText("28100")
        }
        next(2)

        FragmentAffiliationsThirdStepBinding.bind(step(2)).apply {
            // The front and back of the ID document.
            pickImage(firstDocumentCard, "anverso.png")
            pickImage(secondDocumentCard, "reverso.png")
            // An expiry date before today is refused.
            pickDate(endDateDocumentEdittext, -1)
            // The refusal is a toast, the field stays empty and the step does not count as filled.
            assertEquals(main.getString(R.string.document_date_error), ShadowToast.getTextOfLatestToast())
            assertEquals("", endDateDocumentEdittext.text.toString())
            assertFalse(form.nextStepButton.isEnabled)
            // Five years ahead is accepted, which enables the next button.
            pickDate(endDateDocumentEdittext, 5)
        }
        next(3)

        val last = FragmentAffiliationsFourthStepBinding.bind(step(3))
        assertEquals(EMAIL, last.firstStepRecap.emailRecapText.text.toString())
        // The recap shows the localidad chosen at position 1 of the location spinner.
        assertEquals("Alcobendas", last.secondStepRecap.userLocalidadText.text.toString())
        last.buttonSendAffiliation.performClick()
        // The success dialog is a child of the fourth step fragment, so it is looked up there.
        val fourth = affiliations().childFragmentManager.findFragmentByTag("f3")!!
        idleUntil { fourth.childFragmentManager.findFragmentByTag("CorrectAffiliationDialogFragment") != null }
        // The service recorded the new affiliate as a pair of document and e-mail.
        assertTrue(StandIns.data.affiliates.contains(DOCUMENT to EMAIL))
        (fourth.childFragmentManager.findFragmentByTag("CorrectAffiliationDialogFragment") as DialogFragment)
            .requireView().findViewById<View>(R.id.correct_affiliation_button).performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.homeFragment }
    }

    /**
     * A ten-year-old's birth date leads to the parents' dialog and the authorisation PDF download.
     */
    @Test
    fun anUnderAgeBirthDateOpensTheParentsDialogWithTheAuthorisationToDownload() {
        openAffiliation()
        fillFirstStep(EMAIL, yearsOld = 10)
        val first = affiliations().childFragmentManager.findFragmentByTag("f0")!!
        // The dialog is a child of the first step fragment and is found by its tag.
        val dialog = first.childFragmentManager.findFragmentByTag("UnderAgeDialogFragment") as DialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        // While the dialog shows, the first step does not count as filled.
        assertFalse(form.nextStepButton.isEnabled)
        // An NIE whose check letter is its own prefix letter: X0000010 gives 10 % 23 = 10, 'X'.
        FragmentUnderAgeDialogBinding.bind(dialog.requireView()).apply {
            idTypeSpinner.choose(1)
            idTypeNumberEdittext.setText("X0000010X")
            okText.performClick()
        }
        // Accepting stores the parent's document number in AffiliationDataHelper.
        assertEquals("X0000010X", AffiliationDataHelper.parentIdDocumentNumber)

        // Grants the storage permissions before the PDF link is tapped.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        dialog.requireView().findViewById<View>(R.id.pdf_title).performClick()
        // The system's DownloadManager saves it into the public Downloads folder, with its notification.
        val downloads = shadowOf(main.getSystemService(DownloadManager::class.java))
        // Exactly one request reaches DownloadManager.
        idleUntil { downloads.requestCount == 1 }
        val request = shadowOf(downloads.getRequest(0))
        // The file name keeps its accents and must match the request's destination exactly.
        val pdf = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Documento_de_autorización_para_la_práctica_deportiva.pdf")
        assertEquals(pdf.path, request.destination.path)
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.notificationVisibility)
        // The URI points at the local server on StandIns.port.
        assertEquals("http://127.0.0.1:${StandIns.port}/afiliaciones/autorizacion_paterna.pdf", request.uri.toString())
        // The file is really fetched. ISO-8859-1 maps each byte to one char, so the "%PDF" header
        // is checked byte for byte.
        assertTrue(URL(request.uri.toString()).readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    /** The first step stops counting as filled once a field goes back to its prompt or turns invalid. */
    @Test
    fun theFirstStepIsNoLongerFilledOnceAFieldIsUndone() {
        openAffiliation()
        // An enabled next button means the step counts as filled.
        val filled = { form.nextStepButton.isEnabled }
        fillFirstStep(EMAIL).apply {
            assertTrue(filled())
            // Position 0 is the prompt row, which counts as not filled.
            nationalitySpinner.choose(0)
            assertFalse(filled())
            nationalitySpinner.choose(1)
            assertTrue(filled())

            // Another territorial federation rebuilds the provincial list: a province must be picked again.
            territorialFederationSpinner.choose(0)
            assertFalse(filled())
            territorialFederationSpinner.choose(1)
            // Waits for the rebuilt provincial list to fall back to its prompt row.
            idleUntil { provincialFederationSpinner.selectedItemPosition == 0 }
            assertFalse(filled())
            provincialFederationSpinner.choose(1)
            assertTrue(filled())

            // Four digits are not a valid number for the chosen type.
            idNumberEdittext.setText("1111")
            assertFalse(filled())
            idNumberEdittext.setText(DOCUMENT)
            assertTrue(filled())
            idDocumentTypeSpinner.choose(0)
            assertFalse(filled())
            idDocumentTypeSpinner.choose(1)
            // After the type comes back from the prompt, the number is typed again before the step
            // counts.
            idNumberEdittext.setText(DOCUMENT)
            assertTrue(filled())
            // From no document back to a typed one, the number must be entered again.
            idDocumentTypeSpinner.choose(3)
            assertTrue(filled())
            idDocumentTypeSpinner.choose(1)
            // Typing the same e-mail again makes the step re-check, and it now finds the number
            // missing.
            emailEdittext.setText(EMAIL)
            assertFalse(filled())
            idNumberEdittext.setText(DOCUMENT)
            assertTrue(filled())

            // Three characters are too short, and AffiliationDataHelper keeps no password while
            // the field is invalid.
            passwordEdittext.setText("cla")
            assertFalse(filled())
            assertEquals("", AffiliationDataHelper.password)
            passwordEdittext.setText("clave2021")
            assertTrue(filled())
            // An empty repeat no longer matches the password.
            repeatPasswordEdittext.setText("")
            assertFalse(filled())
            // A 3-character password does not count, even when its repeat is typed last.
            passwordEdittext.setText("cla")
            repeatPasswordEdittext.setText("cla")
            assertFalse(filled())
            passwordEdittext.setText("clave2021")
            repeatPasswordEdittext.setText("clave2021")
            assertTrue(filled())
        }
    }

    /**
     * As the system re-creates them (a rotation, a process restore): the fragment factory builds
     * each step and the parents' dialog with no arguments to its constructor, and each takes the
     * fragment that holds it as its listener. Taken down after its state is saved, the dialog does
     * not call back the step (that would show the date picker on a saved activity, a crash).
     */
    @Test
    fun theStepsAndTheParentsDialogCanBeRecreated() {
        openAffiliation()
        // An under-age birth date, as in the flow that opens the parents' dialog.
        fillFirstStep(EMAIL, yearsOld = 10)
        val holder = affiliations()
        // The factory the system uses to rebuild the child fragments.
        val factory = holder.childFragmentManager.fragmentFactory
        (0..3).forEach { position ->
            val again = factory.instantiate(main.classLoader, holder.childFragmentManager.findFragmentByTag("f$position")!!.javaClass.name)
            // commitNow attaches the fragment at once, so its listener is set before the check
            // below.
            holder.childFragmentManager.beginTransaction().add(again, "again$position").commitNow()
            // Each rebuilt step must take the holding fragment as its listener.
            assertSame(holder, when (again) {
                is AffiliationsFirstStepFragment -> again.listener
                is AffiliationsSecondStepFragment -> again.listener
                is AffiliationsThirdStepFragment -> again.listener
                else -> (again as AffiliationsFourthStepFragment).listener
            })
        }
        val first = holder.childFragmentManager.findFragmentByTag("f0")!!
        val dialog = factory.instantiate(main.classLoader, UnderAgeDialogFragment::class.java.name) as UnderAgeDialogFragment
        first.childFragmentManager.beginTransaction().add(dialog, "again").commitNow()
        // The rebuilt dialog, added under the first step, takes that step as its listener.
        assertSame(first, dialog.listener)
        // No assertion follows: the test fails only if teardown after the saved state throws.
        SplashToMain.controller.pause().stop().saveInstanceState(Bundle()).destroy()
    }

    /** The upload names its user agent in the User-Agent header, as the form requests do, not as a form part. */
    @Test
    fun theUploadSendsItsUserAgentAsAHeader() {
        // Holds the request the interceptor sees.
        var sent: Request? = null
        // The interceptor keeps the built request and throws, so nothing goes out over the
        // network.
        val service = FootballApiEndpoint.create(OkHttpClient.Builder().addInterceptor { sent = it.request(); throw IOException("not sent") }.build())
        val text = "x".toRequestBody("text/plain".toMediaType())
        // Found by name through reflection, so the argument list below is built from its parameter
        // types.
        val upload = FootballApiEndpoint::class.java.methods.first { it.name == "uploadAffiliationData" }
        // Each parameter gets a value by its type: a String gets "Android", a RequestBody gets the
        // text body, and anything else gets a file part.
        val args = upload.parameterTypes.map { if (it == String::class.java) "Android" else if (it == RequestBody::class.java) text else MultipartBody.Part.createFormData("f", "f.png", text) }
        (upload.invoke(service, *args.toTypedArray()) as Observable<*>).test()
        // The String argument travels as the User-Agent header.
        assertEquals("Android", sent!!.header("User-Agent"))
        // No multipart part carries User-Agent in its Content-Disposition.
        assertFalse((sent!!.body as MultipartBody).parts.any { it.headers?.get("Content-Disposition")?.contains("User-Agent") == true })
    }

    @Test
    fun aNoIdApplicantWithATakenEmailSeesTheRefusalAndNoSecondRequest() {
        openAffiliation()
        // Uses the e-mail the service already knows.
        fillFirstStep(StandIns.data.user.email).idDocumentTypeSpinner.choose(3)   // "Sin documento": an ISQUAD id is made
        val sent = mutableListOf<Resource.Status>()
        // Records each status the validation LiveData posts; observeForever needs no lifecycle
        // owner.
        ViewModelProvider(affiliations())[AffiliationsViewModel::class.java]
            .validateEmailDniLiveData.observeForever { sent += it.status }
        form.nextStepButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.email_already_affiliated) }
        // Lets pending work run, so a second request would show up in sent.
        AppRun.settle()
        // Exactly one request: its LOADING and then its ERROR, with no second LOADING.
        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.ERROR), sent)
        assertEquals(0, form.affiliationsStepsViewpager.currentItem)
    }

    companion object {
        /**
         * A DNI with a matching check letter: 11111111 % 23 = 18, the index of H.
         */
        const val DOCUMENT = "11111111H"
        /**
         * An e-mail the service does not know yet, so the form accepts it.
         */
        const val EMAIL = "marta.ruiz@example.com"
        /** A 1x1 PNG image. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
    }
}
