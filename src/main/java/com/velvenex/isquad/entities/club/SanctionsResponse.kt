/*
 * Wraps a sanctions reply with its status, optional error text and optional list.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName

data class SanctionsResponse(
        val status: String,
        val error: String?,
        @SerializedName("sancionados") var sanctions: List<Sanction>?
) {

    /**
     * Status matches regardless of case, so "OK" passes, but a missing list still fails.
     */
    val isOK get() = status.toLowerCase() == "ok" && this.sanctions != null

}
