/*
 * Holds the items list of a video details reply.
 */
package com.velvenex.isquad.entities.youtube

data class YoutubeVideoDetailsResponse(
    val items: List<YoutubeVideoDetails>
)
