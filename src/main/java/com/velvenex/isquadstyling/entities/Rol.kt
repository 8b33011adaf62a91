package com.velvenex.isquadstyling.entities

import com.google.gson.annotations.SerializedName

/**
 * A role offered at login; the login sends its id.
 */
data class Rol(
    @SerializedName("id") val id: String?,
    @SerializedName("nombre") val nombre: String?
)
