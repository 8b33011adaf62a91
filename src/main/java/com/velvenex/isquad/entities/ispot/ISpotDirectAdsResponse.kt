/*
 * Parsed reply holding a list of direct ads.
 */
package com.velvenex.isquad.entities.ispot

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class ISpotDirectAdsResponse(
    val status: String?,
    val error: String?,
    @SerializedName("imagenes") val ads: ArrayList<ISpotDirectAd>?
) {
    /**
     * True when status is "ok", or whatever the status is, whenever the ads list came in the
     * reply.
     */
    val isOK
        get() = status?.toLowerCase(Locale.getDefault()) == "ok" || ads != null
}
