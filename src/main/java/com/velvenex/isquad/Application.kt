/*
 * Sets up the process-wide application object. It records itself as the singleton, registers the
 * messaging token with the backend when needed, and seeds button-bar and theme preferences in a
 * background coroutine. The token callback and the coroutine share one preferences editor and each
 * calls apply, so whichever applies first also commits the other's pending puts. pushId reads a
 * stored push id only while notifications are allowed.
 */
package com.velvenex.isquad

import android.annotation.SuppressLint
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.multidex.MultiDexApplication

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.NoParametersRestApiCallback
import com.velvenex.isquadstyling.helpers.extensions.getPrefs

import jp.wasabeef.blurry.Blurry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Application : MultiDexApplication() {

    var blurryComposer : Blurry.ImageComposer? = null

    @SuppressLint("CommitPrefEdits")
    override fun onCreate() {
        super.onCreate()
        // Set before anything else so that instance works, including ButtonsBarType.title();
        // reading instance before onCreate throws UninitializedPropertyAccessException.
        mInstance = this

        // Firebase
        val prefs = getPrefs(this).edit()
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.e("idFirebase:", task.result)
                    // Registers when the token differs from the stored one (on first launch the
                    // stored value is null) or when a stored pid other than "61" exists; an absent
                    // pid reads as "61" and does not by itself trigger the call.
                    if (task.result != getPrefs(this).getString("registeredFirebaseToken", null) || getPrefs(this).getString("iSpotAlreadySentPid", "61") != "61") {
                        RestRepository.getInstance().addUser(object : NoParametersRestApiCallback {
                            override fun onSuccess() {
                                prefs.putString("registeredFirebaseToken", task.result)
                                prefs.putBoolean("iSpotAlreadySent", true)
                                prefs.putString("iSpotAlreadySentPid", "61")
                                prefs.apply()
                            }

                            // A failure stores nothing, so the stored token still differs and the
                            // next launch tries again.
                            override fun onFailure(throwable: Throwable) {}
                        }, task.result, "61")
                    }
                }
            }

        GlobalScope.launch(Dispatchers.IO) {
            if (!getPrefs(this@Application).getBoolean("isPublic", false) && !getPrefs(this@Application).getBoolean("buttonsBarInitialized", false)) {
                prefs.putBoolean("classicHomeMode", true)
                prefs.putString("buttonsBarVector", "1,1,1,0,0,0,0,1,0,0,1,1,0")

                prefs.putString("buttonsBarOrder", "13,1,14,2,3,16,6,7,8,9,11,12,17")
                prefs.putBoolean("buttonsBarInitialized", true)
            }
            if (!getPrefs(this@Application).getBoolean("initialSetup", false)) {
                prefs.putBoolean("initialSetup", true)
                prefs.putInt("appTheme", 0)
            }
            // Removed on every launch, so this flag lasts only until the process starts again.
            prefs.remove("dontOpenUntilReopen")

            prefs.apply()
        }
    }

    fun pushId(): String? {
        // Returns the stored PUSH_ID only when notifications are enabled and the key exists;
        // otherwise null.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            if (getPrefs(this).contains("PUSH_ID")) {
                return getPrefs(this).getString("PUSH_ID", "")
            }
        }
        return null
    }

    companion object {
        private lateinit var mInstance: Application
        val instance: Application
            get() = mInstance
        /**
         * Java callers see this as requireInstance, because the getter of the instance property
         * already compiles to getInstance.
         */
        @JvmName("requireInstance") fun getInstance(): Application = mInstance
    }
}
