/*
 * Holds live video details read from the JSON key "list".
 */
package com.velvenex.isquad.entities.youtube

import com.google.gson.annotations.SerializedName

data class YoutubeLiveVideosResponse(
    @SerializedName("list")
    val videos: List<YoutubeLiveVideoDetailsResponse>
)
