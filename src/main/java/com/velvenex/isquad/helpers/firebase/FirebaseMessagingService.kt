/*
 * Receives push messages and shows each one that has a body as a system notification that opens
 * MainActivity, with the message's data fields passed as extras and, when url_img is given, a
 * downloaded picture. When the push token changes, the service compares it with the token saved in
 * preferences. If they differ, it registers the user with the server through RestRepository and
 * also asks the server to enable push. The token is saved only after the registration call
 * succeeds.
 */
package com.velvenex.isquad.helpers.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.velvenex.isquad.R
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.NoParametersRestApiCallback
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Id passed to notify; every message uses it, so a new notification replaces the one still shown.
 */
private const val NOTIFICATION_INFO = 16515073
/**
 * Request code for the PendingIntent; with FLAG_CANCEL_CURRENT and this same code, each new
 * notification cancels the previous intent, so only the latest extras reach MainActivity.
 */
private const val NOTIFICATION_INFO_REQUEST = 16515074

private const val TAG = "FBMessagingService"

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The body and title come only from the notification part of the message; a data-only
        // message leaves messageBody null.
        val messageBody = remoteMessage.notification?.body
        val messageTitle = remoteMessage.notification?.title
        val url = remoteMessage.data.get("url")
        val notificationType = remoteMessage.data.get("notification_type")
        val competicionId = remoteMessage.data.get("competicion_id")
        val faseId = remoteMessage.data.get("fase_id")
        val grupoId = remoteMessage.data.get("group_id")
        val partidoId = remoteMessage.data.get("match_id")
        val deportistaId = remoteMessage.data.get("player_id")
        val jornada = remoteMessage.data.get("match_day")
        val urlImg = remoteMessage.data.get("url_img")

        // Messages without a body are dropped, even when their data fields are set.
        if (messageBody != null) {
            //Imagen
            var bitmap: Bitmap? = null
            if (urlImg != null) {
                // Blocking download done before the notification is built; if it fails, bitmap
                // stays null and the notification shows text only.
                bitmap = getBitmapfromUrl(urlImg)
            }
            //Notificación con o sin imagen
            messageTitle?.let { messageTitle ->
                sendNotification(
                    messageBody,
                    messageTitle,
                    url,
                    notificationType,
                    competicionId,
                    faseId,
                    grupoId,
                    partidoId,
                    deportistaId,
                    jornada,
                    bitmap
                )
            } ?: sendNotification(
                messageBody,
                messageTitle,
                url,
                notificationType,
                competicionId,
                faseId,
                grupoId,
                partidoId,
                deportistaId,
                jornada,
                bitmap
            )
        }
    }

    private fun sendNotification(
        messageBody: String,
        messageTitle: String?,
        url: String?,
        notificationType: String?,
        competicionId: String?,
        faseId: String?,
        grupoId: String?,
        partidoId: String?,
        deportistaId: String?,
        jornada: String?,
        bitmap: Bitmap?
    ): Unit {
        // Extras are added only for data keys that were present, under the same names as in the
        // message, so MainActivity reads them with the payload's keys.
        val intent = Intent(this, MainActivity::class.java)

        if (url != null) {
            intent.putExtra("url", url)
        }
        if (notificationType != null) {
            intent.putExtra("notification_type", notificationType)
        }
        if (competicionId != null) {
            intent.putExtra("competicion_id", competicionId)
        }
        if (faseId != null) {
            intent.putExtra("fase_id", faseId)
        }
        if (grupoId != null) {
            intent.putExtra("group_id", grupoId)
        }
        if (partidoId != null) {
            intent.putExtra("match_id", partidoId)
        }
        if (deportistaId != null) {
            intent.putExtra("player_id", deportistaId)
        }
        if (jornada != null) {
            intent.putExtra("match_day", jornada)
        }
        // A missing title is passed as an empty string, while the body is always set.
        intent.putExtra("title", messageTitle?.let { messageTitle } ?: run { "" })
        intent.putExtra("body", messageBody)

        val pendingIntent = PendingIntent.getActivity(
            this, NOTIFICATION_INFO_REQUEST, intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Recreating an existing channel keeps its importance, lights and vibration and only
            // updates its name and description, so running this on every message does not reset
            // user changes.
            val channel = NotificationChannel(
                "com.velvenex.isquadnatacion.channelId",
                getString(R.string.app_name), importance
            )
            channel.description = getString(R.string.app_notification_channel_description)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }

        // This channel id must match the one created above, or the notification is not shown on
        // API 26 and later.
        val builder = NotificationCompat.Builder(
            this,
            "com.velvenex.isquadnatacion.channelId"
        )

        builder.setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.logo_isquad)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)

        // BigPictureStyle shows the image when the notification is expanded; without a bitmap it
        // stays a text notification.
        if (bitmap != null) {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        }

        if (messageTitle != null) {
            builder.setContentTitle(messageTitle)
        }

        /*
         * Notification Manager
         */
        notificationManager.notify(NOTIFICATION_INFO, builder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        shouldSendRegistrationToServer(token)
    }

    /*
     * Enviar el token
     */
    private fun shouldSendRegistrationToServer(refreshedToken: String) {
        // A null saved value never equals the token, so the first token is always sent.
        val hasBeenSent =
            getPrefs().getString("registeredFirebaseToken", null) == refreshedToken
        if (!hasBeenSent) {
            sendRegistrationToServer(refreshedToken)
        }
    }

    /*
     * Registrar el token
     */
    private fun sendRegistrationToServer(refreshedToken: String) {
        val editor = getPrefs().edit()
        // This flag is written before the server call, so it is true even if registration then
        // fails.
        editor.putBoolean("iSpotAlreadySent", true)
        editor.apply()

        // The pid is idClienteIspot from the saved federation JSON; with no saved federation the
        // fixed fallback value is used.
        var pid = getPrefs().getString("constanteFederacion", null)?.let { federationJson ->
            val federation = Gson().fromJson(
                federationJson,
                Federation::class.java
            )
            federation.idClienteIspot.toString()
        }
        if (pid == null) {
            pid = "61"
        }

        RestRepository.getInstance().addUser(object : NoParametersRestApiCallback {
            override fun onSuccess() {
                // The editor from above is reused; because the token is saved only here, a failed
                // addUser leaves it unsaved, and the next onNewToken with the same token tries
                // again.
                editor.putString("registeredFirebaseToken", refreshedToken)
                editor.putString("iSpotAlreadySentPid", pid)
                editor.apply()
            }

            override fun onFailure(throwable: Throwable) {

            }

        }, refreshedToken, pid)

        // Started without depending on addUser's result; neither its success nor its failure is
        // stored.
        RestRepository.getInstance().registerForPush(true, object : RestApiCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
            }

            override fun onFailure(throwable: Throwable) {

            }

        })
    }

    /**
     * Any exception from the URL, the cast to HttpURLConnection or the network is printed and
     * gives null, and decodeStream also gives null for data it cannot decode; the connection is
     * disconnected in finally either way.
     */
    fun getBitmapfromUrl(imageUrl: String): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
