package com.velvenex.isquad.helpers.interfaces

import com.velvenex.isquad.entities.federations.Federation

/**
 * doAnimation defaults to false, so callers animate only when they pass true.
 */
interface OnFederationHomeClickListener {
    /**
     * Event called when the user clicks on a federation.
     */
    fun onFederationClick(federation: Federation, doAnimation: Boolean = false)

}
