/*
 * Turns an optional AppException into one of four DialogHelper alerts, chosen by the exception's
 * flags and by whether cancelText is null. Callers get the shared instance from getInstance() and
 * call manageError with retry and cancel callbacks, which the dialog buttons invoke. Two branches
 * also send LocalBroadcastManager intents ("jumpToSection" and "notifyError") for receivers
 * elsewhere in the app to handle.
 */
package com.velvenex.isquad.helpers

import android.app.Activity
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvenex.isquad.R
import com.velvenex.tooolsdialog.DialogHelper

class ErrorManagementHelper {


    companion object {

        /**
         * Created once along with the companion, so every getInstance() call returns this same
         * object.
         */
        private var mInstance = ErrorManagementHelper()

        @Synchronized
        fun getInstance(): ErrorManagementHelper {

            return mInstance
        }

    }

    /**
     * Branch order matters: a special exception wins over a notifying one, and a null exception
     * skips both. auxText is shown only when exception is null, because the first two branches
     * need a non-null exception. Example: a null exception with a null cancelText gives a single
     * OK alert whose button calls retry().
     */
    fun manageError(
        activity: Activity,
        exception: AppException?,
        title: Any? = R.string.ups,
        auxText: Any,
        icon: Int = R.drawable.ic_warning_circle,
        retryText: Int = R.string.retry,
        retry: () -> Unit,
        cancelText: Int? = R.string.cancel,
        cancel: () -> Unit
    ) {
        // This branch ignores retry, cancel, retryText and cancelText. Its positive button
        // broadcasts jumpToSection with closeRightDrawer and showBack set to true.
        if(exception?.special == true) {

            DialogHelper.getInstance().showTwoButtonsAlert(
                activity,
                title ?: R.string.ups,
                exception.message(),
                icon,
                positiveText = R.string.to_app_settings,
                positive = {
                    val intent = Intent("jumpToSection")
                    intent.putExtra("closeRightDrawer", true)
                    intent.putExtra("showBack", true)
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                },
                negativeText = R.string.cancel
            )



        } else if(exception?.isNotifyingEnabled() == true) {

            // A null cancelText falls back to R.string.cancel here. Notify calls cancel()
            // first, then broadcasts the message cut before the error_cut_index marker.
            DialogHelper.getInstance().showThreeButtonsAlert(
                activity,
                title ?: R.string.ups,
                exception.message(),
                icon,
                positiveText = retryText,
                positive = { retry() },
                neutralText = R.string.notify_error,
                neutral = {
                    cancel()
                    val intent = Intent("notifyError")
                    val message = exception.message()
                    val i = message.indexOf(activity.getString(R.string.error_cut_index))
                    // Keep the whole message when the cut marker is missing
                    val s = if (i >= 0) message.substring(0,i) else message
                    intent.putExtra("message", s)
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                },
                negativeText = cancelText ?: R.string.cancel,
                negative = { cancel() }
            )

        } else if(cancelText != null) {

            DialogHelper.getInstance().showTwoButtonsAlert(
                activity,
                title ?: R.string.ups,
                exception?.message() ?: auxText,
                icon,
                positiveText = retryText,
                positive = { retry() },
                negativeText = cancelText,
                negative = { cancel() }
            )

        } else {


            // Reached only when cancelText is null and the exception is neither special nor
            // notifying, so the single button runs retry().
            DialogHelper.getInstance().showOKAlert(
                activity,
                title ?: R.string.ups,
                exception?.message() ?: auxText,
                icon,
                ok = {
                    retry()
                }
            )

        }
    }
}
