/*
 * Signs in through the drawer's logged-off panel and the login screen's form, then checks the
 * stored user, the drawer panels, logging out, returning to the sign-in screen and a wrong
 * password. Prefs hold the session as JSON under loginIsquadUser; each test starts MainActivity
 * through MainScreen.launch.
 */
package com.velvenex.isquad

import android.view.View
import com.google.gson.Gson
import com.velvenex.isquad.MainScreen.dialogMessages
import com.velvenex.isquad.AppRun.idleUntil
import com.velvenex.isquad.MainScreen.shown
import com.velvenex.isquad.entities.isquad.IsquadLogin
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.home.HomeFragment
import com.velvenex.isquad.modules.fragment.loginisquad.LoginIsquadtvFragment
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.isquadstyling.modules.loginsimple.LoginView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /** Opens the login screen from the drawer's logged-off panel and sends the form. */
    private fun logIn(activity: MainActivity, user: String, password: String) {
        activity.binding.leftNavigationView.loginIsquad.userLoggedOff.root.performClick()
        // The form's views exist only once the login fragment is shown.
        idleUntil("login screen") { activity.shown() is LoginIsquadtvFragment }
        activity.findViewById<LoginView>(R.id.login_view).binding.apply {
            usuarioEditText.setText(user)
            passwordEditText.setText(password)
            loginCardView.performClick()
        }
    }

    @Test
    fun logInThenOut() {
        val activity = MainScreen.launch().get()
        val panels = activity.binding.leftNavigationView.loginIsquad
        // The user name is sent upper-case; the sign-in is expected to succeed with it.
        logIn(activity, "LAURA.GOMEZ@example.com", "isquad2021")
        idleUntil("home after login") { activity.shown() is HomeFragment }

        // The stored session is the user as JSON; its token proves the server's answer was saved.
        val user = Gson().fromJson(activity.getPrefs().getString("loginIsquadUser", null), IsquadLogin::class.java)
        assertEquals("b6f1c2d4e8a9", user.tokenId)
        assertEquals(View.VISIBLE, panels.userLoggedIn.root.visibility)
        assertEquals(View.GONE, panels.userLoggedOff.root.visibility)
        // The drawer shows the first name and surnames joined by a space.
        assertEquals("Laura Gómez Ruiz", panels.userLoggedIn.userNameText.text.toString())

        panels.userLoggedIn.logOutIcon.performClick()
        // Logging out removes the stored user at once, with no looper idle between click and
        // check.
        assertNull(activity.getPrefs().getString("loginIsquadUser", null))
        assertEquals(View.GONE, panels.userLoggedIn.root.visibility)
        assertEquals(View.VISIBLE, panels.userLoggedOff.root.visibility)
    }

    /** Back to the sign-in screen after signing in, it stays: the handled success is not run again. */
    @Test
    fun backToTheSignInScreenAfterSigningInStaysThere() {
        val activity = MainScreen.launch().get()
        logIn(activity, "LAURA.GOMEZ@example.com", "isquad2021")
        idleUntil("home after login") { activity.shown() is HomeFragment }
        activity.navController.popBackStack()
        // Popping the back stack returns to the login screen.
        idleUntil("login screen again") { activity.shown() is LoginIsquadtvFragment }
        // Pending work runs here; a success handler run again would move the app back to home and
        // fail the check below.
        AppRun.settle()
        assertTrue(activity.shown() is LoginIsquadtvFragment)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStoresNoUser() {
        val activity = MainScreen.launch().get()
        logIn(activity, "12345678Z", "wrong")
        val error = activity.getString(R.string.error_login_isquad)
        // A rejected password shows this string as a dialog message.
        idleUntil("login error") { error in dialogMessages() }
        assertNull(activity.getPrefs().getString("loginIsquadUser", null))
        assert(activity.shown() is LoginIsquadtvFragment)
    }
}
