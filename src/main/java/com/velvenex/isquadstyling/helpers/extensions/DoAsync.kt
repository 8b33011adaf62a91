package com.velvenex.isquadstyling.helpers.extensions

import android.os.AsyncTask

/**
 * Runs handler once on a background thread when execute() is called.
 */
@Suppress("DEPRECATION")
class DoAsync(val handler: () -> Unit) : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg params: Void?): Void? {
        handler()
        return null
    }
}
