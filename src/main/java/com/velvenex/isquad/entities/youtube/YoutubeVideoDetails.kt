/*
 * Wraps the snippet of one video details item.
 */
package com.velvenex.isquad.entities.youtube

data class YoutubeVideoDetails(
    val snippet: YoutubeVideoSnippet
)
