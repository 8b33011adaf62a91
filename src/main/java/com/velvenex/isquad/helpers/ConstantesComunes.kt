package com.velvenex.isquad.helpers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.velvenex.isquad.R

/**
 * A single load-error modal; a new one replaces the one still showing.
 */
object ConstantesComunes {

    private var errorDialog: AlertDialog? = null

    /**
     * Either button closes the modal; the retry button also runs retry.
     */
    fun modalErrorLoad(context: Context, retry: () -> Unit) {
        errorDialog?.dismiss()
        errorDialog = AlertDialog.Builder(context)
            .setTitle(R.string.error_licencia)
            .setMessage(R.string.problem_licencia)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { _, _ -> retry() }
            .setNegativeButton(R.string.cancel) { _, _ -> modalErrorLoadDismmis() }
            .show()
    }

    fun modalErrorLoadDismmis() {
        errorDialog?.dismiss()
        errorDialog = null
    }
}
