/*
 * Parsed reply carrying menu items. Items of type "2" make isLive true and are left out of
 * lateralMenuItems, which returns all the others.
 */
package com.velvenex.isquad.entities.ispot

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.entities.ispot.ISpotClientDataMenuItem

data class ISpotClientDataResponse(
    val status: String?,
    val error: String?,
    val id_canal_youtube: String?,
    val url_noticias: String?,
    @SerializedName("attributes") val menuItems: List<ISpotClientDataMenuItem>
) {

    /**
     * A null status gives false; toLowerCase without an argument uses the default locale.
     */
    val isOK
        get() = status?.toLowerCase() == "ok"

    val isLive
        get() = menuItems.isNotEmpty() && menuItems.any { it.type == "2" }

    fun lateralMenuItems(): List<ISpotClientDataMenuItem> = menuItems.filter { it.type != "2" }
}
