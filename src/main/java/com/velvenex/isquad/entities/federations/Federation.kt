/*
 * Carries one federation record as string fields, some nullable, and is Serializable so instances
 * can go through Java serialization.
 */
package com.velvenex.isquad.entities.federations

import java.io.Serializable

/**
 * Flags such as isTerritorial and activa are Strings, so callers compare text rather than
 * Booleans.
 */
data class Federation(
    val id: String,
    val nombre: String,
    val idTerritorial: String,
    val nombreMovil: String,
    val isTerritorial: String,
    val emailSoporte: String?,
    val asunto: String?,
    val activa: String,
    val urlImagen: String,
    val idClienteIspot: String?,
) : Serializable
