/*
 * Holds a Gson-parsed federations reply whose list is read from the JSON key "federaciones".
 */
package com.velvenex.isquad.entities.federations

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class FederationsResponse(
    val status: String,
    val error: String? = null,
    @SerializedName("federaciones") val federations: List<Federation>,
) {
    /**
     * The null check still matters, since Gson can leave federations null when the key is absent
     * despite its non-null type.
     */
    fun isOK() = status.lowercase(Locale.getDefault()) == "ok" && federations != null
}
