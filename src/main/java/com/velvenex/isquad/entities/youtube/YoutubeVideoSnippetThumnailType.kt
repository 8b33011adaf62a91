package com.velvenex.isquad.entities.youtube

/**
 * One thumbnail size; only its image address is read.
 */
data class YoutubeVideoSnippetThumnailType(val url: String)
