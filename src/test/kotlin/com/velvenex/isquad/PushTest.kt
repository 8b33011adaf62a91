/*
 * Exercises FirebaseMessagingService under Robolectric with StandIns answering: a new token is
 * stored in the prefs and sent on only when the service accepts the federation's client, and a
 * tapped classification notification opens the competitions screen on the classification tab of
 * its group. federation builds the JSON the app reads from constanteFederacion.
 */
package com.velvenex.isquad

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.helpers.firebase.FirebaseMessagingService
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.competitions.CompetitionsFragment
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Started before each test, so the service's requests get answers.
     */
    @Before
    fun standIns() { StandIns.start() }

    /**
     * create() runs onCreate, giving a live service whose callbacks the tests call directly.
     */
    private fun service() = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()

    /**
     * Serialises a Federation with fixed fields and the given client as its last argument, the
     * form saved under constanteFederacion.
     */
    private fun federation(iSpotClient: String) = Gson().toJson(Federation("1", "Federación Norte de Fútbol Sala", "1", "F. Norte", "1",
        "soporte@norte.example", "Consulta desde la app", "1", "", iSpotClient))

    @Test
    fun aNewTokenIsRegisteredOnlyWhenTheServiceAcceptsIt() {
        val prefs = AppRun.app.getPrefs()
        service().onNewToken("token-a")
        // Both keys are awaited: PUSH_ID comes from registerForPush, registeredFirebaseToken only
        // once adduser is accepted.
        AppRun.idleUntil("the registration") { prefs.contains("PUSH_ID") && prefs.contains("registeredFirebaseToken") }
        assertEquals("token-a", prefs.getString("registeredFirebaseToken", null))
        // iSpotAlreadySentPid holds the client the token was sent for, and StandIns.data.devices
        // under that client holds the token.
        assertEquals("61", prefs.getString("iSpotAlreadySentPid", null))
        assertTrue("token-a" in StandIns.data.devices.getValue("61"))
        // pushes maps the stored PUSH_ID to the token.
        assertEquals("token-a", StandIns.data.pushes[prefs.getString("PUSH_ID", null)])

        // a federation whose ads client the service does not know: adduser is refused
        prefs.edit().clear().putString("constanteFederacion", federation("70")).commit()
        // After the clear, the checks below see only what this second registration writes.
        service().onNewToken("token-b")
        AppRun.idleUntil("registerForPush") { prefs.contains("PUSH_ID") }
        AppRun.settle() // for adduser's answer too
        // Neither key appears when adduser is refused, and the devices never get the token.
        assertFalse(prefs.contains("registeredFirebaseToken"))
        assertFalse(prefs.contains("iSpotAlreadySentPid"))
        assertFalse(StandIns.data.devices.values.any { "token-b" in it })
    }

    @Test
    fun aNotificationsTapOpensTheClassificationOfItsGroup() {
        // The app starts with this federation already in the prefs.
        AppRun.app.getPrefs().edit().putString("constanteFederacion", federation("61")).commit()
        val home = AppRun.startApp().get()
        AppRun.idleUntil("home") { AppRun.screenName(home) == "homeFragment" }

        // The gcm.n keys give the message its notification part; the rest name the type,
        // competition, phase and group.
        service().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Clasificación actualizada")
            putString("gcm.n.body", "Consulta la clasificación del Grupo A")
            putString("notification_type", CompetitionsFragment.NotificationType.Classification.id)
            putString("competicion_id", "1")
            putString("fase_id", "1")
            putString("group_id", "21")
        }))
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(AppRun.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        notification.contentIntent.send()
        val tap = shadowOf(AppRun.app).nextStartedActivity
        // Builds MainActivity from the intent the tap started, as the launch from a notification
        // would.
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()

        // Waits until the screen, the classification page and at least one team row are all there.
        AppRun.idleUntil("the classification") {
            AppRun.screenName(main) == "competitionsFragment" &&
                main.findViewById<ViewPager>(R.id.competitionViewPager)?.currentItem == CompetitionsFragment.CLASSIFICATION &&
                teams(main).isNotEmpty()
        }
        // Grupo A's teams, shown as "1. Cd Atlético Norte A"
        assertEquals(setOf("cd atlético norte a", "ud ribera a", "cf valle alto a", "ad puerto viejo a"),
            teams(main).map { it.substringAfter(". ").lowercase() }.toSet())
    }

    /**
     * Reads only rows laid out as children; empty while the list is absent.
     */
    private fun teams(main: MainActivity): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.classificationRecyclerView) ?: return listOf()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.teamTextView)?.text?.toString() }
    }
}
