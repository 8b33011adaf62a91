/*
 * Wraps an optional list of saved videos.
 */
package com.velvenex.isquad.entities.youtube

import com.velvenex.isquad.entities.isquad.Video

data class VideosSaved(
    val videos: List<Video>?
)
