/*
 * isOK is true when status equals "ok" ignoring case; a null status gives false.
 */
package com.velvenex.isquad.entities.ispot

import java.util.Locale

data class ISpotAddUserResponse(
    val status: String?,
    val error: String?
) {
    val isOK
        get() = status?.toLowerCase(Locale.getDefault()) == "ok"
}
