/*
 * Carries an upload reply's status and error, with success derived from the status.
 */
package com.velvenex.isquad.entities.affiliations

import java.util.Locale

data class UploadAffiliationResponse(val status: String?, val error: String?) {
    /**
     * This is a case-insensitive match on "ok", and a null status gives false.
     */
    val isOK : Boolean get() = status?.let { it.toLowerCase(Locale.getDefault()) == "ok" } ?: false
}
