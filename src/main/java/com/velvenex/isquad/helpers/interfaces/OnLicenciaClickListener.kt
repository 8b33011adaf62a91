package com.velvenex.isquad.helpers.interfaces

import com.velvenex.isquad.entities.licencia.LicenciasResponse

/**
 * There is no default body, so every implementer must handle onClickLicencia.
 */
interface OnLicenciaClickListener {

    /**
     * Event called when the user clicks on the licencia view.
     */
    fun onClickLicencia(licencia: LicenciasResponse.Licencia?)
}
