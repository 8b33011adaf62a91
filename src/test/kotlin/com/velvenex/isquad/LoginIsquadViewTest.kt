/*
 * Places a LoginIsquadView in a plain themed activity and checks the sport and role spinners it
 * fills from the server. One test sends the form and reads what onClickEnviar receives; the other
 * points the server property at an unreachable address and waits for both spinner error callbacks.
 */
package com.velvenex.isquad

import android.app.Activity
import android.widget.EditText
import android.widget.Spinner
import com.velvenex.isquad.AppRun.idleUntil
import com.velvenex.isquadstyling.helpers.rest.RestRepository
import com.velvenex.isquadstyling.modules.login.LoginIsquadView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.velvenex.isquadstyling.R as StylingR

@RunWith(RobolectricTestRunner::class)
class LoginIsquadViewTest {
    /**
     * The theme is set before the view is built so its styled attributes resolve.
     */
    private fun placed(): LoginIsquadView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        return LoginIsquadView(activity, null).also { activity.setContentView(it) }
    }

    @Test
    fun sportsAndRolesFillTheSpinnersAndEnterHandsTheFormToTheCallback() {
        // The server must be running before the view is built, since building it requests sports
        // and roles.
        StandIns.start()
        val view = placed()
        var sent: List<String?>? = null
        view.onClickEnviar { sport, rol, user, pass -> sent = listOf(sport.id, rol, user, pass) }
        val sports = view.findViewById<Spinner>(StylingR.id.sportSpinner)
        val roles = view.findViewById<Spinner>(StylingR.id.roleSpinner)
        // Two sports and four roles arrive; selections made before the adapters exist would be
        // lost.
        idleUntil("sports and roles") { sports.adapter?.count == 2 && roles.adapter?.count == 4 }

        // Index 1 of the sports gives sport id "2" and index 2 of the roles gives role "3", as the
        // asserted list shows.
        sports.setSelection(1)
        roles.setSelection(2)
        view.findViewById<EditText>(StylingR.id.userEditText).setText("12345678Z")
        view.findViewById<EditText>(StylingR.id.passwordEditText).setText("isquad2021")
        view.findViewById<android.view.View>(StylingR.id.entrarTextView).performClick()
        // The callback gets the sport's id, the role, then user and password as typed.
        assertEquals(listOf("2", "3", "12345678Z", "isquad2021"), sent)
    }

    @Test
    fun withoutSportsOrRolesItsErrorCallbacksRun() {
        // The property is read after start, so the value restored in finally is the one start set.
        val server = StandIns.start().let { System.getProperty("isquad.server") }
        System.setProperty("isquad.server", "http://127.0.0.1:1")
        try {
            // The repository instance is rebuilt so it picks up the unreachable address; the
            // second reset in finally rebuilds it for later tests.
            RestRepository.resetInstance()
            val view = placed()
            var errors = listOf<String>()
            view.onErrorSportSpinner { errors = errors + "sport" }
            view.onErrorRolSpinner { errors = errors + "role" }
            // The two requests may fail in either order, so their callbacks are compared as a set.
            idleUntil("error callbacks") { errors.size == 2 }
            assertEquals(setOf("sport", "role"), errors.toSet())
        } finally {
            System.setProperty("isquad.server", server)
            RestRepository.resetInstance()
        }
    }
}
