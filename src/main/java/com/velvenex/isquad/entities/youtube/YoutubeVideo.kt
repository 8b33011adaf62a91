/*
 * Models one video item, exposing its id, its high thumbnail URL and its publish time relative to
 * now.
 */
package com.velvenex.isquad.entities.youtube

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.velvenex.isquadmontanismo.helpers.TimeAgo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class YoutubeVideo(

    // YoutubeVideoId
    @SerializedName("id")
    val identifier: YoutubeVideoId,

    val snippet: YoutubeVideoSnippet
) {

    fun id(): String = identifier.videoId

    fun imageUrl(): String = snippet.thumbnails.high.url

    /**
     * Parses publishedAt as UTC with required milliseconds and a literal Z, then passes the epoch
     * milliseconds to TimeAgo. A value without the fraction makes parse throw ParseException.
     */
    fun agoDate(context: Context): String {
        val srcDate = snippet.publishedAt
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date? = parser.parse(srcDate)

        return TimeAgo.timeAgo(date!!.time, context)
    }
}
