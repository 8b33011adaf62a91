/*
 * A Gson-read entry with an id and an optional name.
 */
package com.velvenex.isquadstyling.entities.initialdata

import com.google.gson.annotations.SerializedName

data class Prueba(
    @SerializedName("id") val id: String,
    @SerializedName("nombre") val nombre: String?
)
