/*
 * Models a document and email validation reply, where only status decides isOK.
 */
package com.velvenex.isquad.entities.validarDniEmailAfiliaciones

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class ValidationDocumentEmail(
    @SerializedName("error")
    val error: String,
    @SerializedName("status")
    val status: String
) {

    fun isOK(): Boolean  = status.lowercase(Locale.getDefault()) == "ok"

}
