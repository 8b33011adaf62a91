package com.velvenex.isquad.helpers

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.velvenex.isquad.helpers.rest.endpoints.serverUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads a file into the app's external Downloads folder on a background thread.
 */
class FileDownloader(private val context: Context) {

    /**
     * Saves url as fileName plus the url's extension, replacing an earlier copy. onFinished runs
     * on the main thread with the saved file, or null when the download failed. The url's host goes
     * through serverUrl, as the REST clients' do.
     */
    fun download(url: String, fileName: String, onFinished: ((File?) -> Unit)? = null) {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName + "." + url.substringAfterLast('.'))
        Thread {
            val result = try {
                OkHttpClient().newCall(Request.Builder().url(serverUrl(url)).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    file.parentFile?.mkdirs()
                    file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
                file
            } catch (e: IOException) {
                Log.e("FileDownloader", "$url: ${e.message}")
                null
            }
            Handler(Looper.getMainLooper()).post { onFinished?.invoke(result) }
        }.start()
    }
}
