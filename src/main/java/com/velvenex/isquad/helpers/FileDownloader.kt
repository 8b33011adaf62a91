package com.velvenex.isquad.helpers

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.velvenex.isquad.helpers.rest.endpoints.serverUrl

/**
 * Hands a file to the system's DownloadManager, which saves it into the public Downloads folder
 * and shows its progress and end as a notification.
 */
class FileDownloader(private val context: Context) {

    /**
     * Saves url as fileName plus the url's extension. The url's host goes through serverUrl, as
     * the REST clients' do.
     */
    fun download(url: String, fileName: String) {
        val request = DownloadManager.Request(Uri.parse(serverUrl(url)))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + extensionSuffix(url))
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    private fun extensionSuffix(url: String): String {
        val ext = Uri.parse(url).lastPathSegment.orEmpty().substringAfterLast('.', "")
        return if (ext.isEmpty()) "" else ".$ext"
    }
}
