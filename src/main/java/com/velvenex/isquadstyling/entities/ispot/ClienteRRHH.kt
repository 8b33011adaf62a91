package com.velvenex.isquadstyling.entities.ispot

import com.google.gson.annotations.SerializedName

/**
 * One sport (client) the login can be made against.
 */
data class ClienteRRHH(
    @SerializedName("id") val id: String?,
    @SerializedName("nombre") val nombre: String?
)
