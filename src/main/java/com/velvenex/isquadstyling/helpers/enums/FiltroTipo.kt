package com.velvenex.isquadstyling.helpers.enums

/**
 * The surface competitions are played on: indoor court or beach.
 */
enum class FiltroTipo {
    PISTA,
    PLAYA
}
