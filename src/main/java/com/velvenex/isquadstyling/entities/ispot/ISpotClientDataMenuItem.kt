package com.velvenex.isquadstyling.entities.ispot

import com.google.gson.annotations.SerializedName

/**
 * A left menu entry. type "2" marks a live item; the app's own entries use "0" and no url.
 * isHeader and isBottomVisible are set by the app, never sent by the service.
 */
data class ISpotClientDataMenuItem(
    @SerializedName("type") val type: String?,
    @SerializedName("name") var name: String,
    @SerializedName("url") val url: String?
) {
    var isHeader: Boolean = false
    var isBottomVisible: Boolean = false

    /**
     * Whether the line under the item shows.
     */
    val bottomVisible: Boolean
        get() = isBottomVisible
}
