/*
 * Pairs a name with an integer position, both mutable after construction.
 */
package com.velvenex.isquad.entities.matches

data class Partes (
        var nombre: String,
        var posicion:Int
)
