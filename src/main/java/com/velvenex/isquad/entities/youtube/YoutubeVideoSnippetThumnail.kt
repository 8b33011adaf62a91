/*
 * Holds a video snippet's thumbnail set, keeping only the field named high.
 */
package com.velvenex.isquad.entities.youtube

data class YoutubeVideoSnippetThumnail(val high: YoutubeVideoSnippetThumnailType)
