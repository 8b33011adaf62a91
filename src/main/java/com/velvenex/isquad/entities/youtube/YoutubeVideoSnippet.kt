/*
 * Holds video metadata, and title() formats the raw title once and then caches it.
 */
package com.velvenex.isquad.entities.youtube

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class YoutubeVideoSnippet(
    val publishedAt: String,

    @SerializedName("title")
    val unformattedTitle: String,

    val description: String,

    val thumbnails: YoutubeVideoSnippetThumnail
) {
    private var formattedTitle: String? = null

    /**
     * The cache is a body property, so equals, copy and toString ignore it. The elvis falls back
     * to the raw title if formatting gives null.
     */
    fun title(): String  = formattedTitle ?: run {
        formattedTitle = unformattedTitle.htmlFormatted()
        formattedTitle ?: unformattedTitle
    }
}
