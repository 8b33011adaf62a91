package com.velvenex.tooolsdialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velvenex.isquad.R

/**
 * The app's alerts and its single loading dialog, on AppCompat's AlertDialog. Titles, messages and
 * button texts are string resource ids or strings; an action runs when its button is tapped. Alerts
 * cannot be cancelled, so one of their buttons always closes them.
 */
class DialogHelper {

    private var loadingDialog: AlertDialog? = null

    companion object {

        @get:JvmName("instance")
        val instance = DialogHelper()

        @Synchronized
        fun getInstance(): DialogHelper {

            return instance
        }
    }

    /**
     * Shows the loading dialog with an optional message, or hides it when the flag is false.
     * Callers name the flag isLoading, loadingAlert or doAnimation. A new one replaces the one
     * shown, so there is never more than one.
     */
    fun showLoadingAlert(
        activity: Activity,
        message: Any? = null,
        isLoading: Boolean? = null,
        loadingAlert: Boolean? = null,
        doAnimation: Boolean? = null
    ) {
        loadingDialog?.dismiss()
        loadingDialog = null
        if (isLoading ?: loadingAlert ?: doAnimation ?: true) {
            val view = activity.layoutInflater.inflate(R.layout.tools_dialog_loading, null)
            view.findViewById<TextView>(R.id.tools_dialog_loading_text).apply {
                text = activity.text(message)
                visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            loadingDialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).show()
        }
    }

    fun showOKAlert(activity: Activity, title: Any?, message: Any?, icon: Int? = null, ok: (() -> Unit)? = null) {
        builder(activity, title, message, icon)
            .setPositiveButton(R.string.tools_dialog_ok) { _, _ -> ok?.invoke() }
            .show()
    }

    fun showOKAlert(activity: Activity, titleResource: Int, messageResource: Int, positiveRunnable: () -> Unit) =
        showOKAlert(activity, title = titleResource, message = messageResource, ok = positiveRunnable)

    fun showOKAlert(
        activity: Activity,
        titleResourceId: Int,
        subtitleResourceId: Int,
        drawableId: Int? = null,
        buttonListener: () -> Unit
    ) = showOKAlert(activity, title = titleResourceId, message = subtitleResourceId, icon = drawableId, ok = buttonListener)

    fun showOKAlert(activity: Activity, titleString: String?, subtitleString: String?) =
        showOKAlert(activity, title = titleString, message = subtitleString)

    fun showTwoButtonsAlert(
        activity: Activity,
        title: Any?,
        message: Any?,
        icon: Int?,
        positiveText: Any?,
        positive: (() -> Unit)?,
        negativeText: Any?,
        negative: (() -> Unit)? = null
    ) {
        builder(activity, title, message, icon)
            .setPositiveButton(activity.text(positiveText) ?: activity.getText(R.string.tools_dialog_ok)) { _, _ -> positive?.invoke() }
            .setNegativeButton(activity.text(negativeText)) { _, _ -> negative?.invoke() }
            .show()
    }

    fun showTwoButtonsAlert(
        activity: Activity,
        titleId: Int,
        messageId: Any?,
        iconId: Int?,
        yesBtnResId: Int,
        yesBtnAction: () -> Unit,
        noBtnResId: Int
    ) = showTwoButtonsAlert(
        activity, title = titleId, message = messageId, icon = iconId,
        positiveText = yesBtnResId, positive = yesBtnAction, negativeText = noBtnResId
    )

    /**
     * The first button is the positive one, the second the neutral one and the third the negative
     * one.
     */
    fun showThreeButtonsAlert(
        activity: Activity,
        title: Any?,
        message: Any?,
        icon: Int?,
        positiveText: Any?,
        positive: (() -> Unit)?,
        neutralText: Any?,
        neutral: (() -> Unit)?,
        negativeText: Any?,
        negative: (() -> Unit)? = null
    ) {
        builder(activity, title, message, icon)
            .setPositiveButton(activity.text(positiveText) ?: activity.getText(R.string.tools_dialog_ok)) { _, _ -> positive?.invoke() }
            .setNeutralButton(activity.text(neutralText)) { _, _ -> neutral?.invoke() }
            .setNegativeButton(activity.text(negativeText)) { _, _ -> negative?.invoke() }
            .show()
    }

    fun showThreeButtonsAlert(
        activity: Activity,
        titleResourceId: Int,
        subtitleString: String,
        drawableId: Int?,
        firstButtonTitle: String,
        firstButtonListener: () -> Unit,
        secondButtonTitleId: Int,
        secondButtonListener: () -> Unit,
        thirdButtonTitleId: Int
    ) = showThreeButtonsAlert(
        activity, title = titleResourceId, message = subtitleString, icon = drawableId,
        positiveText = firstButtonTitle, positive = firstButtonListener,
        neutralText = secondButtonTitleId, neutral = secondButtonListener, negativeText = thirdButtonTitleId
    )

    private fun builder(activity: Activity, title: Any?, message: Any?, icon: Int?): AlertDialog.Builder {
        val builder = AlertDialog.Builder(activity)
            .setTitle(activity.text(title))
            .setMessage(activity.text(message))
            .setCancelable(false)
        if (icon != null && icon != 0) {
            builder.setIcon(icon)
        }
        return builder
    }

    /**
     * A string resource id becomes its text (0 stands for none given); any other value is shown as
     * it is. A positive button given no text reads as the OK button.
     */
    private fun Activity.text(value: Any?): CharSequence? = when (value) {
        null, 0 -> null
        is Int -> getText(value)
        is CharSequence -> value
        else -> value.toString()
    }
}
