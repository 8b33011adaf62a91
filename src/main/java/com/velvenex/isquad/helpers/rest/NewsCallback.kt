/*
 * Parses an RSS string, encoded as UTF-8 bytes, into news items and passes the list on. When the
 * items are loaded for the splash screen, they are also kept in the repository. XML parse errors
 * and I/O errors are printed and forwarded as failures.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.charset.StandardCharsets

import org.xmlpull.v1.XmlPullParserException

class NewsCallback(val splash: Boolean,
                   val repository: RestRepository,
                   val callback: RestApiCallback<List<New>>) : RestApiCallback<String> {

    override fun onSuccess(response: String) {
        val rss = ParseRSS()
        val byteArrayInputStream = ByteArrayInputStream(response.toByteArray(StandardCharsets.UTF_8))
        try {
            // The cast requires the parser's result to be a MutableList at runtime. A
            // ClassCastException is not caught here and escapes to the caller.
            val news = rss.parse(byteArrayInputStream) as MutableList<New>
            if (splash) {
                // The repository is only updated after a successful parse, so a failed splash load
                // leaves the earlier splashNews untouched.
                repository.splashNews = news
            }
            callback.onSuccess(news)
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
            callback.onFailure(e)
        } catch (e: IOException) {
            e.printStackTrace()
            callback.onFailure(e)
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
