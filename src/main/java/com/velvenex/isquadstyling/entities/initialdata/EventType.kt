package com.velvenex.isquadstyling.entities.initialdata

import com.google.gson.annotations.SerializedName

/**
 * A kind of match event (goal, card...). The icons are image URLs; iconoNegro is the one for dark
 * mode and may be missing.
 */
data class EventType(
    @SerializedName("id") val id: String,
    @SerializedName("nombre") val nombre: String?,
    @SerializedName("icono") val icono: String?,
    @SerializedName("icono_negro") val iconoNegro: String?
)
