/*
 * Holds the video id that is nested under an item's id.
 */
package com.velvenex.isquad.entities.youtube

data class YoutubeVideoId(
    val videoId: String
)
