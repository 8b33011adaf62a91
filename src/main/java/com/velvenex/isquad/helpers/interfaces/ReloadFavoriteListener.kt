package com.velvenex.isquad.helpers.interfaces

/**
 * There is no default body, so every implementer must supply recargarFavoritos.
 */
interface ReloadFavoriteListener {

    /**
     * reloads the favourites
     */
    fun recargarFavoritos()
}
