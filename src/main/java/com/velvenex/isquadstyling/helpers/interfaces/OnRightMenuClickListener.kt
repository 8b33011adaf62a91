package com.velvenex.isquadstyling.helpers.interfaces

import com.velvenex.isquadstyling.helpers.enums.FiltroTipo

/**
 * Receives the right menu's choices.
 */
interface OnRightMenuClickListener {
    /**
     * "Ver" was tapped: categoria is the competition id, competicion the phase id and torneo the
     * group id.
     */
    fun onVerButtonClicked(
        tipo: FiltroTipo,
        categoria: String,
        competicion: String,
        torneo: Long,
        season: String = ""
    )

    fun gestionarFavoritosPressed() {}
}
