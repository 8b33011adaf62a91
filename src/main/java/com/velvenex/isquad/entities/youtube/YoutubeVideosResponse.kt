/*
 * Gson fills videos from the JSON response's items array, by way of @SerializedName.
 */
package com.velvenex.isquad.entities.youtube

import com.google.gson.annotations.SerializedName

data class YoutubeVideosResponse(@SerializedName("items") val videos: List<YoutubeVideo>)
