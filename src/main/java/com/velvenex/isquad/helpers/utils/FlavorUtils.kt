/*
 * Builds a licence URL by inserting ruta into a fixed template and passing the result through
 * serverUrl.
 */
package com.velvenex.isquad.helpers.utils

import com.velvenex.isquad.helpers.rest.endpoints.serverUrl

object FlavorUtils {
    fun getUrlLicencia(idFicha: String = "",
                       ruta: String): String {
        return serverUrl("https://licencias.example/#ruta&rotar=1"
                .replace("#idFicha", idFicha)
                .replace("#ruta", ruta))
    }
}
