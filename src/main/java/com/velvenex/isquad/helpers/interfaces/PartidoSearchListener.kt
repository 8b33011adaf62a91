/*
 * Two navigation callbacks, one by team identifier string, one by match.
 */
package com.velvenex.isquad.helpers.interfaces

import com.velvenex.isquad.entities.club.Match

interface PartidoSearchListener {
    fun navigateToEquipo(directEquipo: String, directActa: Int)
    fun navigateToActa(partido: Match, directActa: Int)

}
