/*
 * Opens the first URL given to execute on a background thread, then hands the resulting stream or
 * null to completion on the main thread.
 */
package com.velvenex.isquad.custom.pdf

import android.os.AsyncTask
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class RetrivePdfStream(var completion: (InputStream?) -> Unit) : AsyncTask<String, Void, InputStream?>() {
	
	override fun doInBackground(vararg params: String?): InputStream? {
		var inputStream: InputStream? = null
		var urlConnection: HttpURLConnection? = null
		try {
			val url = URL(params[0])
			urlConnection = url.openConnection() as HttpURLConnection
			// Only status 200 yields a buffered stream, and that connection stays open for
			// reading; any other code or an IOException disconnects and yields null.
			if (urlConnection.responseCode == 200) {
				inputStream = BufferedInputStream(urlConnection.inputStream)
			} else {
				urlConnection.disconnect()
			}
		} catch (e: IOException) {
			urlConnection?.disconnect()
			return null
		}
		
		return inputStream
	}
	
	override fun onPostExecute(result: InputStream?) {
		super.onPostExecute(result)
		completion(result)
	}
}
